/*
 * A FrameLayout that creates its own AdViewDelegate along with the view.
 */
package adview;

import android.content.Context;
import android.widget.FrameLayout;

import adsclient.AdViewDelegate;

public final class AdContainerView extends FrameLayout {
    public final AdViewDelegate delegate = new AdViewDelegate();

    public AdContainerView(Context context) {
        super(context);
    }
}
