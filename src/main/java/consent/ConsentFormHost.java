package consent;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

/** Hands the app's assets to a consent form. */
public final class ConsentFormHost {
    public final Context context;
    public final InfoStore infoStore;
    public final ConsentForm form;

    public ConsentFormHost(Context context, InfoStore infoStore, ConsentForm form) {
        this.context = context;
        this.infoStore = infoStore;
        this.form = form;
    }

    /** The values the form stored earlier, handed back to it as a JSON object. */
    public static final class InfoStore {
        private final SharedPreferences preferences;

        public InfoStore(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public JSONObject getAll() {
            // A new snapshot on each call; a string set becomes a JSON array and other values stay
            // as they are.
            return new JSONObject(preferences.getAll());
        }
    }
}
