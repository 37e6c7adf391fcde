// Stand-in for the mobile ads SDK's initialisation status (shortened name d.b.b.a.a.a0.b_2).
package d.b.b.a.a.a0;

public class b_2 {
}
