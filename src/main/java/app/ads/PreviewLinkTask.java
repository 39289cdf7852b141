package app.ads;

import android.content.Context;

/** Links this device for in-app preview of one request (TaskRunner kind 0). */
public final class PreviewLinkTask {
    /**
     * All fields are final, so one task serves exactly one request.
     */
    public final Context context;
    public final String requestId;
    public final String requestToken;

    public PreviewLinkTask(Context context, String requestId, String requestToken) {
        this.context = context;
        this.requestId = requestId;
        this.requestToken = requestToken;
    }
}
