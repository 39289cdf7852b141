/*
 * Binder interface type that declares no methods beyond IInterface.
 */
package app.core;

import android.os.IInterface;

public interface MeasurementCallback extends IInterface {
}
