/*
 * Click action that opens ReportActivity with the captured status under the "status" extra. It
 * behaves the same as OpenReportAction.
 */
package com.obrenia.proxy.widget.activity;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import vpn.VpnStatus;

public final class OpenReportCopyAction extends Lambda<Unit> implements Function0<Unit> {

    public final HomeActivity activity;
    public final VpnStatus status;

    public OpenReportCopyAction(HomeActivity homeActivity, VpnStatus vpnStatus) {
        super(0);
        this.activity = homeActivity;
        this.status = vpnStatus;
    }

    @Override
    public final Unit invoke() {
        activity.startActivity(new Intent(activity, ReportActivity.class).putExtra("status", status));
        return Unit.INSTANCE;
    }
}
