// Stand-in for the mobile ads SDK's ad request (shortened name d.b.b.a.a.f) and its builder.
package d.b.b.a.a;

public class f {
    public f(a_2 builder) {
    }

    public static class a_2 {
    }
}
