package com.zomato.ui.android.tooltip;

/**
 * Neither constructor stores anything, and the int argument is ignored.
 */
public final class Tooltip$Builder {

    public Tooltip$Builder(int value) {
    }

    public Tooltip$Builder() {
    }
}
