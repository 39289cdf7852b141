package com.obrenia.proxy.widget.activity;

import functions.Function0;

import lang.Unit;

import runtime.Lambda;

import utils.ViewUtils;

/**
 * A stateless click action shared through INSTANCE that opens the privacy page.
 */
public final class PrivacyPolicyClick extends Lambda implements Function0<Unit> {

    public static final PrivacyPolicyClick INSTANCE = new PrivacyPolicyClick();

    public PrivacyPolicyClick() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        ViewUtils.openPrivacyPage();
        return Unit.INSTANCE;
    }
}
