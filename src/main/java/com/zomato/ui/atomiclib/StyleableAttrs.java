package com.zomato.ui.atomiclib;

import com.application.zomato.district.R;

/**
 * Attribute arrays of the kit's views, for obtainStyledAttributes. VSearchBar reads index 0 as
 * whether the hint flipper animates and index 1 as the hint; the styleable of the same name
 * declares those two attributes in that order.
 */
public final class StyleableAttrs {

    public static final int[] vSearchBar = R.styleable.VSearchBar;

    private StyleableAttrs() {
    }
}
