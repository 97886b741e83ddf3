package com.zomato.ui.android.nitro.header.mvvm.data;

import com.zomato.ui.atomiclib.data.CustomRecyclerViewData;

/**
 * A list header row: a title, an optional subtitle and action text (empty ones are hidden), the
 * action's colour and whether a separator is drawn under it.
 */
public class HeaderRvData extends CustomRecyclerViewData {
    public String title;
    public String subtitle;
    public String actionText;
    public int actionTextColor;
    public boolean showSeparator;

    public HeaderRvData(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
