/*
 * When the server row is tapped, starts the server list screen from the home screen.
 */
package ui;

import android.content.Intent;

import com.obrenia.proxy.widget.activity.ServerListActivity;
import com.obrenia.proxy.widget.activity.HomeActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * The server row opens the server list.
 */
public final class OpenServerListAction extends Lambda<Unit> implements Function0<Unit> {
   public final HomeActivity activity;

   public OpenServerListAction(HomeActivity activity) {
      // Arity 0 matches the parameterless invoke.
      super(0);
      this.activity = activity;
   }

   @Override
   public final Unit invoke() {
      // The home screen stays on the back stack, so back returns to it.
      activity.startActivity(new Intent(activity, ServerListActivity.class));
      return Unit.INSTANCE;
   }
}
