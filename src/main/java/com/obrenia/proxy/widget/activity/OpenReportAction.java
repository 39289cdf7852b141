/*
 * Click action that opens ReportActivity from the home screen. It puts the captured status under
 * the "status" extra, which ReportActivity reads back.
 */
package com.obrenia.proxy.widget.activity;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import vpn.VpnStatus;

public final class OpenReportAction extends Lambda<Unit> implements Function0<Unit> {

    public final HomeActivity activity;
    public final VpnStatus status;

    public OpenReportAction(HomeActivity homeActivity, VpnStatus vpnStatus) {
        super(0);
        this.activity = homeActivity;
        this.status = vpnStatus;
    }

    @Override
    public final Unit invoke() {
        // The enum goes into the extra as a Serializable value, matching how ReportActivity reads
        // it back.
        activity.startActivity(new Intent(activity, ReportActivity.class).putExtra("status", status));
        return Unit.INSTANCE;
    }
}
