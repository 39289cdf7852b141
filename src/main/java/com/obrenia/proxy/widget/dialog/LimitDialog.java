package com.obrenia.proxy.widget.dialog;

import android.content.Context;

import com.bmtproxy.ak.R;

import razerdp.basepopup.BasePopupWindow;

// Tells the user the service is not available in their region.
public final class LimitDialog extends BasePopupWindow {
    public LimitDialog(Context context) {
        super(context);
        // Only shows the layout and sets no listeners of its own.
        setContentView(R.layout.dialog_limit);
    }
}
