/*
 * When the settings button is tapped, starts the about screen from the home screen.
 */
package ui;

import android.content.Intent;

import com.obrenia.proxy.widget.activity.AboutActivity;
import com.obrenia.proxy.widget.activity.HomeActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * The settings button opens the about screen.
 */
public final class OpenSettingsAction extends Lambda<Unit> implements Function0<Unit> {
   public final HomeActivity activity;

   public OpenSettingsAction(HomeActivity activity) {
      // Arity 0 matches the parameterless invoke.
      super(0);
      this.activity = activity;
   }

   @Override
   public final Unit invoke() {
      // The home screen is not finished, so back returns to it.
      activity.startActivity(new Intent(activity, AboutActivity.class));
      return Unit.INSTANCE;
   }
}
