/*
 * Holds the preview link state and the steps of creative preview: build the link URI, fetch a
 * URL's body, toast a message, and ask before opening the link in the browser. The message and
 * dialog calls post to the main looper, so they may be called from any thread.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.core.AdLog;
import app.core.Flags;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import okio.Okio;

/** State of the in-app creative preview link. */
public final class PreviewManager {
    public final Object lock = new Object();
    public volatile String status;
    public String gct;
    /**
     * Volatile, so a value set by setLinked is seen by readers on other threads.
     */
    public volatile boolean linked;

    public void setLinked(boolean linked) {
        this.linked = linked;
    }

    public Uri buildUri(Context context, String baseUrl, String requestId, String requestToken) {
        // The three parameters are appended after any query the base URL already has, so
        // request_id, token and app all reach the link page.
        return Uri.parse(baseUrl).buildUpon().appendQueryParameter("request_id", requestId)
                .appendQueryParameter("token", requestToken).appendQueryParameter("app", context.getPackageName()).build();
    }

    /** The body of a GET of url, or null when the request fails. */
    public static String fetchResponse(Context context, String url, String requestToken) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                // Any code other than 200 yields null; an IOException from reading the stream is
                // caught below, after the finally block has disconnected.
                return connection.getResponseCode() == 200 ? Okio.buffer(Okio.source(connection.getInputStream())).readUtf8() : null;
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            AdLog.warning("In-app preview request failed.", e);
            return null;
        }
    }

    public static void showMessage(Context context, String message, boolean isError, boolean longToast) {
        if (isError) {
            AdLog.error(message, null);
        }
        // Toast.makeText needs a looper thread, so the toast is posted to the main one.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, longToast ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show());
    }

    /** Offers to open the link page for this request in the browser. */
    public void showLinkDialog(Context context, String requestId, String requestToken) {
        Uri uri = buildUri(context, (String) Flags.previewUrl.getValue(), requestId, requestToken);
        new Handler(Looper.getMainLooper()).post(() -> AdUtils.dialogBuilder(context).setTitle("Creative preview")
                .setMessage("Link this device for in-app preview?")
                .setPositiveButton("Link", (dialog, which) -> context.startActivity(new Intent(Intent.ACTION_VIEW, uri)))
                .setNegativeButton("Cancel", DismissListener.instance).create().show());
    }
}
