/*
 * Recycler item data for a filter preview. The bitmap starts null, the filter starts as a new
 * default Filter, and the filter name starts empty.
 */
package com.zomato.library.mediakit.photos.imageFilters.modals;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.ui.atomiclib.data.CustomRecyclerViewData;

public class Thumbnail extends CustomRecyclerViewData {
    public Bitmap bitmap;
    public Filter filter;
    public String filterName;

    public Thumbnail() {
        bitmap = null;
        filter = new Filter();
        filterName = "";
    }
}
