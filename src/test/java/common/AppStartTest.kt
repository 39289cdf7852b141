/*
 * Checks that the application object is kept in AppContextHolder, that a built home registers
 * itself in AppUtils, and that bringing the app back from the background starts the start screen
 * with "back" set to true.
 */
package common

import com.obrenia.proxy.widget.activity.HomeActivity
import com.obrenia.proxy.widget.activity.StartActivity
import core.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appKeepsContextAndReopensStartScreenWhenBackFromBackground() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, AppContextHolder.context)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertSame(home.get(), AppUtils.homeActivity)
        // Drops launch-time starts so only the stop and restart are checked.
        shadowOf(app).clearNextStartedActivities()
        home.pause().stop()
        // Going to the background starts nothing.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        // Restarting home is the return from the background.
        home.start()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(StartActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("back", false))
    }
}
