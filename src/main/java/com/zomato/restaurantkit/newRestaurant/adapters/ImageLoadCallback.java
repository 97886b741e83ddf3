/*
 * Receives the result of a customised photo load started by PhotoCarouselAdapter.bindPhoto through
 * CustomisationUtils. On failure or success it hides the page's progress bar and, for the first
 * page, tells the adapter's view model that the photo is visible. On success it also asks Glide to
 * load thumbUrl into the page image with a cross-fade, using the delivered drawable as the
 * fallback. If any of this throws, both callbacks fall back to the adapter's plain loadImage path
 * for the same holder, url and position, without padding, and log the exception.
 */
package com.zomato.restaurantkit.newRestaurant.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.zomato.commons.logging.AppLogger;
import com.zomato.restaurantkit.newRestaurant.viewmodel.PhotoCarouselItemViewModel;
import com.zomato.zimageloader.ImageRequestBuilder;
import com.zomato.zimageloader.ImageRequestManager;

public final class ImageLoadCallback {
    public final PhotoCarouselAdapter adapter;
    public final PhotoCarouselAdapter.PhotoViewHolder photoViewHolder;
    public final int position;
    public final String thumbUrl;

    public final void onLoadFailed(Exception exc) {
        PhotoCarouselAdapter photoCarouselAdapter = this.adapter;
        try {
            // The bar is hidden first, so it stays hidden even if a later step throws and the
            // fallback runs.
            this.photoViewHolder.progressBar.setVisibility(View.GONE);
            PhotoCarouselItemViewModel photoCarouselItemViewModel = photoCarouselAdapter.viewModel;
            int position = this.position;
            // Only page 0 reports visibility. With a null view model, either branch throws inside
            // the try, so the fallback below runs.
            if (position == 0) {
                photoCarouselItemViewModel.setPhotoVisible(true);
            } else {
                photoCarouselItemViewModel.getClass();
            }
            AppLogger.logException(exc);
        } catch (Exception e) {
            photoCarouselAdapter.loadImage(this.photoViewHolder, this.thumbUrl, this.position, photoCarouselAdapter.showLoader, false);
            AppLogger.logMessage("Customisation carousel throws exception from custom onLoadFailed");
            AppLogger.logException(e);
        }
    }

    public final void onResourceReady(Drawable drawable) {
        PhotoCarouselAdapter photoCarouselAdapter = this.adapter;
        try {
            this.photoViewHolder.progressBar.setVisibility(View.GONE);
            DrawableCrossFadeFactory.Builder builder = new DrawableCrossFadeFactory.Builder();
            builder.setCrossFadeEnabled(true);
            DrawableCrossFadeFactory crossFadeFactory = builder.build();
            // The Glide request manager for the image's context is cast to ImageRequestManager so
            // that thumbUrl can be loaded with the drawable this callback received as its
            // fallback.
            ImageRequestBuilder<Drawable> request = ((ImageRequestManager) Glide.with(this.photoViewHolder.image.getContext())).loadDrawable(this.thumbUrl).setFallbackDrawable(drawable);
            DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
            transitionOptions.crossFade(crossFadeFactory);
            // Two cross-fade factories are applied in turn to the same options; the last one
            // carries the 700 duration.
            transitionOptions.crossFade(new DrawableCrossFadeFactory.Builder(700).build());
            request.setTransitionOptions(transitionOptions).into(this.photoViewHolder.image);
            PhotoCarouselItemViewModel photoCarouselItemViewModel = photoCarouselAdapter.viewModel;
            int position = this.position;
            if (position == 0) {
                photoCarouselItemViewModel.setPhotoVisible(true);
            } else {
                photoCarouselItemViewModel.getClass();
            }
        } catch (Exception e) {
            photoCarouselAdapter.loadImage(this.photoViewHolder, this.thumbUrl, this.position, photoCarouselAdapter.showLoader, false);
            AppLogger.logMessage("Customisation carousel throws exception from custom onResourceReady");
            AppLogger.logException(e);
        }
    }

    public ImageLoadCallback(PhotoCarouselAdapter photoCarouselAdapter, PhotoCarouselAdapter.PhotoViewHolder photoViewHolder, int position, String thumbUrl) {
        this.adapter = photoCarouselAdapter;
        this.photoViewHolder = photoViewHolder;
        this.position = position;
        this.thumbUrl = thumbUrl;
    }
}
