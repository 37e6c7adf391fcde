// Stand-in for the mobile ads SDK's interstitial ad (shortened name d.b.b.a.a.c0.a_2): every load
// fills at once; showing shows nothing and tells the callback it was shown, then dismissed.
package d.b.b.a.a.c0;

import android.app.Activity;
import android.content.Context;

import d.b.b.a.a.f;
import d.b.b.a.a.k;

public class a_2 {
    public k callback;

    public static void a(Context context, String adUnitId, f request, b_2 loadCallback) {
        loadCallback.a(new a_2());
    }

    public void a(k callback) {
        this.callback = callback;
    }

    public void a(Activity activity) {
        if (callback != null) {
            callback.a();
            callback.b();
        }
    }
}
