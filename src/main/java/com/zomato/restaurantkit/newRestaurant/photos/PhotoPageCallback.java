/*
 * Turns an album-list reply into one page of photos and hands it back to the photo load task,
 * together with that task's offset. A successful reply with a body yields the photo list of the
 * first album. If there is no album, or it has no photos, the task gets an empty list. A reply
 * without a body goes to onFailure, and onError hands over an empty list.
 */
package com.zomato.restaurantkit.newRestaurant.photos;

import com.zomato.commons.helpers.ListUtils;
import com.zomato.commons.network.retrofit.APICallback;
import com.zomato.restaurantkit.newRestaurant.adapters.PhotoLoadTask;
import com.zomato.zdatakit.restaurantModals.PhotoAlbum;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public final class PhotoPageCallback extends APICallback<AlbumList> {
      public final PhotoLoadTask task;

      public PhotoPageCallback(PhotoLoadTask task) {
              super();
              this.task = task;
              return;
      }

      @Override
      public void onError(Call<AlbumList> call, Throwable t) {
              ArrayList photos = new ArrayList();
              // An error still reports back, with an empty page at the same offset.
              this.task.onPhotosLoaded(photos, task.offset);
              return;
      }

      @Override
      public void onSuccess(Call<AlbumList> call, Response<AlbumList> response) {
              if (response.isSuccessful() && response.body() != null) {
                  AlbumList albumList = response.body();
                  PhotoAlbum album = null;
                  if (!ListUtils.isNullOrEmpty(albumList.albums)) {
                        // Only the first album is read; any later albums in the reply are ignored.
                        album = albumList.albums.get(0);
                  }
                  ArrayList photos = new ArrayList();
                  if (album != null && !ListUtils.isNullOrEmpty(album.getPhotos())) {
                        photos = album.getPhotoList();
                  }
                  this.task.onPhotosLoaded(photos, task.offset);
                  return;
              }
              // Covers both a non-2xx status and a 2xx status with a null body.
              this.onFailure(call, new Exception("error"));
              return;
      }
}
