package adsruntime;

import app.ads.PreviewManager;
import app.core.CrashReporter;

/** The ads SDK's process-wide state. */
public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final PreviewManager previewManager = new PreviewManager();
    public final AppState appState = new AppState();
    public final CrashReporter errorReporter = new CrashReporter();

    public static final class AppState {
        public volatile String linkedRequestId = "";

        public AppState getSettings() {
            return this;
        }

        public void setLinkedRequestId(String requestId) {
            linkedRequestId = requestId;
        }
    }
}
