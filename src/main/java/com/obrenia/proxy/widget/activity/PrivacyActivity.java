/*
 * Consent screen. The agree button works only while the checkbox flag is set; it then saves
 * agreement, opens StartActivity and closes this screen. Tapping the checkbox toggles both the
 * flag and the icon, and the policy text opens the privacy page.
 */
package com.obrenia.proxy.widget.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.shape.view.ShapeTextView;

import ads.ServerStore;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import ui.BaseActivity;

import utils.ViewUtils;

public final class PrivacyActivity extends BaseActivity<databinding.PrivacyBinding> {

    /**
     * Starts true, so agreeing works without touching the checkbox first.
     */
    public boolean agreed = true;

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void initView() {
        ShapeTextView shapeTextView = getBinding().tvAgree;
        Intrinsics.checkNotNullExpressionValue(shapeTextView, "binding.tvAgree");
        ViewUtils.setOnClick(shapeTextView, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                // Delegated property index 8 stores the agreement. finish() removes this screen,
                // so back from StartActivity does not return here.
                if (agreed) {
                    ServerStore store = ServerStore.INSTANCE;
                    ServerStore.agreePrivacyDelegate.setValue(store, ServerStore.$$delegatedProperties[8], Boolean.TRUE);
                    startActivity(new Intent(PrivacyActivity.this, StartActivity.class));
                    finish();
                }
                return Unit.INSTANCE;
            }
        });
        ImageView imageView = getBinding().ivCheck;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivCheck");
        ViewUtils.setOnClick(imageView, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                if (agreed) {
                    // The first tap unchecks, because the flag starts true. The icon and the flag
                    // always change together.
                    getBinding().ivCheck.setImageResource(com.bmtproxy.ak.R.drawable.icon_checkbox);
                    agreed = false;
                } else {
                    getBinding().ivCheck.setImageResource(com.bmtproxy.ak.R.drawable.icon_checkbox_true);
                    agreed = true;
                }
                return Unit.INSTANCE;
            }
        });
        TextView textView = getBinding().tvPrivacy;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvPrivacy");
        ViewUtils.setOnClick(textView, PrivacyPolicyClick.INSTANCE);
    }
}
