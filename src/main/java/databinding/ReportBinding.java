/*
 * Inflates the report layout and binds its status icon, report text, back button, try and list
 * buttons and four category rows to final fields. The surfing row is the surfingLayout field here.
 * inflate builds the tree, the private constructor does each lookup once, and getRoot returns the
 * root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.bmtproxy.ak.R;
import com.hjq.shape.view.ShapeTextView;

// View binding of layout/report.xml, written like a generated one.
public final class ReportBinding {
   private final View rootView;
   public final RelativeLayout chatLayout;
   public final FrameLayout frameLayout;
   public final RelativeLayout gameLayout;
   public final ImageView ivBack;
   public final ImageView ivStatus;
   public final RelativeLayout surfingLayout;
   public final ShapeTextView tvList;
   public final TextView tvReport;
   public final ShapeTextView tvTry;
   public final RelativeLayout videoLayout;

   /**
    * Every field is resolved here from the root's subtree. Any id absent from the layout leaves
    * its field null, because findViewById returns null for it.
    */
   private ReportBinding(View root) {
      rootView = root;
      chatLayout = root.findViewById(R.id.chatLayout);
      frameLayout = root.findViewById(R.id.frameLayout);
      gameLayout = root.findViewById(R.id.gameLayout);
      ivBack = root.findViewById(R.id.ivBack);
      ivStatus = root.findViewById(R.id.ivStatus);
      surfingLayout = root.findViewById(R.id.surfingLayout);
      tvList = root.findViewById(R.id.tvList);
      tvReport = root.findViewById(R.id.tvReport);
      tvTry = root.findViewById(R.id.tvTry);
      videoLayout = root.findViewById(R.id.videoLayout);
   }

   public View getRoot() {
      return rootView;
   }

   public static ReportBinding inflate(LayoutInflater inflater) {
      // The root is inflated without a parent, so it comes back unattached.
      return new ReportBinding(inflater.inflate(R.layout.report, null, false));
   }
}
