/*
 * Forwards a tap on a placeholder photo page to the adapter's current PhotoCarouselListener. Only
 * the pager position is known, and taps are dropped while no listener is set.
 */
package com.zomato.restaurantkit.newRestaurant.adapters;

import android.view.View;

public final class PhotoIndexClickListener implements View.OnClickListener {
    public final PhotoCarouselAdapter adapter;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PhotoCarouselAdapter.PhotoCarouselListener photoCarouselListener = this.adapter.listener;
        if (photoCarouselListener != null) {
            photoCarouselListener.onPhotoClick(this.position);
        }
    }

    public PhotoIndexClickListener(PhotoCarouselAdapter photoCarouselAdapter, int position) {
        this.adapter = photoCarouselAdapter;
        this.position = position;
    }
}
