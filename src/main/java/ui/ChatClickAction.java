/*
 * When the chat row is tapped, reads the chat servers LiveData from ServerStore and passes it to
 * LaunchFeatureCoroutine.connect. connect makes the first chat server the best server and starts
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
 * The chat row connects through the chat servers.
 */
public final class ChatClickAction extends Lambda<Unit> implements Function0<Unit> {
   public ChatClickAction(HomeActivity activity) {
      super(0);
   }

   @Override
   public final Unit invoke() {
      LaunchFeatureCoroutine.connect((MutableLiveData) ServerStore.chatServersDelegate.getValue(ServerStore.INSTANCE, ServerStore.$$delegatedProperties[3]));
      return Unit.INSTANCE;
   }
}
