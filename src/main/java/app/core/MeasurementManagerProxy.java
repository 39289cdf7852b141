/*
 * A Binder client proxy: setEventListener writes the wrapper and the callback as binders into a
 * parcel from the base class, then sends it as transaction 2 with no reply read.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

public final class MeasurementManagerProxy extends BaseProxy implements MeasurementManager {
	public MeasurementManagerProxy(final IBinder iBinder) {
		super(iBinder, "com.google.android.gms.ads.measurement.IMeasurementManager", 0);
	}

	@Override
	public final void setEventListener(final dynamic.ObjectWrapper wrapper, final MeasurementCallback callback) {
		final Parcel parcel = this.obtainData();
		ParcelCodec.writeBinder(parcel, wrapper);
		ParcelCodec.writeBinder(parcel, callback);
		this.transactVoid(parcel, 2);
	}
}
