// Stand-in for AdMob's initialization status (not served here): holds nothing.
package d.i.b.c.a.x;

public class b_2 {
}
