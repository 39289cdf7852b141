/*
 * Walks the app as launched: builds the manifest's launch activity, lets its main looper run,
 * prints its visible texts, then follows each activity it starts. It stops after eight screens or
 * when a screen starts nothing. It saves the last screen as a PNG.
 */
package launch;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not part of the test run): the manifest's Application, then the
 * launcher activity and each screen it opens, with the main looper running as on a device.
 * Prints each screen's name and visible texts and saves a PNG of the last one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {
   @Test
   public void start() throws Exception {
      Application app = RuntimeEnvironment.getApplication();
      // The launch intent comes from the manifest's launcher activity.
      Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      Activity last = null;
      // Capped at eight screens so screens that reopen each other cannot loop forever.
      for (int screens = 0; next != null && screens < 8; screens++) {
         Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
         last = Robolectric.buildActivity(type, next).setup().get();
         // Seconds come from the start.seconds property, default 8, so delayed steps such as ads
         // can finish.
         ShadowLooper.idleMainLooper(Long.getLong("start.seconds", 8), java.util.concurrent.TimeUnit.SECONDS);
         StringBuilder texts = new StringBuilder();
         collect(last.getWindow().getDecorView(), texts);
         System.out.println("SCREEN " + type.getSimpleName() + (last.isFinishing() ? " (finished)" : "") + ": " + texts);
         // A null here ends the walk.
         next = shadowOf(app).getNextStartedActivity();
      }
      if (last != null) {
         View root = last.getWindow().getDecorView();
         // At least 1x1, since a bitmap needs a positive size even when the view was never laid
         // out.
         Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
         root.draw(new Canvas(bitmap));
         // The start.png property may redirect the file.
         File png = new File(System.getProperty("start.png", "target/last-screen.png"));
         try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
         }
         System.out.println("PNG " + png.getAbsolutePath());
      }
   }

   private static void collect(View view, StringBuilder texts) {
      // A hidden view hides its whole subtree.
      if (view.getVisibility() != View.VISIBLE) {
         return;
      }
      // Texts are gathered depth-first in child order, empty ones skipped.
      if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
         texts.append('[').append(((TextView) view).getText()).append("] ");
      }
      if (view instanceof ViewGroup) {
         for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
         }
      }
   }
}
