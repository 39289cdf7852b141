package wrappers;

import android.os.IInterface;

/** A binder-passable handle to an object of this process. */
public interface ObjectHandle extends IInterface {
}
