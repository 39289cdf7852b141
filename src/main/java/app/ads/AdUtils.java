/*
 * Small helpers shared by the debug menu and the preview dialogs.
 */
package app.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

public final class AdUtils {
    /** Each query parameter name with its first value. */
    public static HashMap queryParameters(Uri uri) {
        HashMap<String, String> map = new HashMap<>();
        // For a repeated name, getQueryParameter gives the first value: ?a=1&a=2 maps a to 1.
        for (String name : uri.getQueryParameterNames()) {
            map.put(name, uri.getQueryParameter(name));
        }
        return map;
    }

    public static AlertDialog.Builder dialogBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }
}
