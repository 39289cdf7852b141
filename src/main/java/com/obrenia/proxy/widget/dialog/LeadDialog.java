package com.obrenia.proxy.widget.dialog;

import com.bmtproxy.ak.R;
import com.obrenia.proxy.widget.activity.HomeActivity;

import common.AppContextHolder;

import razerdp.basepopup.BasePopupWindow;

import ui.VpnClickAction;

/**
 * The first-run hint over the home screen; tapping it connects, and it is not shown again.
 */
public final class LeadDialog extends BasePopupWindow {
   public LeadDialog(HomeActivity activity) {
      super(activity);
      setContentView(R.layout.dialog_lead);
      setOnDismissListener(new OnDismissListener() {
         @Override
         public void onDismiss() {
            // Set on every dismiss, tap or not, so the hint shows only once either way.
            AppContextHolder.leadShown = true;
         }
      });
      getContentView().setOnClickListener(v -> {
         // Dismissed first, so the popup is gone by the time the VPN action starts.
         dismiss();
         new VpnClickAction(activity).invoke();
      });
   }
}
