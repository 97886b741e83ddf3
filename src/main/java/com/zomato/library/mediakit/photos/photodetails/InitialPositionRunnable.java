/*
 * Posted from setupViews, it moves the pager to the presenter's saved position without animation
 * and then fills the header for that same position.
 */
package com.zomato.library.mediakit.photos.photodetails;

public final class InitialPositionRunnable implements Runnable {
    public final PhotoDetailsActivity activity;

    public InitialPositionRunnable(PhotoDetailsActivity photoDetailsActivity) {
        this.activity = photoDetailsActivity;
    }

    @Override
    public final void run() {
        this.activity.views.viewPager.setCurrentItem(this.activity.presenter.data.position, false);
        this.activity.bindPhotoDetails(this.activity.presenter.data.position);
    }
}
