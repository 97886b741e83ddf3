/*
 * Builds a clickable text span that passes taps to a dispatcher and draws its text underlined,
 * optionally in a fixed colour.
 */
package com.zomato.ui.android.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.application.zomato.eduikit.imagetext.type9.ClickDispatcher;

public final class UnderlineClickSpan extends ClickableSpan {

    public final ClickDispatcher listener;
    public final int linkColor;

    public UnderlineClickSpan(ClickDispatcher listener, int linkColor) {
        this.listener = listener;
        this.linkColor = linkColor;
    }

    @Override
    public final void onClick(View widget) {
        listener.onClick(widget);

    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        // A linkColor of 0 keeps the colour already set by the default ClickableSpan styling just
        // above.
        if ( linkColor!=0) {
            ds.setColor( linkColor );
        }
    }
}
