package com.zomato.ui.android;

/**
 * The attribute sets the ui.android views read with obtainStyledAttributes; each view reads its
 * entries by index, in the order declared in res/values/uilib3_attrs.xml.
 */
public final class Styleables {
    public static final int[] isdEditText = com.application.zomato.district.R.styleable.IsdEditText;
    public static final int[] ZRatingView = com.application.zomato.district.R.styleable.ZRatingView;
    public static final int[] ZCheckLabel = com.application.zomato.district.R.styleable.ZCheckLabel;
    public static final int[] ZPhotoRow = com.application.zomato.district.R.styleable.ZPhotoRow;

    private Styleables() {
    }
}
