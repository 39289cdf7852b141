/*
 * Stateless click action that opens the privacy page through ViewUtils, shared as a single
 * instance.
 */
package com.obrenia.proxy.widget.activity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import utils.ViewUtils;

public final class PrivacyLinkClick extends Lambda<Unit> implements Function0<Unit> {

    /**
     * One shared instance is enough because the action holds no state.
     */
    public static final PrivacyLinkClick INSTANCE = new PrivacyLinkClick();

    public PrivacyLinkClick() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        ViewUtils.openPrivacyPage();
        return Unit.INSTANCE;
    }
}
