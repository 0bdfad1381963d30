// Stand-in for AdMob's remote ad manager factory (not served here): holds nothing.
package d.i.b.c.e.a;

public class mm {
}
