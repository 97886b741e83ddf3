package com.zomato.ui.android.utils;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.ResourceUtils;

public class HomeImageUtils {
    /**
     * A constant zero; nothing in this class reads or changes it.
     */
    public static final int DEFAULT = 0;

    static {
        // evaluated once at class load; the result is not kept
        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro);
    }
}
