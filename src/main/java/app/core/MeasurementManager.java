/*
 * Binder interface that registers a callback together with a wrapped object.
 */
package app.core;

import android.os.IInterface;

public interface MeasurementManager extends IInterface {
    void setEventListener(dynamic.ObjectWrapper wrapper, MeasurementCallback callback);
}
