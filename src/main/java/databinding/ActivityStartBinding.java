/*
 * Inflates the start screen layout and looks up its Lottie animation and progress bar once,
 * exposing both as final fields. inflate builds the view tree and hands its root to the private
 * constructor, and getRoot returns that root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import com.airbnb.lottie.LottieAnimationView;
import com.bmtproxy.ak.R;

// View binding of layout/activity_start.xml, written like a generated one.
public final class ActivityStartBinding {
   private final View rootView;
   public final LottieAnimationView lottieView;
   public final ProgressBar progressBar;

   private ActivityStartBinding(View root) {
      rootView = root;
      lottieView = root.findViewById(R.id.lottieView);
      progressBar = root.findViewById(R.id.progressBar);
   }

   public View getRoot() {
      return rootView;
   }

   public static ActivityStartBinding inflate(LayoutInflater inflater) {
      // The null parent with attachToRoot false returns the root unattached, so the caller
      // attaches it, for example with setContentView.
      return new ActivityStartBinding(inflater.inflate(R.layout.activity_start, null, false));
   }
}
