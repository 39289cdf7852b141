package adsclient;

import android.os.RemoteException;

/** The remote ad service behind an ad view. */
public interface AdServiceBinder {
    /**
     * This can throw RemoteException when the call to the remote side fails.
     */
    void destroy() throws RemoteException;
}
