/*
 * Routes any click on its dialog to the owner's selection handler, whatever button or item was
 * clicked.
 */
package app.ads;

import android.content.DialogInterface;

public final class SelectListener implements DialogInterface.OnClickListener {
    public final AdDebugMenu owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.handleSelection();
    }

    public SelectListener(AdDebugMenu owner) {
        this.owner = owner;
    }
}
