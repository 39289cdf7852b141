// Stands in for what the ad SDKs' ads share: a placeholder ad for any unit id, delivered on the main looper.
// A load fails only for a unit id a test puts in failingUnits; a paid event comes only from paid().
package adsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

public abstract class PlaceholderAd {
    public static final Set<String> failingUnits = new HashSet<>();
    public final String unitId;
    protected AdCallbacks callbacks;
    private RevenueListener revenueListener;

    protected PlaceholderAd(String unitId) {
        this.unitId = unitId;
    }

    protected static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    protected void deliver(Runnable loaded, Runnable failed) {
        post(failingUnits.contains(unitId) ? failed : loaded);
    }

    public void setCallbacks(AdCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void setRevenueListener(RevenueListener listener) {
        revenueListener = listener;
    }

    // Full screen: reports shown, then closed.
    public void show(Activity activity) {
        post(() -> {
            callbacks.onShown();
            callbacks.onClosed();
        });
    }

    // Native: a plain view for the app's container; reports shown.
    public View createView(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad " + unitId);
        if (callbacks != null) {
            callbacks.onShown();
        }
        return view;
    }

    public void paid(Revenue revenue) {
        revenueListener.onResult(revenue);
    }
}
