/*
 * Called with a server, it writes the server's country abbreviation and short name into the home
 * screen's server text.
 */
package ui;

import com.obrenia.proxy.http.Server;
import com.obrenia.proxy.widget.activity.HomeActivity;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * Shows the best server in the home screen's server row.
 */
public final class BestServerUpdater extends Lambda<Unit> implements Function1<Server, Unit> {
   public final HomeActivity activity;

   public BestServerUpdater(HomeActivity activity) {
      // Arity 1 matches the single Server parameter of invoke.
      super(1);
      this.activity = activity;
   }

   @Override
   public final Unit invoke(Server server) {
      // For example, abbreviation US and short name NY1 show as "US NY1".
      activity.getBinding().tvServer.setText(server.getAbbrCountry() + " " + server.getServerSName());
      return Unit.INSTANCE;
   }
}
