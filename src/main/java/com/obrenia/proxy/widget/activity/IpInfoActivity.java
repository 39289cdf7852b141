/*
 * Shows a web map alongside the latitude, longitude, city, country and region taken from the
 * stored IP info. It also has a back arrow and an analytics event. Each resume loads the "report"
 * ad placement into a frame.
 */
package com.obrenia.proxy.widget.activity;

import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.proxy.http.IpInfoResponse;

import data.AdHolder;
import ads.ServerStore;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import ui.BaseActivity;

import utils.ViewUtils;

public final class IpInfoActivity extends BaseActivity<databinding.IpInfoBinding> {

    public final String mapUrl = "https://www.google.com/maps/@?api=1&map_action=map";

    @Override
    public final void initView() {
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes the WebView load navigations itself instead of handing them
        // to another app.
        getBinding().webView.setWebViewClient(new WebViewClient());
        getBinding().webView.loadUrl(mapUrl);
        ServerStore store = ServerStore.INSTANCE;
        // Delegated property index 7 holds the IP info. A null value leaves every label at its
        // layout default.
        IpInfoResponse ipInfoResponse = (IpInfoResponse) ServerStore.ipInfoDelegate.getValue(store, ServerStore.$$delegatedProperties[7]);
        if (ipInfoResponse != null) {
            // For example, "12.5,30.1" splits into two parts and fills both labels. An empty or
            // comma-free loc gives one part, so both labels stay unchanged.
            List<String> parts = StringsKt.split(ipInfoResponse.getLoc(), new String[]{","}, false, 0);
            if (parts.size() == 2) {
                getBinding().tvLat.setText(new StringBuilder("Lat: ").append(parts.get(0)).toString());
                getBinding().tvLng.setText(new StringBuilder("Lng: ").append(parts.get(1)).toString());
            }
            // StringBuilder.append with a null string writes "null", so a missing city shows
            // "City: null". The same goes for country and region.
            getBinding().tvCity.setText(new StringBuilder("City: ").append(ipInfoResponse.getCity()).toString());
            getBinding().tvCountry.setText(new StringBuilder("Country: ").append(ipInfoResponse.getCountry()).toString());
            getBinding().tvRegion.setText(new StringBuilder("Region: ").append(ipInfoResponse.getRegion()).toString());
        }
        ImageView imageView = getBinding().ivBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivBack");
        ViewUtils.setOnClick(imageView, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                // The arrow goes through onBackPressed, so any back handling in the base class
                // still applies.
                onBackPressed();
                return Unit.INSTANCE;
            }
        });
        FirebaseAnalytics.getInstance(this).logEvent("bj_local_show", null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        FrameLayout frameLayout = getBinding().frameLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.frameLayout");
        // Uses the same "report" placement key as ReportActivity and reloads on every resume.
        AdHolder.loadAd("report", frameLayout);
    }
}
