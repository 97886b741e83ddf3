/*
 * Handles the result of one paged category-photo request that PhotoEndlessScrollListener enqueues.
 * A good response takes the photos of its first album, appends them to the shared
 * PhotoFragmentData, and inserts the built rows into the fragment's PhotoAdapter. Any failure or
 * empty body drops the loader row and shows a toast. Both paths clear the loading flag, so the
 * next scroll can issue another request.
 */
package com.zomato.library.mediakit.photos.photo.fragments;

import android.widget.Toast;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.commons.network.retrofit.APICallback;
import com.zomato.commons.network.utils.NetworkUtils;
import com.zomato.library.mediakit.photos.photo.recyclerview.PhotoAdapter;
import com.zomato.ui.atomiclib.data.CustomRecyclerViewData;
import com.zomato.zdatakit.restaurantModals.CategoryPhotoResponse;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public final class PhotoAlbumCallback extends APICallback<CategoryPhotoResponse> {

    /**
     * Shared with the fragment and the scroll listener; its loading flag gates new requests.
     */
    public final PhotoFragmentData photoData;

    public PhotoAlbumCallback(PhotoFragmentData data) {
        super();
        this.photoData = data;
    }
    @Override
    public final void onFailureImpl(Call<CategoryPhotoResponse> call, Throwable t) {
        PhotoFragment fragment = photoData.fragment;
        fragment.adapter.removeLoader();
        // The toast reads differently depending on whether the device is offline or the request
        // failed.
        if (!NetworkUtils.isNetworkAvailable(fragment.activity)) {
            Toast.makeText(fragment.activity, ResourceUtils.getString(R.string.emptycases_no_internet),
                    Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(fragment.activity, ResourceUtils.getString(R.string.error_try_again),
                    Toast.LENGTH_SHORT).show();
        }
        // Clearing the flag lets the scroll listener retry on a later scroll event.
        photoData.loading = false;
    }

    @Override
    public final void onResponseImpl(Call<CategoryPhotoResponse> call, Response<CategoryPhotoResponse> response) {
        if(!response.isSuccessful()) {
            // A non-2xx status is handled exactly like a network failure.
            onFailureImpl(call, new Throwable("AccountDetailResponse Invalid"));
        } else {
            CategoryPhotoResponse categoryPhotoResponse = response.body();
            // A missing body, a null album list and an empty album list all count as a failure.
            if(categoryPhotoResponse != null && categoryPhotoResponse.getPhotoAlbums() != null
                    && categoryPhotoResponse.getPhotoAlbums().size() > 0) {
                ArrayList<ZPhotoDetails.Container> photos =
                        categoryPhotoResponse.getPhotoAlbums().get(0).getPhotos();
                photoData.photos = photos;
                if (photoData.loadedPhotos == null) {
                    photoData.loadedPhotos = new ArrayList<>();
                }
                // loadedPhotos accumulates every page, while photos holds only the latest page.
                photoData.loadedPhotos.addAll(photoData.photos);
                int count = photoData.photos.size();
                // loadedCount is the offset of the next request. For example, 24 loaded plus a
                // page of 24 gives 48.
                photoData.loadedCount += count;
                PhotoAdapter adapter = photoData.fragment.adapter;
                ArrayList<CustomRecyclerViewData> items =
                        photoData.fragment.fragmentData.buildItems(false);
                if (adapter.items != null && (items.size() != 0)) {
                    // The old loader row is removed first so the new footer is the only one. For
                    // example, 2 headers, 24 photos and a loader make 27 rows; removal leaves 26,
                    // and 25 new rows are inserted at position 26.
                    adapter.removeLoader();

                    if (adapter.items == null) {
                        adapter.items = new ArrayList<>();
                    }

                    int previousCount = adapter.items.size();
                    adapter.items.addAll(items);
                    adapter.notifyItemRangeInserted(previousCount, items.size());
                }

                photoData.loading = false;
            } else {
                onFailureImpl(call, new Throwable("AccountDetailResponse Invalid"));
            }
        }
    }
}
