// Stand-in for AdMob's mediation adapter creator (not served here): creates nothing.
package d.i.b.c.e.a;

public class g00 {
}
