// Stand-in for the mobile ads SDK's app-open ad (shortened name d.b.b.a.a.w.a_2): every load fills
// at once with a d.b.b.a.h.a.to.
package d.b.b.a.a.w;

import android.app.Activity;
import android.content.Context;

import d.b.b.a.a.f;
import d.b.b.a.a.l;
import d.b.b.a.h.a.to;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, f request, int orientation, a_3 loadCallback) {
        loadCallback.a((Object) new to());
    }

    public abstract void a(Activity activity);

    public abstract static class a_3 {
        public abstract void a(l loadAdError);

        public abstract void a(Object appOpenAd);
    }
}
