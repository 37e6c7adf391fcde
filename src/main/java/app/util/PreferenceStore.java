/*
 * Opens the app-private preferences file MyPreferences and keeps it with a single editor.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore
{
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    
    public PreferenceStore(Context context)
    {
        super();
        this.prefs = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        // Changes made through editor are saved only after commit or apply is called.
        this.editor = prefs.edit();
    }
}
