// Stand-in for an unknown outside interface (not served here): declares nothing.
package d.a.b.p;

public interface b_2 {
}
