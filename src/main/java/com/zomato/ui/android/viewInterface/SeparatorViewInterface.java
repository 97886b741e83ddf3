package com.zomato.ui.android.viewInterface;

/** What a separator binding reads: its visibility, its type and whether both sides are indented. */
public interface SeparatorViewInterface {
    int getVisibility();

    int getSeparatorType();

    boolean isBothSideIndented();
}
