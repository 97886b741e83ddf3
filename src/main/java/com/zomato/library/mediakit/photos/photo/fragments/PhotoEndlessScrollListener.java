/*
 * Triggers the next page load as the photo grid is scrolled. On each onLoadMore it checks the
 * shared PhotoFragmentData. When no request is in flight and fewer photos are loaded than the
 * album total, it requests 24 more starting at loadedCount. The request's result is handed to a
 * PhotoAlbumCallback over the same data.
 */
package com.zomato.library.mediakit.photos.photo.fragments;

import androidx.recyclerview.widget.GridLayoutManager;

import com.library.zomato.commonskit.EditionServices;
import com.zomato.commons.network.utils.NetworkUtils;
import com.zomato.library.mediakit.photos.network.PhotoApiService;
import com.zomato.ui.android.helpers.EndlessScrollListener;
import com.zomato.zdatakit.restaurantModals.CategoryPhotoResponse;

import retrofit2.Call;

public final class PhotoEndlessScrollListener extends EndlessScrollListener {
    public final PhotoFragment fragment;
    public PhotoEndlessScrollListener(PhotoFragment fragment, GridLayoutManager layoutManager) {
        super(layoutManager, 9);
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(int currentPage) {
        PhotoFragmentData fragmentData = fragment.fragmentData;
        // Nothing is requested while a request is in flight or once loadedCount has reached
        // totalPhotoCount.
        if (!fragmentData.loading && fragmentData.loadedCount<fragmentData.totalPhotoCount) {
            java.util.Map<String, String> langId = NetworkUtils.getLocaleParams();
            // The page size is 24 and the offset is loadedCount. The currentPage argument is not
            // used.
            Call<CategoryPhotoResponse> call =
                    EditionServices.getService(PhotoApiService.class).getCategoryPhotos(fragmentData.resId,
                                                                         fragmentData.categoryId,
                                                                         24,
                                                                         fragmentData.loadedCount,
                                                                         langId);
            // Setting the flag before enqueueing stops further scroll events from sending a
            // duplicate request for the same offset.
            fragmentData.loading = true;
            call.enqueue(new PhotoAlbumCallback(fragmentData));
        }
    }
}
