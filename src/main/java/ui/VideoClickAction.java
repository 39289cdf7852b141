package ui;

import ads.ServerStore;

import androidx.lifecycle.MutableLiveData;

import com.obrenia.proxy.widget.activity.HomeActivity;

import functions.Function0;

import lang.Unit;

import runtime.Lambda;

/**
 * The video row connects through the video servers.
 */
public final class VideoClickAction extends Lambda implements Function0<Unit> {
   public VideoClickAction(HomeActivity activity) {
      super(0);
   }

   @Override
   public final Unit invoke() {
      LaunchFeatureCoroutine.connect((MutableLiveData) ServerStore.videoServersDelegate.getValue(ServerStore.INSTANCE, ServerStore.$$delegatedProperties[5]));
      return Unit.INSTANCE;
   }
}
