package app.core;

import java.util.Set;

public final class AdRequest {
    /** Ad formats of the request, such as "banner" or "native". */
    public final Set<String> formats;

    public AdRequest(Set<String> formats) {
        this.formats = formats;
    }
}
