/*
 * Header row data holding a title, an optional subtitle, a subtitle color, an image URL and a side
 * padding, all read and written through plain accessors. Every constructor chains down to the
 * no-argument one, so each instance starts with view type 0 in the inherited type field before any
 * text is assigned.
 */
package com.zomato.ui.android.nitro.pageheader;

import com.zomato.android.zcommons.recyclerview.TypedItem;
import com.zomato.ui.atomiclib.data.CustomRecyclerViewData;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;

import org.jetbrains.annotations.NotNull;

public class PageHeaderItem extends CustomRecyclerViewData implements TypedItem, UniversalRvData {
    protected String imageUrl;
    protected String pageSubtitle;
    protected String pageTitle;
    /**
     * No constructor sets this, so it stays 0 until setSidePadding is called.
     */
    private int sidePadding;
    protected int subtitleColor;

    public PageHeaderItem(String pageTitle) {
        this();
        this.pageTitle = pageTitle;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getPageSubtitle() {
        return this.pageSubtitle;
    }

    public String getPageTitle() {
        return this.pageTitle;
    }

    public int getSidePadding() {
        return this.sidePadding;
    }

    public int getSubtitleColor() {
        return this.subtitleColor;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPageSubtitle(String pageSubtitle) {
        this.pageSubtitle = pageSubtitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setSidePadding(int sidePadding) {
        this.sidePadding = sidePadding;
    }

    public void setSubtitleColor(int subtitleColor) {
        this.subtitleColor = subtitleColor;
    }

    /**
     * Only delegates to CustomRecyclerViewData, so a later call replaces the 0 set by the
     * constructors.
     */
    @Override // com.zomato.ui.atomiclib.data.CustomRecyclerViewData, com.zomato.android.zcommons.recyclerview.TypedItem
    public void setType(int type) {
        super.setType(type);
    }

    public PageHeaderItem(String pageTitle, String pageSubtitle) {
        this(pageTitle);
        this.pageSubtitle = pageSubtitle;
    }

    /**
     * Chains through the two-argument and one-argument constructors, so the title, the subtitle
     * and type 0 are all set before the color.
     */
    public PageHeaderItem(@NotNull String pageTitle, @NotNull String pageSubtitle, int subtitleColor) {
        this(pageTitle, pageSubtitle);
        this.subtitleColor = subtitleColor;
    }

    public PageHeaderItem() {
        this.type = 0;
    }
}
