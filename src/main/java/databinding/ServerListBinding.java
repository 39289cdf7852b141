/*
 * Inflates the server list layout and binds its single ListView. inflate builds the tree, the
 * private constructor looks the list up, and getRoot returns the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import com.bmtproxy.ak.R;

// View binding of layout/server_list.xml, written like a generated one.
public final class ServerListBinding {
   private final View rootView;
   public final ListView listView;

   private ServerListBinding(View root) {
      rootView = root;
      listView = root.findViewById(R.id.listView);
   }

   public View getRoot() {
      return rootView;
   }

   public static ServerListBinding inflate(LayoutInflater inflater) {
      // No parent is given, so the root is returned detached.
      return new ServerListBinding(inflater.inflate(R.layout.server_list, null, false));
   }
}
