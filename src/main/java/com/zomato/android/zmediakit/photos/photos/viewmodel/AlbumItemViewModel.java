/*
 * Binds a list item by casting it to AlbumItem, which throws ClassCastException for any other
 * type, then calls notifyChange.
 */
package com.zomato.android.zmediakit.photos.photos.viewmodel;

import com.zomato.android.zmediakit.photos.photos.model.AlbumItem;
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel;

public class AlbumItemViewModel extends ItemViewModel {
    @Override
    public final void setItem(Object obj) {
        AlbumItem albumItem = (AlbumItem) obj;
        notifyChange();
    }
}
