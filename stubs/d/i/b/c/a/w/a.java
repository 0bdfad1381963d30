// Stand-in for AdMob's internal checks and logging (not served here): they check and log nothing.
package d.i.b.c.a.w;

public class a {

    public static void e(Object value, String message) {
    }

    public static void M3(String message, Throwable error) {
    }
}
