/*
 * Dispatches a click in the ad debug menu by comparing the clicked index against five item ids
 * fixed at construction. Sharing builds a dialog listing the owner's debug query parameters as key
 * = value lines. Creative preview and troubleshooting hand their work to the background executor.
 * Reload and clear run straight on the foreground executor when the owner's status is ready.
 * Otherwise they start on the background executor with a task that is given the foreground
 * executor.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;

import app.core.AdStatus;
import app.core.ExecutorHolder;
import app.core.AdLog;
import app.core.TaskExecutor;

import java.util.HashMap;
import java.util.Set;

public final class DebugMenuListener implements DialogInterface.OnClickListener {
    public final AdDebugMenu owner;
    public final int shareId;
    public final int creativePreviewId;
    public final int troubleshootId;
    public final int reloadId;
    public final int clearId;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Ids are checked in this order, so if two ids are equal the earlier branch wins; an index
        // that matches none does nothing.
        if (which == this.shareId) {
            // A dialog can only be shown from an Activity context; any other context just logs a
            // warning.
            if (!(owner.context instanceof Activity)) {
                AdLog.warning("Can not create dialog without Activity Context", null);
                return;
            }
            String debugQuery = owner.debugQuery;
            String message;
            if (!TextUtils.isEmpty(debugQuery)) {
                // Plus signs are rewritten as encoded spaces before the string is set as an
                // already-encoded query, so they are treated as spaces rather than literal plus
                // signs.
                String encodedQuery = debugQuery.replaceAll("\\+", "%20");
                Uri uri = new Uri.Builder().encodedQuery(encodedQuery).build();
                StringBuilder builder = new StringBuilder();
                HashMap map = AdUtils.queryParameters(uri);
                // Each parameter becomes a key = value line followed by a blank line, e.g. {a=1,
                // b=2} gives "a = 1", blank, "b = 2", blank, in the map's iteration order.
                for (String key : (Set<String>) map.keySet()) {
                    builder.append(key);
                    builder.append(" = ");
                    builder.append((String) map.get(key));
                    builder.append("\n\n");
                }
                // Trimming drops the trailing blank lines; if the map had no keys, the text is
                // empty and falls back to the placeholder.
                message = builder.toString().trim();
                if (TextUtils.isEmpty(message)) {
                    message = "No debug information";
                }
            } else {
                message = "No debug information";
            }
            AlertDialog.Builder dialogBuilder = AdUtils.dialogBuilder(owner.context);
            dialogBuilder.setMessage(message);
            dialogBuilder.setTitle("Ad Information");
            // The share button gets the exact message text shown in the dialog.
            dialogBuilder.setPositiveButton("Share", new ShareListener(owner, message));
            dialogBuilder.setNegativeButton("Close", DismissListener.instance);
            dialogBuilder.create().show();
        } else if (which == this.creativePreviewId) {
            AdLog.debug("Debug mode [Creative Preview] selected.");
            ExecutorHolder.background.execute(new MenuRunnable(0, owner));
        } else if (which == this.troubleshootId) {
            AdLog.debug("Debug mode [Troubleshooting] selected.");
            ExecutorHolder.background.execute(new MenuActionRunnable(0, owner));
        } else if (which == this.reloadId) {
            // Both executors are read from the shared holder at click time and are not stored on
            // the listener.
            AdStatus status = owner.status;
            TaskExecutor foregroundExecutor = ExecutorHolder.foreground;
            TaskExecutor backgroundExecutor = ExecutorHolder.background;
            // A ready status lets the reload run at once on the foreground executor; the early
            // return keeps the background path from also running.
            if (status.isReady()) {
                foregroundExecutor.execute(new MenuActionRunnable(1, owner));
                return;
            }
            backgroundExecutor.execute(new ForwardingRunnable(owner, 0, foregroundExecutor));
        } else if (which == this.clearId) {
            AdStatus status = owner.status;
            TaskExecutor foregroundExecutor = ExecutorHolder.foreground;
            TaskExecutor backgroundExecutor = ExecutorHolder.background;
            // Same ready split as reload, but clear uses its own runnable types on each path.
            if (status.isReady()) {
                foregroundExecutor.execute(new StatusRunnable(0, owner));
                return;
            }
            backgroundExecutor.execute(new ForwardingTask(owner, 0, foregroundExecutor));
        }
    }

    public DebugMenuListener(AdDebugMenu owner, int shareId, int creativePreviewId, int troubleshootId, int reloadId, int clearId) {
        this.owner = owner;
        this.shareId = shareId;
        this.creativePreviewId = creativePreviewId;
        this.troubleshootId = troubleshootId;
        this.reloadId = reloadId;
        this.clearId = clearId;
    }
}
