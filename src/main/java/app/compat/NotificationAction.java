/*
 * Builds a notification action from a title and a PendingIntent, with a fixed drawable-resource
 * icon, an empty extras bundle, no remote inputs and default flags. Final fields are fixed by the
 * constructor; the other public fields may be changed afterwards.
 */
package app.compat;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.app.RemoteInput;
import androidx.core.graphics.drawable.IconCompat;

import com.bmtproxy.ak.R;

public final class NotificationAction {
    public boolean allowGeneratedReplies;
    public PendingIntent actionIntent;
    public final Bundle extras;
    public IconCompat icon;
    public final boolean isContextual;
    public boolean isAuthenticationRequired;
    public CharSequence title;
    public final RemoteInput[] remoteInputs;
    @Deprecated
    public int iconResId;
    public boolean showsUserInterface;
    public final int semanticAction;

    public NotificationAction(String str, PendingIntent pendingIntent) {
        // The icon never depends on the arguments; every action built here gets this same
        // drawable.
        final IconCompat compat = IconCompat.createWithResource(null, "", R.drawable.common_full_open_on_phone);
        final Bundle bundle = new Bundle();
        this.allowGeneratedReplies = true;
        this.icon = compat;
        // getType() looks up the real type of an icon reporting type -1, on API 23 and above.
        // iconResId is set only for a resource icon and otherwise stays 0.
        final int type = compat.getType();
        if (type == IconCompat.TYPE_RESOURCE) {
            this.iconResId = compat.getResId();
        }
        // The title passes through asCharSequence before storage rather than being kept as the
        // given String.
        this.title = NotificationCompatText.asCharSequence(str);
        this.actionIntent = pendingIntent;
        this.extras = bundle;
        this.remoteInputs = null;
        this.showsUserInterface = true;
        // Zero is the platform value for no semantic action.
        this.semanticAction = 0;
        this.allowGeneratedReplies = true;
        this.isContextual = false;
        this.isAuthenticationRequired = false;
    }
}
