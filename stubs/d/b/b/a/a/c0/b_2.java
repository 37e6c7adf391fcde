// Stand-in for the mobile ads SDK's interstitial load callback (shortened name d.b.b.a.a.c0.b_2).
package d.b.b.a.a.c0;

import d.b.b.a.a.l;

public abstract class b_2 {
    public abstract void a(Object loadedAd);

    public abstract void a(l loadAdError);
}
