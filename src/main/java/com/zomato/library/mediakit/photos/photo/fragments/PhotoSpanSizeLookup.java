/*
 * Makes header and footer rows span the whole three-column grid, while photo rows take one column
 * each.
 */
package com.zomato.library.mediakit.photos.photo.fragments;

import androidx.recyclerview.widget.GridLayoutManager;

public final class PhotoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final PhotoFragment fragment;
    public PhotoSpanSizeLookup(PhotoFragment fragment) {
        super();
        this.fragment = fragment;
    }
    @Override
    public final int getSpanSize(int position) {
        // View types 0, 4, 2 and 3 are the header, page header, loader and logo rows, which take
        // all 3 spans. Every other type, which is photos as type 1, takes 1 span.
        return (fragment.adapter.getItemViewType(position) == 0 || fragment.adapter.getItemViewType(position) == 4
                || fragment.adapter.getItemViewType(position) == 2 || fragment.adapter.getItemViewType(position) == 3) ? 3 : 1;
    }
}
