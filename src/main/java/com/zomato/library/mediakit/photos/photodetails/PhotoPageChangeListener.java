/*
 * Reacts to page selection in the photo pager: a real photo page binds its header, while a
 * placeholder starts a load, through the presenter for the last page and through PhotoDetailsData
 * at a 24-aligned offset for any other page.
 */
package com.zomato.library.mediakit.photos.photodetails;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
    public final PhotoDetailsActivity activity;

    public PhotoPageChangeListener(PhotoDetailsActivity photoDetailsActivity) {
        this.activity = photoDetailsActivity;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int position) {
        this.activity.views.viewPager.setCurrentItem(position, true);
        PhotoDetailsPagerAdapter adapter = this.activity.adapter;
        String url = position < adapter.photoUrls.size() ? (String) adapter.photoUrls.get(position) : null;
        if (!url.equals("dummy_url")) {
            this.activity.bindPhotoDetails(position);
        } else if (position == this.activity.adapter.getCount() - 1) {
            this.activity.views.uploaderImage.setImageDrawable(null);
            this.activity.views.imageInfo.setText("");
            this.activity.views.verifiedUserIcon.setVisibility(View.GONE);
            this.activity.presenter.loadPhotos(position);
        } else {
            // Placeholders inside the list load the batch one page behind the saved position,
            // rounded down to a multiple of 24: position 50 gives 26, then 24, and any position
            // under 24 gives 0.
            PhotoDetailsData data = this.activity.presenter.data;
            int max = data.position;
            if (max < 24) {
                max = 0;
            } else {
                max -= 24;
            }
            int i2 = (max / 24) * 24;
            this.activity.views.uploaderImage.setImageDrawable(null);
            this.activity.views.imageInfo.setText("");
            this.activity.views.verifiedUserIcon.setVisibility(View.GONE);
            data.loadPhotos(i2, true);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }
}
