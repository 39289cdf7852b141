/*
 * About screen that shows the app name with a fixed version suffix, a back arrow that finishes the
 * activity, and a row that opens the privacy page.
 */
package com.obrenia.proxy.widget.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import ui.BaseActivity;

import utils.ViewUtils;

public final class AboutActivity extends BaseActivity<databinding.AboutBinding> {

    @Override
    public final void onBackPressed() {
        // Back finishes this screen directly instead of going through the default back handling.
        finish();
    }

    @Override
    public final void initView() {
        getBinding().tvVersion.setText(getString(com.bmtproxy.ak.R.string.app_name) + " v1.0.5");
        ImageView imageView = getBinding().ivBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivBack");
        ViewUtils.setOnClick(imageView, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                finish();
                return Unit.INSTANCE;
            }
        });
        RelativeLayout relativeLayout = getBinding().privacyLayout;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.privacyLayout");
        // Uses the shared stateless click singleton, which behaves the same as PrivacyPolicyClick.
        ViewUtils.setOnClick(relativeLayout, PrivacyLinkClick.INSTANCE);
    }
}
