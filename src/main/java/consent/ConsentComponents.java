/*
 * Ties consent queries to a context: get makes a new instance per call, consentInfo returns that
 * same instance, canProceed asks the UMP consent information whether ads may be requested, and
 * formLoader returns one loader.
 */
package consent;

import android.content.Context;

import com.google.android.ump.UserMessagingPlatform;

/** The app's consent state and form loader. */
public final class ConsentComponents {
    /**
     * Static, so every instance returns the same loader and shares its cached form.
     */
    private static final FormLoader formLoader = new FormLoader(new FormDependencies());
    private final Context context;

    private ConsentComponents(Context context) {
        this.context = context;
    }

    public static ConsentComponents get(Context context) {
        return new ConsentComponents(context);
    }

    public ConsentComponents consentInfo() {
        return this;
    }

    public boolean canProceed() {
        return UserMessagingPlatform.getConsentInformation(context).canRequestAds();
    }

    public FormLoader formLoader() {
        return formLoader;
    }
}
