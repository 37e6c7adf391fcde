// Stand-in for the mobile ads SDK's error while showing an ad (shortened name d.b.b.a.a.a_2).
package d.b.b.a.a;

public class a_2 {
}
