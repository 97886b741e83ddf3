package com.zomato.ui.android.viewInterface;

/**
 * What an image-with-text binding reads: the image, title and subtitle with their colours, the
 * background colour, the height and the visibility (null shows the view).
 */
public interface ImageTextViewInterface {
    String getImageUrl();

    String getTitle();

    int getTitleTextColor();

    String getSubtitle();

    int getSubtitleTextColor();

    int getBackgroundColor();

    int getHeight();

    Integer getVisibility();
}
