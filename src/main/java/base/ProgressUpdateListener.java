package base;

import android.animation.ValueAnimator;

import ads.AdManager;

import com.obrenia.proxy.widget.activity.StartActivity;

/**
 * Moves the start screen's progress bar (0-1000); at the end the start ad no longer ends the wait
 * early and the screen goes on.
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   private final StartActivity activity;

   public ProgressUpdateListener(StartActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animation) {
      // The animator must produce Integer values, or this cast throws.
      int progress = (Integer) animation.getAnimatedValue();
      activity.getBinding().progressBar.setProgress(progress);
      // Only an exact 1000 ends the wait, so the animator must finish on that value.
      if (progress == 1000) {
         AdManager.loadListener = null;
         activity.jump();
      }
   }
}
