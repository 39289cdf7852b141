/*
 * A no-argument click action that toggles the VPN from the home screen's current status: Connected
 * or Connecting calls ProxyProvider.stop, and Disconnected, Failed or any other value calls
 * ProxyProvider.startProxy.
 */
package ui;

import ads.ProxyProvider;

import com.obrenia.proxy.widget.activity.HomeActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import vpn.VpnStatus;

/**
 * The VPN button: stops a connection that is up or being set up, otherwise connects.
 */
public final class VpnClickAction extends Lambda<Unit> implements Function0<Unit> {
   public final HomeActivity activity;

   public VpnClickAction(HomeActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Unit invoke() {
      // The status is read from the activity on each tap, so the choice follows the latest state
      // rather than one captured at construction.
      VpnStatus status = activity.statusDelegate.value;
      if (status == VpnStatus.Connected || status == VpnStatus.Connecting) {
         ProxyProvider.stop();
      } else {
         ProxyProvider.startProxy();
      }
      return Unit.INSTANCE;
   }
}
