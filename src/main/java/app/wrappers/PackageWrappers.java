/*
 * Wraps a context so that package lookups go through its package manager; of builds a new wrapper
 * on every call.
 */
package app.wrappers;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Package manager queries for a context. */
public final class PackageWrappers {
    private final Context context;

    private PackageWrappers(Context context) {
        this.context = context;
    }

    public static PackageWrappers of(Context context) {
        return new PackageWrappers(context);
    }

    /**
     * Takes the flags before the package name, the reverse of PackageManager.getPackageInfo, and
     * throws NameNotFoundException when no package has that name.
     */
    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
