package services;

import android.util.Log;
import util.SequenceHolder;

public final class Services {
    public static final Services INSTANCE = new Services();
    public final AppState appState = new AppState();

    public static final class AppState {
        public final Settings settings = new Settings();

        public void reportException(String tag, Throwable error) {
            Log.w(tag, error);
        }
    }

    public static final class Settings {
        public final SequenceHolder sequence = new SequenceHolder();
    }
}
