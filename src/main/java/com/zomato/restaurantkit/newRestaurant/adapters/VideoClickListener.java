/*
 * Handles taps on a video page's thumbnail and play button when inline playback is off. It keeps
 * the adapter, the carousel entry and the entry's video.
 */
package com.zomato.restaurantkit.newRestaurant.adapters;

import android.view.View;

import com.zomato.restaurantkit.newRestaurant.viewmodel.PhotoCarouselItemViewModel;
import com.zomato.ui.android.restaurantCarousel.CarouselViewEntity;
import com.zomato.ui.lib.data.video.NetworkVideoData;
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data;

public final class VideoClickListener implements View.OnClickListener {
    public final PhotoCarouselAdapter adapter;
    public final CarouselViewEntity entity;
    public final NetworkVideoData video;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Taps do nothing while the adapter has no videoViewModel.
        if (this.adapter.videoViewModel != null) {
            CarouselViewEntity carouselViewEntity = this.entity;
            // The entry's own video is read separately from the video passed in, so the two need
            // not be the same object.
            if (carouselViewEntity.getVideo() != null) {
                carouselViewEntity.getVideo().getUrl();
            }
            PhotoCarouselItemViewModel videoViewModel = this.adapter.videoViewModel;
            new VideoAllControlsType1Data(this.video);
            videoViewModel.getClass();
        }
    }

    /**
     * Built once per page by instantiateItem, so the thumbnail and the play button share this
     * instance and its state.
     */
    public VideoClickListener(PhotoCarouselAdapter photoCarouselAdapter, CarouselViewEntity carouselViewEntity, NetworkVideoData networkVideoData) {
        this.adapter = photoCarouselAdapter;
        this.entity = carouselViewEntity;
        this.video = networkVideoData;
    }
}
