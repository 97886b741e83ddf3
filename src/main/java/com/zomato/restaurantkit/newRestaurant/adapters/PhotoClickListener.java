/*
 * Forwards a tap on a loaded photo page to the adapter's current PhotoCarouselListener along with
 * the page's pager position. Taps are dropped while no listener is set.
 */
package com.zomato.restaurantkit.newRestaurant.adapters;

import android.view.View;

import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

public final class PhotoClickListener implements View.OnClickListener {
    public final PhotoCarouselAdapter adapter;
    public final int position;
    public final ZPhotoDetails photo;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PhotoCarouselAdapter photoCarouselAdapter = this.adapter;
        if (photoCarouselAdapter.videoViewModel != null) {
            this.photo.getUrl();
        }
        PhotoCarouselAdapter.PhotoCarouselListener photoCarouselListener = this.adapter.listener;
        // The listener is read at tap time, so one set after the page was built still receives the
        // tap.
        if (photoCarouselListener != null) {
            photoCarouselListener.onPhotoClick(this.position);
        }
    }

    public PhotoClickListener(PhotoCarouselAdapter photoCarouselAdapter, ZPhotoDetails zPhotoDetails, int position) {
        this.adapter = photoCarouselAdapter;
        this.photo = zPhotoDetails;
        this.position = position;
    }
}
