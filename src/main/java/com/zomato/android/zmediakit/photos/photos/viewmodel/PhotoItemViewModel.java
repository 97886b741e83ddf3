package com.zomato.android.zmediakit.photos.photos.viewmodel;

import com.zomato.android.zmediakit.photos.photos.model.Photo;
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel;

public class PhotoItemViewModel extends ItemViewModel {

    /**
     * Marker interface that declares no methods.
     */
    public interface PhotoItemMarker {
    }

    @Override
    public final void setItem(Object obj) {
        // Casting rejects any item that is not a Photo with a ClassCastException.
        Photo photo = (Photo) obj;
        notifyChange();
    }
}
