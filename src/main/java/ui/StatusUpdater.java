package ui;

import ads.AdManager;

import com.bmtproxy.ak.R;
import com.obrenia.proxy.widget.activity.HomeActivity;
import com.obrenia.proxy.widget.activity.OpenReportAction;
import com.obrenia.proxy.widget.activity.OpenReportCopyAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import vpn.VpnStatus;

/**
 * Shows the connection status on the home screen and keeps it in the screen's status delegate.
 * When a connection ends Connected, Failed or Disconnected, the "finish" ad shows and then the
 * report screen opens with that status.
 */
public final class StatusUpdater extends Lambda<Unit> implements Function1<VpnStatus, Unit> {
   public final HomeActivity activity;

   public StatusUpdater(HomeActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Unit invoke(VpnStatus status) {
      // The previous status is read before it is overwritten, so the change can be compared below.
      VpnStatus before = activity.statusDelegate.value;
      activity.statusDelegate.value = status;
      databinding.HomeBinding binding = activity.getBinding();
      binding.tvStatus.setText(status.name());
      binding.vpnView.setImageResource(status == VpnStatus.Connected ? R.drawable.icon_vpn_on : R.drawable.icon_vpn_off);
      // No ad or report is shown for the first status, a repeat of the same status, or Connecting.
      if (before == null || before == status || status == VpnStatus.Connecting) {
         return Unit.INSTANCE;
      }
      // Disconnected uses OpenReportCopyAction; every other ending status uses OpenReportAction.
      Function0<Unit> report = status == VpnStatus.Disconnected
            ? new OpenReportCopyAction(activity, status) : new OpenReportAction(activity, status);
      // The report opens only from the ad's callback, so it waits until the ad is done.
      AdManager.INSTANCE.show("finish", activity, () -> {
         report.invoke();
         return kotlin.Unit.INSTANCE;
      });
      return Unit.INSTANCE;
   }
}
