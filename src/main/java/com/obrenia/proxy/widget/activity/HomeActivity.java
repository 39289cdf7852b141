/*
 * Main screen of the app. It observes the best-server and VPN-status live data through
 * ObserverWrapper and binds a click action to the connect button, to each navigation icon and to
 * each category tile. It shows the lead dialog when the shared flag is unset. Each time the screen
 * starts it loads the "home" ad into a frame. On stop, it tears down a connection that is still
 * being set up.
 */
package com.obrenia.proxy.widget.activity;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.obrenia.proxy.widget.dialog.LeadDialog;

import common.AppContextHolder;

import data.AdHolder;
import ads.ProxyProvider;
import ads.ServerStore;

import delegates.PropertyValue;

import razerdp.basepopup.BasePopupWindow;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

import ui.BaseActivity;
import ui.BestServerUpdater;
import ui.ChatClickAction;
import ui.GameClickAction;
import ui.OpenLocationAction;
import ui.OpenServerListAction;
import ui.OpenSettingsAction;
import ui.StatusUpdater;
import ui.SurfClickAction;
import ui.VideoClickAction;
import ui.VpnClickAction;

import utils.ViewUtils;

import vpn.VpnStatus;

public final class HomeActivity extends BaseActivity<databinding.HomeBinding> {

    /**
     * Property metadata. Index 0 describes the status property and is passed as the property
     * argument whenever statusDelegate is read.
     */
    public static final KProperty<Object>[] propertyDelegates;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(HomeActivity.class, "status", "getStatus()Lde/blinkt/openvpn/bj/Vpn$Status;", 0);
        propertyDelegates = properties;
    }

    /**
     * Holds the current VPN status. onStop reads its value field directly rather than going
     * through a getter.
     */
    public final PropertyValue<VpnStatus> statusDelegate = new PropertyValue<VpnStatus>() {};

    @Override
    public final void onStop() {
        super.onStop();
        PropertyValue<VpnStatus> propertyValue = statusDelegate;
        KProperty<Object> property = propertyDelegates[0];
        // Both calls only guard against null: getClass throws on a null delegate, and the check
        // throws on a null property.
        propertyValue.getClass();
        Intrinsics.checkNotNullParameter(property, "property");
        // A connection still being set up is stopped when the screen goes away.
        if (propertyValue.value == VpnStatus.Connecting) {
            ProxyProvider.stop();
        }
    }

    @Override
    public final void initView() {
        // Logged every time initView runs, not just the first time.
        FirebaseAnalytics.getInstance(this).logEvent("bj_home_show", null);
        LiveData bestServerData = ServerStore.INSTANCE.getBestServer();
        ObserverWrapper bestServerObserver = new ObserverWrapper(new BestServerUpdater(this));
        // Bound to this activity's lifecycle, so updates arrive only while the screen is started
        // and the observer is removed on destroy.
        bestServerData.observe(this, bestServerObserver);
        ObserverWrapper statusObserver = new ObserverWrapper(new StatusUpdater(this));
        ProxyProvider.statusLiveData.observe(this, statusObserver);
        LottieAnimationView lottieAnimationView = getBinding().vpnView;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.vpnView");
        ViewUtils.setOnClick(lottieAnimationView, new VpnClickAction(this));
        ImageView imageView = getBinding().ivSetting;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivSetting");
        ViewUtils.setOnClick(imageView, new OpenSettingsAction(this));
        ImageView imageView2 = getBinding().ivLocation;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivLocation");
        ViewUtils.setOnClick(imageView2, new OpenLocationAction(this));
        RelativeLayout relativeLayout = getBinding().serverLayout;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.serverLayout");
        ViewUtils.setOnClick(relativeLayout, new OpenServerListAction(this));
        ShapeRelativeLayout shapeRelativeLayout = getBinding().chatLayout;
        Intrinsics.checkNotNullExpressionValue(shapeRelativeLayout, "binding.chatLayout");
        ViewUtils.setOnClick(shapeRelativeLayout, new ChatClickAction(this));
        ShapeRelativeLayout shapeRelativeLayout2 = getBinding().gameLayout;
        Intrinsics.checkNotNullExpressionValue(shapeRelativeLayout2, "binding.gameLayout");
        ViewUtils.setOnClick(shapeRelativeLayout2, new GameClickAction(this));
        ShapeRelativeLayout shapeRelativeLayout3 = getBinding().videoLayout;
        Intrinsics.checkNotNullExpressionValue(shapeRelativeLayout3, "binding.videoLayout");
        ViewUtils.setOnClick(shapeRelativeLayout3, new VideoClickAction(this));
        ShapeRelativeLayout shapeRelativeLayout4 = getBinding().surfLayout;
        Intrinsics.checkNotNullExpressionValue(shapeRelativeLayout4, "binding.surfLayout");
        ViewUtils.setOnClick(shapeRelativeLayout4, new SurfClickAction(this));
        // This method only reads the flag and never sets it, so the dialog reappears until other
        // code sets it.
        if (!AppContextHolder.leadShown) {
            BasePopupWindow leadDialog = new LeadDialog(this);
            leadDialog.showPopupWindow();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        FrameLayout frameLayout = getBinding().frameLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.frameLayout");
        // onStart runs each time the screen becomes visible again, so the ad reloads on every
        // return from another screen.
        AdHolder.loadAd("home", frameLayout);
    }
}
