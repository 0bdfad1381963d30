// Stand-in for AdMob's client registry (not served here): holds the ad manager factory.
package d.i.b.c.e.a;

public class om {

    public static final om a = new om();

    public final mm c = new mm();
}
