/*
 * Declares read-only accessors for an item's texts, optional count, colours and icon resource.
 */
package com.zomato.ui.android.viewInterface;

public interface ItemDataAccess {
    String getTitleText();

    String getSubtitleText();

    Integer getCount();

    String getActionText();

    int getIconColor();

    int getTextColor();

    int getBgColor();

    int getIconRes();

}
