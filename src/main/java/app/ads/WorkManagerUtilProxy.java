/*
 * Client-side binder proxy that writes work-manager utility calls into parcels and sends them to a
 * remote service under the interface descriptor passed to BaseProxy.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import app.core.BaseProxy;
import app.core.ParcelCodec;

import wrappers.ObjectHandle;

public final class WorkManagerUtilProxy extends BaseProxy implements WorkManagerUtil {
    public WorkManagerUtilProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.util.IWorkManagerUtil",

                0);
    }

    @Override
    // com.google.android.gms.ads.internal.util.IWorkManagerUtil
    public final void initialize(ObjectHandle wrapper) {
        Parcel data = obtainData();
        ParcelCodec.writeBinder(data, wrapper);
        // Sent one-way with code 2, so the call returns without waiting for or reading a reply.
        transactOneWay(data, 2);
    }

    @Override
    // com.google.android.gms.ads.internal.util.IWorkManagerUtil
    public final boolean enqueueWork(ObjectHandle wrapper, String primary, String secondary) {
        Parcel data = obtainData();
        ParcelCodec.writeBinder(data, wrapper);
        data.writeString(primary);
        data.writeString(secondary);
        Parcel reply = transactForReply(data, 1);
        // Any nonzero int in the reply means true. The reply parcel is recycled after it is read.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }
}
