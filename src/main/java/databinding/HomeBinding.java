/*
 * Inflates the home screen layout and looks up its status text, server row, four category rows,
 * setting and location buttons and connection animation, each once. Each view is then a final
 * field. inflate creates the view tree and passes its root to the private constructor, which does
 * every lookup. getRoot returns that root for setContentView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import com.bmtproxy.ak.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

// View binding of layout/home.xml, written like a generated one.
public final class HomeBinding {
   private final View rootView;
   public final ShapeRelativeLayout chatLayout;
   public final FrameLayout frameLayout;
   public final ShapeRelativeLayout gameLayout;
   public final ImageView ivLocation;
   public final ImageView ivSetting;
   public final RelativeLayout serverLayout;
   public final ShapeRelativeLayout surfLayout;
   public final TextView tvServer;
   public final TextView tvStatus;
   public final ShapeRelativeLayout videoLayout;
   public final LottieAnimationView vpnView;

   /**
    * Each lookup searches the whole tree under root. A field is null when the layout has no view
    * with that id, since findViewById returns null then.
    */
   private HomeBinding(View root) {
      rootView = root;
      chatLayout = root.findViewById(R.id.chatLayout);
      frameLayout = root.findViewById(R.id.frameLayout);
      gameLayout = root.findViewById(R.id.gameLayout);
      ivLocation = root.findViewById(R.id.ivLocation);
      ivSetting = root.findViewById(R.id.ivSetting);
      serverLayout = root.findViewById(R.id.serverLayout);
      surfLayout = root.findViewById(R.id.surfLayout);
      tvServer = root.findViewById(R.id.tvServer);
      tvStatus = root.findViewById(R.id.tvStatus);
      videoLayout = root.findViewById(R.id.videoLayout);
      vpnView = root.findViewById(R.id.vpnView);
   }

   public View getRoot() {
      return rootView;
   }

   public static HomeBinding inflate(LayoutInflater inflater) {
      // There is no parent and attachToRoot is false, so the root comes back detached and the
      // caller must attach it.
      return new HomeBinding(inflater.inflate(R.layout.home, null, false));
   }
}
