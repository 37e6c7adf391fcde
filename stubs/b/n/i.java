// Stand-in for the outside lifecycle library's observer marker (shortened name b.n.i).
package b.n;

public interface i {
}
