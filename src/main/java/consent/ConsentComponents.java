package consent;

import android.content.Context;

/** The app's consent state and form loader. */
public final class ConsentComponents {
    private static ConsentComponents instance;
    private final FormLoader formLoader = new FormLoader(new FormDependencies());
    /** Set once consent allows ads to be requested. */
    public volatile boolean canRequestAds;

    public static synchronized ConsentComponents get(Context context) {
        if (instance == null) {
            instance = new ConsentComponents();
        }
        return instance;
    }

    public ConsentComponents consentInfo() {
        return this;
    }

    public boolean canProceed() {
        return canRequestAds;
    }

    public FormLoader formLoader() {
        return formLoader;
    }
}
