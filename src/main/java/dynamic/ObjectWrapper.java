/*
 * A Binder that returns itself from asBinder, so the handle can go wherever an IBinder is
 * expected.
 */
package dynamic;

import android.os.Binder;
import android.os.IBinder;

import wrappers.ObjectHandle;

public final class ObjectWrapper extends Binder implements ObjectHandle {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
