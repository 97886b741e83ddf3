package com.zomato.android.zmediakit.photos.photos.viewmodel;

import com.zomato.android.zmediakit.photos.photos.model.Photo;
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel;

public class PhotoItemViewModel extends ItemViewModel {

    /**
     * The picker grid's host: told which photo was tapped, and gives the cells their look options
     * (e.g. "albumTickColor") in a bundle.
     */
    public interface PhotoItemMarker {
        void onClickMedia(Photo photo);

        android.os.Bundle getBundle();
    }

    @Override
    public final void setItem(Object obj) {
        // Casting rejects any item that is not a Photo with a ClassCastException.
        Photo photo = (Photo) obj;
        notifyChange();
    }
}
