// Stand-in for the mobile ads SDK's full-screen ad callback (shortened name d.b.b.a.a.k): a() when
// shown, a(a_2) when showing failed, b() when dismissed.
package d.b.b.a.a;

public class k {
    public void a() {}

    public void a(a_2 error) {}

    public void b() {}

    public void c() {}

    public void d() {}
}
