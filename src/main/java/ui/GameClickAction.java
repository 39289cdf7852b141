/*
 * When the game row is tapped, reads the game servers LiveData from ServerStore and passes it to
 * LaunchFeatureCoroutine.connect. connect makes the first game server the best server and starts
 * the proxy.
 */
package ui;

import ads.ServerStore;

import androidx.lifecycle.MutableLiveData;

import com.obrenia.proxy.widget.activity.HomeActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * The game row connects through the game servers.
 */
public final class GameClickAction extends Lambda<Unit> implements Function0<Unit> {
   public GameClickAction(HomeActivity activity) {
      super(0);
   }

   @Override
   public final Unit invoke() {
      LaunchFeatureCoroutine.connect((MutableLiveData) ServerStore.gameServersDelegate.getValue(ServerStore.INSTANCE, ServerStore.$$delegatedProperties[4]));
      return Unit.INSTANCE;
   }
}
