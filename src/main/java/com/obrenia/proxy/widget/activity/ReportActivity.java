/*
 * Result screen shown after a connection attempt, driven by the VPN status passed in the "status"
 * extra. It sets an icon, text and analytics event per outcome; on failure it also shows retry and
 * server-list buttons. Each category row launches a coroutine on the activity's lifecycle scope
 * with that category's server live data. Each resume reloads the "report" ad.
 */
package com.obrenia.proxy.widget.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.shape.view.ShapeTextView;

import core.CoroutineUtils;

import data.AdHolder;
import ads.ProxyProvider;
import ads.ServerStore;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;


import kotlin.jvm.internal.Intrinsics;

import ui.BaseActivity;
import ui.LaunchFeatureCoroutine;
import ui.ReportErrorHandler;

import utils.ViewUtils;

import vpn.VpnStatus;

public final class ReportActivity extends BaseActivity<databinding.ReportBinding> {

    /**
     * Read once, on first access. It is null when the extra is missing or is not a VpnStatus.
     */
    public final Lazy<VpnStatus> statusLazy = LazyKt.lazy(
            new Function0<VpnStatus>() {
                @Override
                public final VpnStatus invoke() {
                    Serializable serializableExtra = getIntent().getSerializableExtra("status");
                    return serializableExtra instanceof VpnStatus ? (VpnStatus) serializableExtra : null;
                }
            });

    /**
     * Runs on the lifecycle scope, so the coroutine is cancelled when this activity is destroyed;
     * errors go to the report error handler.
     */
    public static final void launchFeature(ReportActivity activity, MutableLiveData servers) {
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(activity), new ReportErrorHandler(), new LaunchFeatureCoroutine(
                servers, activity));
    }

    @Override
    public final void initView() {
        ImageView imageView = getBinding().ivBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivBack");
        ViewUtils.setOnClick(imageView, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                onBackPressed();
                return Unit.INSTANCE;
            }
        });
        RelativeLayout relativeLayout = getBinding().chatLayout;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.chatLayout");
        ViewUtils.setOnClick(relativeLayout, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                ServerStore store = ServerStore.INSTANCE;
                // Delegated property indices map to categories: 3 is chat, 4 game, 5 video and 6
                // surfing.
                ReportActivity.launchFeature(ReportActivity.this, ServerStore.chatServersDelegate.getValue(store, ServerStore.$$delegatedProperties[3]));
                return Unit.INSTANCE;
            }
        });
        RelativeLayout relativeLayout2 = getBinding().gameLayout;
        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding.gameLayout");
        ViewUtils.setOnClick(relativeLayout2, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                ServerStore store = ServerStore.INSTANCE;
                ReportActivity.launchFeature(ReportActivity.this, ServerStore.gameServersDelegate.getValue(store, ServerStore.$$delegatedProperties[4]));
                return Unit.INSTANCE;
            }
        });
        RelativeLayout relativeLayout3 = getBinding().videoLayout;
        Intrinsics.checkNotNullExpressionValue(relativeLayout3, "binding.videoLayout");
        ViewUtils.setOnClick(relativeLayout3, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                ServerStore store = ServerStore.INSTANCE;
                ReportActivity.launchFeature(ReportActivity.this, ServerStore.videoServersDelegate.getValue(store, ServerStore.$$delegatedProperties[5]));
                return Unit.INSTANCE;
            }
        });
        RelativeLayout relativeLayout4 = getBinding().surfingLayout;
        Intrinsics.checkNotNullExpressionValue(relativeLayout4, "binding.surfingLayout");
        ViewUtils.setOnClick(relativeLayout4, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                ServerStore store = ServerStore.INSTANCE;
                ReportActivity.launchFeature(ReportActivity.this, ServerStore.surfingServersDelegate.getValue(store, ServerStore.$$delegatedProperties[6]));
                return Unit.INSTANCE;
            }
        });
        ShapeTextView shapeTextView = getBinding().tvTry;
        Intrinsics.checkNotNullExpressionValue(shapeTextView, "binding.tvTry");
        ViewUtils.setOnClick(shapeTextView, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                // Retry starts the proxy and closes the report, so the user returns to the
                // previous screen.
                ProxyProvider.startProxy();
                finish();
                return Unit.INSTANCE;
            }
        });
        ShapeTextView shapeTextView2 = getBinding().tvList;
        Intrinsics.checkNotNullExpressionValue(shapeTextView2, "binding.tvList");
        ViewUtils.setOnClick(shapeTextView2, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                // Finishing here means back from the server list skips this report.
                startActivity(new Intent(ReportActivity.this, ServerListActivity.class));
                finish();
                return Unit.INSTANCE;
            }
        });
        VpnStatus vpnStatus = statusLazy.getValue();
        // Without a status the click handlers are still bound, but the status views keep their
        // layout defaults.
        if (vpnStatus == null) {
            return;
        }
        // Ordinal 0 is a disconnect, 2 a successful connection and 3 a failed one.
        int i = vpnStatus.ordinal();
        if (i == 0) {
            getBinding().ivStatus.setImageResource(com.bmtproxy.ak.R.drawable.icon_disconnected);
            final TextView textView = getBinding().tvReport;
            // Unlike the failure case, the report text stays visible here.
            textView.setText("Disconnected");
            FirebaseAnalytics.getInstance(this).logEvent("bj_connect_diss_show", null);
        } else if (i != 2) {
            if (i == 3) {
                getBinding().ivStatus.setImageResource(com.bmtproxy.ak.R.drawable.icon_failed);
                TextView textView2 = getBinding().tvReport;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvReport");
                // On failure the report text is hidden and the retry and list buttons appear.
                textView2.setVisibility(View.GONE);
                ShapeTextView shapeTextView3 = getBinding().tvTry;
                Intrinsics.checkNotNullExpressionValue(shapeTextView3, "binding.tvTry");
                shapeTextView3.setVisibility(View.VISIBLE);
                ShapeTextView shapeTextView4 = getBinding().tvList;
                Intrinsics.checkNotNullExpressionValue(shapeTextView4, "binding.tvList");
                shapeTextView4.setVisibility(View.VISIBLE);
                FirebaseAnalytics.getInstance(this).logEvent("bj_connect_fail_show", null);
            }
        } else {
            getBinding().ivStatus.setImageResource(com.bmtproxy.ak.R.drawable.icon_success);
            (getBinding().tvReport).setText("Succeed connect");
            FirebaseAnalytics.getInstance(this).logEvent("bj_connect_seuss_show", null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        FrameLayout frameLayout = getBinding().frameLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.frameLayout");
        // Reloads on every resume, including after returning from a launched screen.
        AdHolder.loadAd("report", frameLayout);
    }
}
