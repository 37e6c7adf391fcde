// Stand-in for the outside UI library's alert dialog (shortened name b.b.k.h) and its builder
// h.a_2: it hands on to the platform's AlertDialog.
package b.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class h extends AlertDialog {

    public h(Context context) {
        super(context);
    }

    public static class a_2 {
        /** What the dialog is built from: z is its view, y its layout id, E whether it cancels. */
        public final a_3 a = new a_3();
        public final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public h a() {
            h dialog = new h(context);
            dialog.setView(a.z);
            dialog.setCancelable(a.E);
            return dialog;
        }
    }

    public static class a_3 {
        public View z;
        public int y;
        public boolean E;
    }
}
