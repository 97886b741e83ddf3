/*
 * Holds the inflated logo footer view used for type 3 rows, with no extra state.
 */
package com.zomato.library.mediakit.photos.photo.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LogoFooterViewHolder extends RecyclerView.ViewHolder {

    public LogoFooterViewHolder(View view) {
        super(view);
    }
}
