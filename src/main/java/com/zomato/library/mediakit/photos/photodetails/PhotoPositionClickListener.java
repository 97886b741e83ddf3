/*
 * Click handler that leaves the empty state for the pager and then, on a later pass of the UI
 * queue, jumps to the stored position without animation and asks the presenter to load photos for
 * that position.
 */
package com.zomato.library.mediakit.photos.photodetails;

import android.view.View;

public final class PhotoPositionClickListener implements View.OnClickListener {
    public final PhotoDetailsActivity activity;
    public final int position;

    public PhotoPositionClickListener(PhotoDetailsActivity photoDetailsActivity, int i) {
        this.activity = photoDetailsActivity;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.activity.views.noDataContainer.setVisibility(View.GONE);
        this.activity.views.viewPager.setVisibility(View.VISIBLE);
        this.activity.views.header.setVisibility(View.VISIBLE);
        this.activity.views.viewPager.post(new Runnable() {
            @Override
            public final void run() {
                PhotoPositionClickListener.this.activity.views.viewPager.setCurrentItem(PhotoPositionClickListener.this.position, false);
                PhotoPositionClickListener.this.activity.presenter.loadPhotos(PhotoPositionClickListener.this.position);
            }
        });
    }
}
