// Stand-in for AdMob's banner ad listener (not served here): callbacks that do nothing unless overridden.
package d.i.b.c.a;

public abstract class c_2 {

    public void onAdClicked() {
    }

    public void b() {
    }

    public void c(m_2 error) {
    }

    public void e() {
    }

    public void f() {
    }
}
