// Stand-in for the mobile ads SDK's entry point (shortened name d.b.b.a.a.b0.a.u2): initialising
// completes at once.
package d.b.b.a.a.b0.a;

import android.content.Context;

import d.b.b.a.a.a0.b_2;
import d.b.b.a.a.a0.c_2;

public class u2 {
    public static u2 b() {
        return new u2();
    }

    public void a(Context context, String appId, c_2 listener) {
        listener.a(new b_2());
    }
}
