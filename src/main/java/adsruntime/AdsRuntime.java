/*
 * One static instance holds the ads SDK's shared parts: the preview manager, the app state with
 * its settings, and the crash reporter that CrashReporter.get returns for any context.
 */
package adsruntime;

import android.util.Log;

import app.ads.PreviewManager;
import app.core.CrashReporter;

import util.SequenceHolder;

/** The ads SDK's process-wide state. */
public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final PreviewManager previewManager = new PreviewManager();
    public final AppState appState = new AppState();
    public final CrashReporter errorReporter = new CrashReporter();

    public static final class AppState {
        public final Settings settings = new Settings();

        public Settings getSettings() {
            return settings;
        }

        /**
         * Only logs at warning level under the given tag; the error is not rethrown.
         */
        public void reportException(String tag, Throwable error) {
            Log.w(tag, error);
        }
    }

    public static final class Settings {
        public final SequenceHolder sequence = new SequenceHolder();
        public volatile String linkedRequestId = "";

        public void setLinkedRequestId(String requestId) {
            linkedRequestId = requestId;
        }
    }
}
