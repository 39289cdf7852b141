/*
 * Inflates layout/about with no parent, looks up its back icon, privacy row and version text once,
 * and keeps them in final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.bmtproxy.ak.R;

// View binding of layout/about.xml, written like a generated one.
public final class AboutBinding {
   private final View rootView;
   public final ImageView ivBack;
   public final RelativeLayout privacyLayout;
   public final TextView tvVersion;

   private AboutBinding(View root) {
      rootView = root;
      // findViewById returns null for an id missing from the layout; nothing here checks for it.
      ivBack = root.findViewById(R.id.ivBack);
      privacyLayout = root.findViewById(R.id.privacyLayout);
      tvVersion = root.findViewById(R.id.tvVersion);
   }

   public View getRoot() {
      return rootView;
   }

   public static AboutBinding inflate(LayoutInflater inflater) {
      // With no parent, the root's layout attributes are not turned into layout params; the caller
      // attaches getRoot itself.
      return new AboutBinding(inflater.inflate(R.layout.about, null, false));
   }
}
