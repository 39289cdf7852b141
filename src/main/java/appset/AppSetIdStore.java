package appset;

import android.content.Context;

/** The app-set ID kept in the "app_set_id_storage" preferences. */
public final class AppSetIdStore {
    /**
     * Holds the context the preferences are opened from.
     */
    public final Context context;

    public AppSetIdStore(Context context) {
        this.context = context;
    }
}
