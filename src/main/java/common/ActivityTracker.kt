package common

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.obrenia.proxy.widget.activity.HomeActivity
import com.obrenia.proxy.widget.activity.StartActivity
import core.AppUtils
import kotlin.jvm.internal.Ref

/**
 * Counts the started activities in [started]. When the count leaves 0 for one of the app's own
 * screens, the app came back from the background: StartActivity opens over it with the "back" extra.
 */
class ActivityTracker(private val started: Ref.IntRef, private val app: Application) :
    Application.ActivityLifecycleCallbacks {
    // A screen stopped for a rotation is started again at once: that is no return from the background.
    private var rotating = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is HomeActivity) AppUtils.homeActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        // The check reads the count before the increment, so it fires only on the step from 0 to
        // 1; StartActivity and other packages' screens never trigger it.
        if (started.element++ == 0 && !rotating && activity !is StartActivity &&
            activity.javaClass.name.startsWith("com.obrenia.proxy.")
        ) {
            // Started from the application, not an activity, so FLAG_ACTIVITY_NEW_TASK is
            // required.
            app.startActivity(
                Intent(activity, StartActivity::class.java).putExtra("back", true)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    override fun onActivityStopped(activity: Activity) {
        started.element--
        rotating = activity.isChangingConfigurations
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
