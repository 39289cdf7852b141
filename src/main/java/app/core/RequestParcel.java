package app.core;

import android.content.pm.PackageInfo;
import android.os.Bundle;

public final class RequestParcel {
    public final Bundle extras;
    public final PackageInfo packageInfo;

    public RequestParcel(Bundle extras, PackageInfo packageInfo) {
        this.extras = extras;
        this.packageInfo = packageInfo;
    }
}
