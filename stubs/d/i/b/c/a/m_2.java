// Stand-in for AdMob's ad load error (not served here): the "no ad" answer a load gives.
package d.i.b.c.a;

public class m_2 {
}
