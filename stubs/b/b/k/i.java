// Stand-in for the activity base class of an outside UI library (shortened name b.b.k.i): the
// platform's Activity and nothing more.
package b.b.k;

import android.app.Activity;

public class i extends Activity {
}
