/*
 * Robolectric tests of the first-run flow: the start screen sends a new user to the privacy
 * screen, agreeing returns to the start screen, and that screen then opens home. open, name and
 * next are shared with ScreensTest. open builds a screen and discards whatever it started on the
 * way. next pops and names the next started activity, so each assertion sees one start.
 */
package com.obrenia.proxy.widget.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import ads.ServerStore;

import com.bmtproxy.ak.R;

import java.time.Duration;

import kotlinx.coroutines.JobKt;

import net.AppScope;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
   @After
   public void tearDown() {
      JobKt.cancelChildren(AppScope.INSTANCE.getCoroutineContext(), null);
   }

   // Builds the screen and drops what the app's start tracker opens for a first screen other than the start screen.
   static <T extends Activity> T open(Class<T> type, Intent intent) {
      // setup runs create, start and resume, which may start other screens.
      T activity = Robolectric.buildActivity(type, intent).setup().get();
      // Each getNextStartedActivity call removes one intent; the empty loop drains them all.
      while (shadowOf(activity).getNextStartedActivity() != null) {
      }
      return activity;
   }

   static String name(Intent intent) {
      // Strips the package, so com.obrenia.proxy.widget.activity.HomeActivity becomes
      // ".HomeActivity"; no intent gives null, meaning nothing started.
      return intent == null ? null : intent.getComponent().getClassName().replace("com.obrenia.proxy.widget.activity", "");
   }

   static String next(Activity activity) {
      return name(shadowOf(activity).getNextStartedActivity());
   }

   @Test
   public void firstStartOpensThePrivacyScreen() {
      StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
      // With nothing stored yet, start goes to privacy and finishes.
      assertEquals(".PrivacyActivity", next(start));
      assertTrue(start.isFinishing());
   }

   @Test
   public void agreeLeadsThroughTheStartScreenToHome() {
      PrivacyActivity privacy = open(PrivacyActivity.class, null);
      privacy.getBinding().tvAgree.performClick();
      Intent intent = shadowOf(privacy).getNextStartedActivity();
      assertEquals(".StartActivity", name(intent));
      assertTrue(privacy.isFinishing());
      // The start screen gets the exact intent the privacy screen sent.
      StartActivity start = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
      // The consent answers, the start ad loads and shows, then home opens.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
      assertEquals(".HomeActivity", next(start));
      assertTrue(start.isFinishing());
      // The flow recorded that ads were set up.
      assertEquals(Boolean.TRUE, ServerStore.adInitDelegate.getValue(ServerStore.INSTANCE, ServerStore.$$delegatedProperties[9]));
   }

   @Test
   public void checkBoxPolicyAndBackOnThePrivacyScreen() {
      PrivacyActivity privacy = open(PrivacyActivity.class, null);
      // The box starts checked, so one click unchecks it.
      privacy.getBinding().ivCheck.performClick();
      assertEquals(R.drawable.icon_checkbox, shadowOf(privacy.getBinding().ivCheck.getDrawable()).getCreatedFromResId());
      privacy.getBinding().tvAgree.performClick();
      // Agreeing unchecked starts nothing and stores no agreement.
      assertNull(next(privacy));
      assertEquals(Boolean.FALSE, ServerStore.agreePrivacyDelegate.getValue(ServerStore.INSTANCE, ServerStore.$$delegatedProperties[8]));
      privacy.getBinding().ivCheck.performClick();
      assertEquals(R.drawable.icon_checkbox_true, shadowOf(privacy.getBinding().ivCheck.getDrawable()).getCreatedFromResId());
      privacy.onBackPressed();
      // Back on the privacy screen does not close it.
      assertFalse(privacy.isFinishing());
      privacy.getBinding().tvPrivacy.performClick();
      // The policy link's view intent is recorded on the application.
      Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      assertEquals(privacy.getString(R.string.privacy_url), page.getDataString());
   }
}
