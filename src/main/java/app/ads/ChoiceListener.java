/*
 * Records the index of the clicked dialog item in a shared AtomicInteger, so any code holding that
 * counter can read the latest choice.
 */
package app.ads;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

public final class ChoiceListener implements DialogInterface.OnClickListener {
    public final AtomicInteger selection;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.selection.set(which);
    }

    public ChoiceListener(AtomicInteger selection) {
        this.selection = selection;
    }
}
