// Stand-in for AdMob's initialization listener (not served here): called once ads initialisation is done.
package d.i.b.c.a.x;

public interface c_2 {

    void a(b_2 status);
}
