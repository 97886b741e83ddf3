/*
 * Callbacks that PhotoListPresenter drives: loading state, an error, and the loaded photos with a
 * start position.
 */
package com.zomato.library.mediakit.photos.photo;

import com.zomato.zdatakit.restaurantModals.CategoryPhotoResponse;

public interface PhotoListView {
    void setLoading(boolean isLoading);

    void showError();

    void showPhotos(CategoryPhotoResponse response, int position);
}
