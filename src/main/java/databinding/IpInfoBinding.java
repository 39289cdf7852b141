/*
 * Inflates the IP info layout and binds its back button, the country, region, city, latitude and
 * longitude texts, a frame and a WebView to final fields. inflate creates the tree, the private
 * constructor looks each view up once, and getRoot returns the tree's root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.bmtproxy.ak.R;

// View binding of layout/ip_info.xml, written like a generated one.
public final class IpInfoBinding {
   private final View rootView;
   public final FrameLayout frameLayout;
   public final ImageView ivBack;
   public final TextView tvCity;
   public final TextView tvCountry;
   public final TextView tvLat;
   public final TextView tvLng;
   public final TextView tvRegion;
   public final WebView webView;

   /**
    * The lookups run once, here. A field whose id is missing from the layout stays null for the
    * binding's whole life.
    */
   private IpInfoBinding(View root) {
      rootView = root;
      frameLayout = root.findViewById(R.id.frameLayout);
      ivBack = root.findViewById(R.id.ivBack);
      tvCity = root.findViewById(R.id.tvCity);
      tvCountry = root.findViewById(R.id.tvCountry);
      tvLat = root.findViewById(R.id.tvLat);
      tvLng = root.findViewById(R.id.tvLng);
      tvRegion = root.findViewById(R.id.tvRegion);
      webView = root.findViewById(R.id.webView);
   }

   public View getRoot() {
      return rootView;
   }

   public static IpInfoBinding inflate(LayoutInflater inflater) {
      // The root is inflated without a parent and returned unattached.
      return new IpInfoBinding(inflater.inflate(R.layout.ip_info, null, false));
   }
}
