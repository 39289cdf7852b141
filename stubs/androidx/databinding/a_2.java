// Stands in for an obfuscated helper that gives the app's default SharedPreferences (where OpenVPN keeps lastConnectedProfile) and the ads graph's binding source.
package androidx.databinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class a_2 {
    public static final app.core.InstanceProvider x = new app.core.GraphFactory();

    public static SharedPreferences l(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
