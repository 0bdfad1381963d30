// Stand-in for AdMob's internal ad request (not served here): carries nothing.
package d.i.b.c.e.a;

public class yo {

    public yo(xo builder) {
    }
}
