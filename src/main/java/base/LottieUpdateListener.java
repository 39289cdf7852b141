package base;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Plays the start screen's intro again each time it reaches its last frame, so it moves for as
 * long as the progress bar runs.
 */
public final class LottieUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   private final LottieAnimationView view;

   public LottieUpdateListener(LottieAnimationView view) {
      this.view = view;
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animation) {
      // The fraction is exactly 1 on the last frame; the replay is posted so it starts outside
      // this update callback.
      if (animation.getAnimatedFraction() == 1f) {
         view.post(view::playAnimation);
      }
   }
}
