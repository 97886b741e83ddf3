/*
 * Handles a tap on a carousel photo. Unless the config disables photo clicks, it walks the
 * adapter's items once. It collects the ids of photo entries and shifts the tapped pager position
 * down by the number of "media" entries before it, so the position indexes the id list rather than
 * the mixed carousel. It then packs that list, the position and the restaurant details from the
 * config into a Bundle.
 */
package com.zomato.restaurantkit.newRestaurant;

import android.os.Bundle;

import com.zomato.restaurantkit.newRestaurant.adapters.PhotoCarouselAdapter;
import com.zomato.ui.android.restaurantCarousel.CarouselActionHandler;
import com.zomato.ui.android.restaurantCarousel.CarouselConfig;
import com.zomato.ui.android.restaurantCarousel.CarouselViewEntity;

import java.util.ArrayList;

public final class ShowPhotosListener implements PhotoCarouselAdapter.PhotoCarouselListener {
    public final CarouselConfig config;
    public final PhotoCarouselAdapter pagerAdapter;

    @Override // com.zomato.restaurantkit.newRestaurant.adapters.PhotoCarouselAdapter.PhotoCarouselListener
    public final void onPhotoClick(int position) {
        // When the config disables photo clicks, nothing below runs.
        if (!this.config.disablePhotoClick) {
            ArrayList arrayList = new ArrayList();
            if (this.pagerAdapter.items != null) {
                int adjustedPosition = position;
                // Example: items [photo A, media, photo B, photo C] and position 3. The media
                // entry at index 1 is before 3, so adjustedPosition becomes 2, and the id list is
                // [A, B, C], whose index 2 is C, the tapped photo.
                for (int index = 0; index < this.pagerAdapter.items.size(); index++) {
                    CarouselViewEntity carouselViewEntity = this.pagerAdapter.items.get(index);
                    // The walk stops at the first null entry or null type, so later ids are not
                    // collected and later media entries are not counted.
                    if (carouselViewEntity == null || carouselViewEntity.getType() == null) {
                        break;
                    } else if (carouselViewEntity.getType().equals("media")) {
                        if (index < position) {
                            adjustedPosition--;
                        }
                    } else if (carouselViewEntity.getPhoto() != null) {
                        arrayList.add(carouselViewEntity.getPhoto().getId());
                    }
                }
                position = adjustedPosition;
            }
            // The result is below zero only when the incoming position was, because at most
            // position media entries can lie before it.
            if (position < 0) {
                position = 0;
            }
            Bundle bundle = new Bundle();
            bundle.putString("source", this.config.source);
            bundle.putBoolean("fromShowPhotos", true);
            bundle.putInt("restaurant_id", this.config.restaurantId);
            bundle.putString("restaurant_name", this.config.restaurantName);
            // Only photo ids are stored, in carousel order, so "position" indexes into this list.
            bundle.putSerializable("photo_id_array", arrayList);
            bundle.putInt("position", position);
            bundle.putInt("total_photo_count", this.config.totalPhotoCount);
            // The same restaurant id is stored under both "restaurant_id" and "res_id".
            bundle.putInt("res_id", this.config.restaurantId);
        }
    }

    public ShowPhotosListener(CarouselConfig config, PhotoCarouselAdapter pagerAdapter, CarouselActionHandler actionHandler) {
        this.config = config;
        this.pagerAdapter = pagerAdapter;
    }
}
