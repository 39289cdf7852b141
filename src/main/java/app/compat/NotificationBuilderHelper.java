/*
 * Two static one-line helpers: one passes a Person to Notification.Builder.addPerson, the other
 * passes a NetworkRequest to JobInfo.Builder.setRequiredNetwork.
 */
package app.compat;

import android.app.Notification;
import android.app.Person;
import android.app.job.JobInfo;
import android.net.NetworkRequest;

public final class NotificationBuilderHelper {
    public static void addPerson(final Notification.Builder builder, final Person person) {
        builder.addPerson(person);
    }

    public static void setRequiredNetwork(final JobInfo.Builder builder, final NetworkRequest requiredNetwork) {
        builder.setRequiredNetwork(requiredNetwork);
    }
}
