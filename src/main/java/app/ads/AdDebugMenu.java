/*
 * A dialog offers five debug entries; the picked index lands in selection, and handleSelection
 * passes it to DebugMenuListener, whose five arguments map each entry in the listed order.
 */
package app.ads;

import android.content.Context;

import app.core.AdStatus;

import java.util.concurrent.atomic.AtomicInteger;

/** The debug menu of an ad: ChoiceListener keeps the picked entry, SelectListener runs it. */
public final class AdDebugMenu {
    public final Context context;
    public volatile String debugQuery;
    public final String requestId;
    public final String requestToken;
    public final AdStatus status = new AdStatus();
    /**
     * -1 means nothing is picked; show() resets it so a pick from an earlier showing is not
     * reused.
     */
    public final AtomicInteger selection = new AtomicInteger(-1);

    public AdDebugMenu(Context context, String debugQuery, String requestId, String requestToken) {
        this.context = context;
        this.debugQuery = debugQuery;
        this.requestId = requestId;
        this.requestToken = requestToken;
    }

    public void show() {
        selection.set(-1);
        AdUtils.dialogBuilder(context).setTitle("Select a debug mode")
                .setSingleChoiceItems(new String[] {"Ad information", "Creative preview", "Troubleshooting", "Reload", "Clear"}, -1, new ChoiceListener(selection))
                .setPositiveButton("Select", new SelectListener(this)).create().show();
        // Set only after the dialog is shown, so AdStatus reads ready once the menu is up.
        status.ready = true;
    }

    /** Runs the picked entry, in the order show() lists them. */
    public void handleSelection() {
        new DebugMenuListener(this, 0, 1, 2, 3, 4).onClick(null, selection.get());
    }
}
