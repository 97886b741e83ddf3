/*
 * Holds one restaurant category's photo batch state and fetches it in pages of 24 through the
 * photo API. loadPhotos merges each page into photos at its start offset, rebuilds the parallel id
 * and URL lists, mirrors the fields into the static instance when one is set, and then reports
 * through the callback. Pager-triggered calls use isFetching so that only one runs at a time, and
 * after such a fetch the activity's adapter list is rebuilt here directly.
 */
package com.zomato.library.mediakit.photos.photodetails;

import com.library.zomato.commonskit.EditionServices;
import com.zomato.commons.network.retrofit.APICallback;
import com.zomato.commons.network.utils.NetworkUtils;
import com.zomato.library.mediakit.photos.network.PhotoApiService;
import com.zomato.zdatakit.restaurantModals.CategoryPhotoResponse;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class PhotoDetailsData {
    /**
     * Static shared copy; loadPhotos mirrors its results into it and
     * PhotoDetailsActivity.onDestroy clears it.
     */
    public static PhotoDetailsData instance;
    /**
     * Set true after every successful load and reset in onDestroy.
     */
    public static boolean loaded;
    public PhotoDetailsLoadCallback callback;
    public String categoryId;
    /**
     * Guards pager-triggered loads only; set while one is in flight and cleared on success or
     * error.
     */
    public boolean isFetching;
    public String localityVerbose;
    /**
     * photoIds and photoUrls run parallel to photos, index for index.
     */
    public ArrayList<String> photoIds;
    public ArrayList<String> photoUrls;
    public ArrayList<ZPhotoDetails.Container> photos;
    /**
     * Index of the photo the pager opens on; saved in onSaveInstanceState and lowered by 24 after
     * a pager-triggered load.
     */
    public int position;
    public String resName;
    public int resId;
    public String resThumbImage;
    public String source;
    /**
     * Total photos in the category as reported by the last response; compared with the URL count
     * to decide whether a placeholder page is appended.
     */
    public int totalPhotoCount;

    /**
     * start is the offset of the first photo requested and fromPager marks a call made while
     * swiping. A pager call is dropped while another pager fetch is running; other calls always
     * send a request.
     */
    public final void loadPhotos(int start, boolean fromPager) {
        if (!fromPager || !this.isFetching) {
            // Requests 24 photos from offset start for this restaurant and category, with locale
            // parameters.
            Call<CategoryPhotoResponse> request = EditionServices.createService(PhotoApiService.class).getCategoryPhotos(this.resId, this.categoryId, 24, start, NetworkUtils.getLocaleParams());
            if (fromPager) {
                this.isFetching = true;
            }
            request.enqueue(new APICallback<CategoryPhotoResponse>() {
                @Override
                public final void onSuccess(Call<CategoryPhotoResponse> call, Response<CategoryPhotoResponse> response) {
                    // An unsuccessful HTTP status, or a body with no album, is handled as an
                    // error.
                    if (!response.isSuccessful()) {
                        onError(call, new Throwable("AccountDetailResponse Invalid"));
                        return;
                    }
                    CategoryPhotoResponse categoryPhotoResponse = response.body();
                    if (categoryPhotoResponse == null || categoryPhotoResponse.getPhotoAlbums() == null || categoryPhotoResponse.getPhotoAlbums().size() <= 0) {
                        onError(call, new Throwable("AccountDetailResponse Invalid"));
                        return;
                    }
                    ArrayList<ZPhotoDetails.Container> photos = categoryPhotoResponse.getPhotoAlbums().get(0).getPhotos();
                    // Page items land at start onward, overwriting held slots and appending past
                    // the end: with 30 held and start 24, a page of 24 overwrites 24 to 29 and
                    // appends 30 to 47. start must not exceed the held count, or the add call
                    // throws IndexOutOfBoundsException.
                    for (int index = start; index < photos.size() + start; index++) {
                        if (index < PhotoDetailsData.this.photos.size()) {
                            PhotoDetailsData.this.photos.set(index, photos.get(index - start));
                        } else {
                            PhotoDetailsData.this.photos.add(index, photos.get(index - start));
                        }
                    }
                    if (fromPager) {
                        PhotoDetailsData.this.isFetching = false;
                    }
                    int savedResId = PhotoDetailsData.this.resId;
                    String savedSource = PhotoDetailsData.this.source;
                    String savedResName = PhotoDetailsData.this.resName;
                    // The shared instance receives this object's photos list itself, not a copy,
                    // so both see later merges.
                    ArrayList<ZPhotoDetails.Container> savedPhotos = PhotoDetailsData.this.photos;
                    int savedPosition = PhotoDetailsData.this.position;
                    int totalPhotoCount = categoryPhotoResponse.getPhotoAlbums().get(0).getTotalPhotoCount();
                    String savedCategoryId = PhotoDetailsData.this.categoryId;
                    String savedResThumbImage = PhotoDetailsData.this.resThumbImage;
                    String savedLocalityVerbose = PhotoDetailsData.this.localityVerbose;
                    // When the static instance is set, its fields are overwritten with this
                    // object's values.
                    PhotoDetailsData shared = PhotoDetailsData.instance;
                    if (shared != null) {
                        shared.resId = savedResId;
                        shared.source = savedSource;
                        shared.resName = savedResName;
                        shared.photos = savedPhotos;
                        shared.position = savedPosition;
                        shared.totalPhotoCount = totalPhotoCount;
                        shared.categoryId = savedCategoryId;
                        shared.resThumbImage = savedResThumbImage;
                        shared.localityVerbose = savedLocalityVerbose;
                    }
                    if (PhotoDetailsData.this.photos == null) {
                        PhotoDetailsData.this.photoIds = null;
                    }
                    // Null entries become an empty id and the placeholder URL, so a gap in photos
                    // shows as a loading page at the same index.
                    PhotoDetailsData.this.photoIds = new ArrayList<>();
                    for (ZPhotoDetails.Container container : PhotoDetailsData.this.photos) {
                        if (container == null) {
                            PhotoDetailsData.this.photoIds.add("");
                            continue;
                        }
                        PhotoDetailsData.this.photoIds.add(container.getPhotoDetails().getId());
                    }
                    if (PhotoDetailsData.this.photos == null) {
                        PhotoDetailsData.this.photoUrls = null;
                    }
                    PhotoDetailsData.this.photoUrls = new ArrayList<>();
                    for (ZPhotoDetails.Container container2 : PhotoDetailsData.this.photos) {
                        if (container2 == null) {
                            PhotoDetailsData.this.photoUrls.add("dummy_url");
                            continue;
                        }
                        PhotoDetailsData.this.photoUrls.add(container2.getPhotoDetails().getUrl());
                    }
                    // Cleared for every call here, not only for pager ones.
                    PhotoDetailsData.this.isFetching = false;
                    PhotoDetailsData.loaded = true;
                    PhotoDetailsLoadCallback callback = PhotoDetailsData.this.callback;
                    if (callback != null) {
                        // A pager fetch refreshes the screen here: it hides any empty state,
                        // rebuilds the adapter's list from the presenter's URLs with a trailing
                        // placeholder while more photos remain, and redraws the pager.
                        if (fromPager) {
                            PhotoDetailsPresenter presenter = callback.presenter;
                            presenter.activity.showNoDataState(callback.bundle, false);
                            PhotoDetailsActivity activity = presenter.activity;
                            PhotoDetailsPagerAdapter adapter = activity.adapter;
                            PhotoDetailsPresenter activityPresenter = activity.presenter;
                            ArrayList<String> urls = activityPresenter.data.photoUrls;
                            boolean hasMore = urls.size() < activityPresenter.data.totalPhotoCount;
                            adapter.photoUrls = new ArrayList<>();
                            adapter.photoUrls.addAll(urls);
                            if (hasMore) {
                                adapter.photoUrls.add("dummy_url");
                            }
                            activity.adapter.notifyDataSetChanged();
                            presenter.dataLoaded = true;
                            // The position moves back one page, e.g. 50 becomes 26.
                            PhotoDetailsData.this.position -= 24;
                            return;
                        }
                        // Loads not started by the pager report through the callback's onComplete.
                        callback.onComplete();
                    }
                }

                @Override
                public final void onError(Call<CategoryPhotoResponse> call, Throwable th) {
                    // Clearing the flag lets the next swipe send a new request.
                    if (fromPager) {
                        PhotoDetailsData.this.isFetching = false;
                    }
                    PhotoDetailsData.this.callback.onFailure2("");
                }
            });
        }
    }
}
