/*
 * Supplies one page per photo URL to a ViewPager, loading each image into a freshly inflated or
 * reused layout and toggling its progress container as the load starts and finishes. A URL equal
 * to "dummy_url" marks a placeholder page that gets a layout but no image load; the presenter
 * appends and replaces this entry as further pages of photos arrive. A failed image load switches
 * the owning activity into its no-data state with a retry listener.
 */
package com.zomato.library.mediakit.photos.photodetails;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.legacyViews.ZPhotoImageView;
import com.zomato.zimageloader.ZImageLoader;

import java.util.ArrayList;
import java.util.List;

public final class PhotoDetailsPagerAdapter extends PagerAdapter {
    /**
     * Raw list shared with the presenter, which changes it directly before calling
     * notifyDataSetChanged; null yields zero pages.
     */
    public ArrayList photoUrls;
    public PhotoDetailsActivity activity;

    @Override
    public final int getCount() {
        return photoUrls != null ? photoUrls.size() : 0;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, final int position) {
        LinearLayout layout;
        // Pages are tagged with their Integer position, so a layout already in the container for
        // this position is reused instead of inflated again; the same lookup below keeps it from
        // being added twice.
        if (container.findViewWithTag(position) == null) {
            layout = (LinearLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.photo_details_view_pager_layout, container, false);
            layout.setTag(position);
        } else {
            layout = (LinearLayout) container.findViewWithTag(position);
        }
        final View progressBarContainer = layout.findViewById(R.id.photo_details_progress_bar_container);
        final ZPhotoImageView imageView = layout.findViewById(R.id.photo_details_image_view);
        ProgressBar progressBar = layout.findViewById(R.id.photo_details_progress_bar);

        if (!photoUrls.get(position).equals("dummy_url")) {
            ZImageLoader.loadImageWithCallback(imageView,
                    progressBar,
                    (String) photoUrls.get(position),
                    4,
                    new ZImageLoader.LoadCallback() {
                        @Override
                        public final void onFailure(Exception exception, List list) {
                            PhotoDetailsActivity photoDetailsActivity = activity;
                            photoDetailsActivity.views.noDataContainer.setVisibility(View.VISIBLE);
                            photoDetailsActivity.views.viewPager.setVisibility(View.GONE);
                            photoDetailsActivity.views.header.setVisibility(View.GONE);
                            photoDetailsActivity.views.noInternetRetry.setOnClickListener(new ReloadClickListener(photoDetailsActivity));
                        }

                        @Override
                        public final void onStart() {
                            progressBarContainer.setVisibility(View.VISIBLE);
                            imageView.setVisibility(View.GONE);
                        }

                        @Override
                        public final void onResourceReady(View view, Bitmap bitmap) {
                            progressBarContainer.setVisibility(View.GONE);
                            imageView.setVisibility(View.VISIBLE);
                        }
                    }, null, null);
        }

        if (container.findViewWithTag(position) == null) {
            container.addView(layout);
        }
        return layout;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        final View view = (View) object;
        ZPhotoImageView imageView = view.findViewById(R.id.photo_details_image_view);
        if (imageView != null) {
            // Clearing the bitmap before removal drops the page's reference to the decoded image.
            imageView.setImageBitmap(null);
        }
        container.removeView((LinearLayout) object);
    }

    @Override
    public final int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
