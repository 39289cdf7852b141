/*
 * Inflates the privacy layout and binds its check mark, agree button and privacy text to final
 * fields. inflate builds the tree, the private constructor looks each view up once, and getRoot
 * returns the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.bmtproxy.ak.R;
import com.hjq.shape.view.ShapeTextView;

// View binding of layout/privacy.xml, written like a generated one.
public final class PrivacyBinding {
   private final View rootView;
   public final ImageView ivCheck;
   public final ShapeTextView tvAgree;
   public final TextView tvPrivacy;

   private PrivacyBinding(View root) {
      rootView = root;
      ivCheck = root.findViewById(R.id.ivCheck);
      tvAgree = root.findViewById(R.id.tvAgree);
      tvPrivacy = root.findViewById(R.id.tvPrivacy);
   }

   public View getRoot() {
      return rootView;
   }

   public static PrivacyBinding inflate(LayoutInflater inflater) {
      // With no parent, the root is returned detached for the caller to attach.
      return new PrivacyBinding(inflater.inflate(R.layout.privacy, null, false));
   }
}
