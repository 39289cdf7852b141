/*
 * When the surfing row is tapped, reads the surfing servers LiveData from ServerStore and passes
 * it to LaunchFeatureCoroutine.connect. connect makes the first surfing server the best server and
 * starts the proxy.
 */
package ui;

import ads.ServerStore;

import androidx.lifecycle.MutableLiveData;

import com.obrenia.proxy.widget.activity.HomeActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * The surfing row connects through the surfing servers.
 */
public final class SurfClickAction extends Lambda<Unit> implements Function0<Unit> {
   public SurfClickAction(HomeActivity activity) {
      super(0);
   }

   @Override
   public final Unit invoke() {
      // If that LiveData has no value or an empty list, the best server is left unchanged and the
      // proxy still starts.
      LaunchFeatureCoroutine.connect((MutableLiveData) ServerStore.surfingServersDelegate.getValue(ServerStore.INSTANCE, ServerStore.$$delegatedProperties[6]));
      return Unit.INSTANCE;
   }
}
