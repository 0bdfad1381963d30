// Stand-in for an outside ad settings holder (not served here): the "native_banner" flag the code sets and reads.
package d.i.a.d.h;

public class a {

    public static boolean a;
}
