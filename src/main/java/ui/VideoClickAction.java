/*
 * A no-argument click action that reads the video server list from ServerStore and passes it to
 * LaunchFeatureCoroutine.connect, then returns Unit as Function0 requires.
 */
package ui;

import ads.ServerStore;

import androidx.lifecycle.MutableLiveData;

import com.obrenia.proxy.widget.activity.HomeActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * The video row connects through the video servers.
 */
public final class VideoClickAction extends Lambda<Unit> implements Function0<Unit> {
   public VideoClickAction(HomeActivity activity) {
      super(0);
   }

   @Override
   public final Unit invoke() {
      // The delegate's getValue receives the owner and entry 5 of the property metadata, the same
      // pair Kotlin passes when the delegated property is read.
      LaunchFeatureCoroutine.connect((MutableLiveData) ServerStore.videoServersDelegate.getValue(ServerStore.INSTANCE, ServerStore.$$delegatedProperties[5]));
      return Unit.INSTANCE;
   }
}
