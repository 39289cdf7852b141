package startup;

import app.core2.Tags;

import com.obrenia.proxy.widget.activity.StartActivity;

/** The consent step is over, with or without a form: the start screen goes on to initialise ads. */
public final class ConsentResultHandler {
    private final StartActivity activity;

    // The consent information is taken but not needed.
    public ConsentResultHandler(Tags tags, StartActivity activity) {
        this.activity = activity;
    }

    public void proceed() {
        // This must run only after the consent step, because ads are initialised here.
        activity.initializeAds();
    }
}
