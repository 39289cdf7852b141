/*
 * Receives the install referrer client's setup result: on OK it reads and logs the referrer
 * string, logging a RemoteException if the read fails, then closes the connection whatever the
 * response code.
 */
package common;

import android.os.RemoteException;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

/**
 * Logs the install referrer once the client is connected, then ends the connection.
 */
public final class ReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient client;

    public ReferrerListener(InstallReferrerClient client) {
        this.client = client;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                Log.i("ReferrerListener", "referrer: " + client.getInstallReferrer().getInstallReferrer());
            } catch (RemoteException e) {
                Log.e("ReferrerListener", "referrer unavailable", e);
            }
        }
        // Runs for error codes too, so a failed setup also releases the client.
        client.endConnection();
    }

    /**
     * Does nothing on disconnect; no reconnection is tried.
     */
    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
