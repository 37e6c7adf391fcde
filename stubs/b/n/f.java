// Stand-in for the outside lifecycle library's lifecycle (shortened name b.n.f) with its events.
package b.n;

public abstract class f {
    public enum a_2 {
        ON_START
    }
}
