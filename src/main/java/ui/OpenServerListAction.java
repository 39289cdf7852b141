package ui;

import android.content.Intent;

import com.obrenia.proxy.widget.activity.ServerListActivity;
import com.obrenia.proxy.widget.activity.HomeActivity;

import functions.Function0;

import lang.Unit;

import runtime.Lambda;

/**
 * The server row opens the server list.
 */
public final class OpenServerListAction extends Lambda implements Function0<Unit> {
   public final HomeActivity activity;

   public OpenServerListAction(HomeActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Unit invoke() {
      activity.startActivity(new Intent(activity, ServerListActivity.class));
      return Unit.INSTANCE;
   }
}
