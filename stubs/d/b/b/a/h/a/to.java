// Stand-in for the mobile ads SDK's loaded app-open ad (shortened name d.b.b.a.h.a.to): showing
// shows nothing and tells the callback b.c it was shown, then dismissed.
package d.b.b.a.h.a;

import android.app.Activity;

import d.b.b.a.a.k;
import d.b.b.a.a.w.a_2;

public class to extends a_2 {
    public final b_2 b = new b_2();

    public static class b_2 {
        public k c;
    }

    @Override
    public void a(Activity activity) {
        if (b.c != null) {
            b.c.a();
            b.c.b();
        }
    }
}
