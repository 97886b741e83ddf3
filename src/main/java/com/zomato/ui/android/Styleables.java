package com.zomato.ui.android;

/**
 * The attribute sets the ui.android views read with obtainStyledAttributes; each view reads its
 * entries by index, in the order declared in res/values/uilib3_attrs.xml.
 */
public final class Styleables {
    public static final int[] isdEditText = com.application.zomato.district.R.styleable.IsdEditText;
    public static final int[] ZRatingView = com.application.zomato.district.R.styleable.ZRatingView;

    private Styleables() {
    }
}
