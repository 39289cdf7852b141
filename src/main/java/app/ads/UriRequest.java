/*
 * Bundles a UriHandler, a Context and a Uri into one UriCallback value held in final fields, and
 * adds no behaviour of its own.
 */
package app.ads;

import android.content.Context;
import android.net.Uri;

import app.core.UriCallback;
import app.core.UriHandler;

public final class UriRequest implements UriCallback {
    public final UriHandler handler;
    public final Context context;
    public final Uri uri;

    public UriRequest(UriHandler handler, Context context, Uri uri) {
        this.handler = handler;
        this.context = context;
        this.uri = uri;
    }
}
