package startup;

import app.ads.TaskRunner;
import app.core2.Tags;

import com.google.android.ump.ConsentInformation;
import com.obrenia.proxy.widget.activity.StartActivity;

/** Consent info is up to date: runs TaskRunner kind 4 to show the form when one is needed. */
public final class ConsentTagHandler implements Tags.FirstTag, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Tags tags;
    public final StartActivity activity;

    public ConsentTagHandler(Tags tags, StartActivity activity) {
        this.tags = tags;
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // run() is called on the thread delivering the callback, and a new runner is made for
        // every successful update.
        new TaskRunner(4, this).run();
    }
}
