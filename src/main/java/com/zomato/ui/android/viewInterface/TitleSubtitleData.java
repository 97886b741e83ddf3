package com.zomato.ui.android.viewInterface;

/** An item with a title and a subtitle; either may be empty. */
public interface TitleSubtitleData {
    String getTitle();

    String getSubtitle();
}
