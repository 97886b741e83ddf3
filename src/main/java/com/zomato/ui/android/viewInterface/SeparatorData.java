package com.zomato.ui.android.viewInterface;

/** Whether an item is drawn with a separator below it. */
public interface SeparatorData {
    boolean shouldShowSeparator();
}
