package startup;

import app.core2.Tags;

import com.obrenia.proxy.widget.activity.StartActivity;

/** Consent info is up to date: run as TaskRunner kind 4 to show the form when one is needed. */
public final class ConsentTagHandler implements Tags.FirstTag {
    public final Tags tags;
    public final StartActivity activity;

    public ConsentTagHandler(Tags tags, StartActivity activity) {
        this.tags = tags;
        this.activity = activity;
    }
}
