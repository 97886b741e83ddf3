package com.zomato.android.zcommons.utils;

import android.widget.TextView;

import com.application.zomato.district.R;

/**
 * Helper class to apply common tooltip styling
 */
public final class TooltipStyler {
    
    /**
     * Applies default tooltip styling to a TextView
     * 
     * @param textView The TextView to style
     */
    public static void applyTooltipStyle(TextView textView) {
        // setTextAppearance(int) without a Context needs API level 23 or newer.
        textView.setTextAppearance(R.style.NitroTooltip_default);
    }
}
