/*
 * Binder interface: initialize takes one wrapped object; enqueueWork takes one plus two strings
 * and returns a boolean.
 */
package app.ads;

import android.os.IInterface;

import wrappers.ObjectHandle;

/** com.google.android.gms.ads.internal.util.IWorkManagerUtil */
public interface WorkManagerUtil extends IInterface {
    void initialize(ObjectHandle wrapper);

    boolean enqueueWork(ObjectHandle wrapper, String primary, String secondary);
}
