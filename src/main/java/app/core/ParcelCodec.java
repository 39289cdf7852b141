/*
 * Writes a binder interface into a parcel as a strong binder reference.
 */
package app.core;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelCodec {
    public static void writeBinder(Parcel parcel, IInterface value) {
        parcel.writeStrongInterface(value);
    }
}
