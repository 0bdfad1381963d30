// Stand-in for AdMob's interstitial load callback (not served here): b on a loaded ad, a on a failed load.
package d.i.b.c.a.z;

import d.i.b.c.a.m_2;

public abstract class b_2 {

    public abstract void b(Object ad);

    public abstract void a(m_2 error);
}
