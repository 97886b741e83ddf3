/*
 * Holds the inflated progress footer view that the adapter creates for type 2 loader rows.
 */
package com.zomato.library.mediakit.photos.photo.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ProgressFooterViewHolder extends RecyclerView.ViewHolder {

    public ProgressFooterViewHolder(View view) {
        super(view);
    }
}
