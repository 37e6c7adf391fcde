// Stand-in for the mobile ads SDK's initialisation listener (shortened name d.b.b.a.a.a0.c_2).
package d.b.b.a.a.a0;

public interface c_2 {
    void a(b_2 initializationStatus);
}
