/*
 * Restores photo details state into a process-wide PhotoDetailsData instance and pages menu photos
 * from the photo API into the pager adapter. initialize either seeds the shared data from the
 * saved bundle and starts the first load, or, when the data is already loaded, checks the fields
 * its source requires before building the views. dataLoaded, set true by the load callback or by
 * those checks, gates loadPhotos, which fetches pages of 24 and keeps a trailing "dummy_url" entry
 * in the adapter while more photos remain.
 */
package com.zomato.library.mediakit.photos.photodetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.library.zomato.commonskit.EditionServices;
import com.zomato.commons.network.retrofit.APICallback;
import com.zomato.commons.network.utils.NetworkUtils;
import com.zomato.library.mediakit.photos.network.PhotoApiService;
import com.zomato.zdatakit.restaurantModals.CategoryPhotoResponse;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public final class PhotoDetailsPresenter {
 public PhotoDetailsActivity activity;
 public PhotoDetailsData data;
 /**
  * Checked first by loadPhotos; it stays false until a load completes or the loaded-state checks
  * in initialize pass.
  */
 public boolean dataLoaded;
 public final void initialize(Bundle savedInstanceState) {
  // The data lives in a static field, so it outlives this presenter; only a freshly created
  // instance resets the loaded flag.
  if(PhotoDetailsData.instance == null) {
   PhotoDetailsData.instance = new PhotoDetailsData();
   PhotoDetailsData.loaded = false;
  }

  data = PhotoDetailsData.instance;

  if(!PhotoDetailsData.loaded) {
   // With nothing loaded and no bundle, initialize does nothing further.
   if(savedInstanceState != null) {
    data.callback = new PhotoDetailsLoadCallback(this, savedInstanceState);

    if (!TextUtils.isEmpty(savedInstanceState.getString("source"))) {
     data.source = savedInstanceState.getString("source");
    }

    if (savedInstanceState.getInt("res_id") > 0) {
     data.resId = savedInstanceState.getInt("res_id");
    }

    if (savedInstanceState.getString("category_id") != null) {
     data.categoryId = savedInstanceState.getString("category_id");
    }

    if (savedInstanceState.getString("res_locality_verbose") != null) {
     data.localityVerbose = savedInstanceState.getString("res_locality_verbose");
    }

    if (savedInstanceState.getString("res_thumb_image") != null) {
     data.resThumbImage = savedInstanceState.getString("res_thumb_image");
    }

    if (savedInstanceState.getString("category_id") != null) {
     data.categoryId = savedInstanceState.getString("category_id");
    }

    if (savedInstanceState.getString("res_name") != null) {
     data.resName = savedInstanceState.getString("res_name");
    }

    // A missing key reads as 0, which passes this check and sets position to the first photo.
    if (savedInstanceState.getInt("position") >= 0) {
     data.position = savedInstanceState.getInt("position");
    }

    data.callback.onLoading();
    if (data.photos == null) {
     data.photos = new ArrayList<>();
    }
    data.photos.clear();
    // placeholders for the pages before the one holding the requested position
    if (data.position / 24 * 24 > 0) {
     for (int index = 0; index < data.position / 24 * 24; index++) {
      data.photos.add(null);
     }
    }
    data.loadPhotos(data.position / 24 * 24, false);
   }

  } else {

   // Each source has its own required fields; any one missing or out of range leaves dataLoaded
   // false and returns before setupViews, so no views are built. Other sources skip these checks
   // and go straight to setupViews without changing dataLoaded.
   if (data.source.equalsIgnoreCase("order_menu_page")) {

    dataLoaded = true;
    if (data.resId <= 0) {
     dataLoaded = false;
     return;
    } else if (TextUtils.isEmpty(data.resName)) {
     dataLoaded = false;
     return;
    } else if (data.photos == null) {
     dataLoaded = false;
     return;
    } else if (data.position < 0) {
     dataLoaded = false;
     return;
    } else if (data.totalPhotoCount <= 0) {
     dataLoaded = false;
     return;
    } else if (TextUtils.isEmpty(data.categoryId)) {
     dataLoaded = false;
     return;
    }

   } else if(data.source.equals("order_reviews_page")) {
    dataLoaded = true;
    if(data.resId <= 0) {
     dataLoaded = false;
     return;
    } else if(TextUtils.isEmpty(data.resName)) {
     dataLoaded = false;
     return;
    } else if(data.photos == null) {
     dataLoaded = false;
     return;
    } else if(data.position < 0) {
     dataLoaded = false;
     return;
    } else if(data.totalPhotoCount <= 0) {
     dataLoaded = false;
     return;
    }
   }

   activity.setupViews();
  }

 }

 public final void loadPhotos(final int position) {
  if (!dataLoaded) return;

  // The outer test ignores case but the inner one does not, so only the exact string fetches;
  // position is the offset of the first photo requested and must be below totalPhotoCount.
  if (data.source.equalsIgnoreCase("order_menu_page")) {

   if (dataLoaded && data.source.equals("order_menu_page") && position < data.totalPhotoCount) {
    PhotoApiService photoApiService = EditionServices.createService(PhotoApiService.class);
    photoApiService.fetchPhotos(data.resId, data.categoryId, 24, position, NetworkUtils.getLocaleParams())
        .enqueue(new APICallback<CategoryPhotoResponse>() {
         @Override
         public final void onSuccess(Call<CategoryPhotoResponse> call,
                                      Response<CategoryPhotoResponse> response) {
          if (!response.isSuccessful()) {
           onError(call, new Throwable("AccountDetailResponse Invalid"));
           return;
          }
          CategoryPhotoResponse photoResponse = response.body();
          if (photoResponse != null && photoResponse.getAlbums() != null && photoResponse.getAlbums().size() > 0) {
           ArrayList<ZPhotoDetails.Container> photos = photoResponse.getAlbums().get(0).getPhotos();
           boolean hasMoreItems = false;
           if (photos != null && photos.size() != 0) {
            data.photos.addAll(photos);
           }

           photos = photoResponse.getAlbums().get(0).getPhotos();
           ArrayList photoUrls = new ArrayList();
           if (photos != null && photos.size() != 0) {
            for (ZPhotoDetails.Container container : photos) {
             photoUrls.add(container.getPhotoDetails().getUrl());
            }
           }

           PhotoDetailsPagerAdapter adapter = activity.adapter;
           // itemCount excludes a trailing placeholder: with 24 URLs plus "dummy_url" the count of
           // 25 becomes 24, and if 24 new URLs arrive against a total of 60, 48 < 60, so a new
           // placeholder is appended.
           int itemCount = adapter.getCount();
           if (itemCount > 0) {
            String itemAtIndex = itemCount - 1 < adapter.photoUrls.size() ? (String) adapter.photoUrls.get(itemCount - 1) : null;
            if (itemAtIndex.equals("dummy_url")) {
             itemCount--;
            }
           }
           if (itemCount + photoUrls.size() < activity.presenter.data.totalPhotoCount) {
            hasMoreItems = true;
           }

           if (photoUrls.size() != 0) {
            // New URLs are added only when the adapter list is empty or ends in the placeholder;
            // otherwise the list is left unchanged.
            if (adapter.photoUrls.size() == 0) {
             adapter.photoUrls.addAll(photoUrls);
            } else if (adapter.photoUrls.get(adapter.photoUrls.size() - 1).equals("dummy_url")) {
             // the trailing placeholder is replaced by the newly loaded page
             adapter.photoUrls.remove(adapter.photoUrls.size() - 1);
             adapter.photoUrls.addAll(photoUrls);
            }
            if (hasMoreItems) {
             adapter.photoUrls.add("dummy_url");
            }
            adapter.notifyDataSetChanged();
           }
           // itemCount is the index where the first newly loaded photo lands, so the pager jumps
           // there without animation.
           activity.views.viewPager.setCurrentItem(itemCount, false);
          } else {
           onError(call, new Throwable("AccountDetailResponse Invalid"));
          }
         }

         @Override
         public final void onError(Call<CategoryPhotoResponse> call, Throwable t) {
          PhotoDetailsActivity photoDetailsActivity = activity;
          photoDetailsActivity.views.noDataContainer.setVisibility(View.VISIBLE);
          photoDetailsActivity.views.viewPager.setVisibility(View.GONE);
          photoDetailsActivity.views.header.setVisibility(View.GONE);
          // The retry listener is given the same offset that this request used.
          photoDetailsActivity.views.noInternetRetry.setOnClickListener(new PhotoPositionClickListener(photoDetailsActivity, position));
         }
        });
   }
  }

 }
}
