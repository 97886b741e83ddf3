/*
 * Gives an IconFont press feedback: ACTION_DOWN sets its text to ViewUtils.getAdjustedColor(1f,
 * 0.7f, defaultTextColor), move or cancel restores defaultTextColor, and ACTION_UP restores it and
 * calls performClick on the touched view.
 */
package com.zomato.ui.atomiclib.atom;

import android.view.MotionEvent;
import android.view.View;

import com.zomato.ui.atomiclib.utils.ViewUtils;

/**
 * This class is for Iconfont text color for actionable icons
 */
public final class TextColorTouchListener implements View.OnTouchListener {

    public final IconFont iconFont;

    public TextColorTouchListener(IconFont iconFont) {
        this.iconFont = iconFont;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        if (v == null) {
            return true;
        }
        // Returning true consumes each event, so the click comes only from ACTION_UP, even after a
        // move has reset the color.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                iconFont.setTextColor(ViewUtils.getAdjustedColor(1f, 0.7f, iconFont.defaultTextColor));
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:
                iconFont.setTextColor(iconFont.defaultTextColor);
                break;
            case MotionEvent.ACTION_UP:
                iconFont.setTextColor(iconFont.defaultTextColor);
                v.performClick();
                break;
        }
        return true;
    }
}
