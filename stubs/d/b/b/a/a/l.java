// Stand-in for the mobile ads SDK's error while loading an ad (shortened name d.b.b.a.a.l).
package d.b.b.a.a;

public class l {
}
