/*
 * When the location button is tapped, starts the IP info screen from the home screen.
 */
package ui;

import android.content.Intent;

import com.obrenia.proxy.widget.activity.IpInfoActivity;
import com.obrenia.proxy.widget.activity.HomeActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * The location button opens the IP info screen.
 */
public final class OpenLocationAction extends Lambda<Unit> implements Function0<Unit> {
   public final HomeActivity activity;

   public OpenLocationAction(HomeActivity activity) {
      // Arity 0 matches the parameterless invoke.
      super(0);
      this.activity = activity;
   }

   @Override
   public final Unit invoke() {
      // The home screen is not finished, so back returns to it.
      activity.startActivity(new Intent(activity, IpInfoActivity.class));
      return Unit.INSTANCE;
   }
}
