/*
 * Runs as a dialog button click: wraps the message in a plain-text ACTION_SEND and starts it
 * through a chooser titled Share via, from the owner menu's context.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.Intent;

/** Shares the ad information text through the system chooser. */
public final class ShareListener implements DialogInterface.OnClickListener {
    private final AdDebugMenu owner;
    private final String message;

    public ShareListener(AdDebugMenu owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message);
        owner.context.startActivity(Intent.createChooser(send, "Share via"));
    }
}
