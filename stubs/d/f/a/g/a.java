// Stand-in for an unknown outside interface (not served here): declares nothing.
package d.f.a.g;

public interface a {
}
