/*
 * Fetches a page of photos for PhotoCarouselAdapter.loadPhotosPage through the PhotoPageLoader
 * base, whose restaurantId, offset, limit and sortOrder this constructor fills. When photos
 * arrive, it writes them into the adapter's items as "clickable_photo" entries starting at
 * startIndex plus baseIndex, notifies the pager and binds the holder that asked.
 */
package com.zomato.restaurantkit.newRestaurant.adapters;

import com.zomato.commons.helpers.ListUtils;
import com.zomato.restaurantkit.newRestaurant.photos.PhotoPageLoader;
import com.zomato.ui.android.restaurantCarousel.CarouselViewEntity;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import java.util.ArrayList;

public final class PhotoLoadTask extends PhotoPageLoader {
    public final PhotoCarouselAdapter adapter;
    public final int baseIndex;
    public final PhotoCarouselAdapter.PhotoViewHolder holder;

    public void onPhotosLoaded(ArrayList arrayList, int startIndex) {
        // Example: startIndex 3 with baseIndex 2 (two media entries before the page) puts the
        // first photo at items index 5.
        int firstIndex = startIndex + this.baseIndex;
        PhotoCarouselAdapter photoCarouselAdapter = this.adapter;
        // An empty or null result changes nothing, and the holder is not bound.
        if (!ListUtils.isNullOrEmpty(arrayList) && photoCarouselAdapter.items != null) {
            for (int index = 0; index < arrayList.size(); index++) {
                // Existing slots are overwritten in place, and photos past the current end are
                // appended.
                if (firstIndex + index < photoCarouselAdapter.items.size()) {
                    photoCarouselAdapter.items.set(firstIndex + index, new CarouselViewEntity("clickable_photo", null, (ZPhotoDetails) arrayList.get(index)));
                } else {
                    photoCarouselAdapter.items.add(new CarouselViewEntity("clickable_photo", null, (ZPhotoDetails) arrayList.get(index)));
                }
            }
            // notifyDataSetChanged() runs before the waiting holder is bound to the first loaded position.
            photoCarouselAdapter.notifyDataSetChanged();
            // Binds only the first loaded position. The other photos are bound when the pager
            // instantiates their pages.
            photoCarouselAdapter.bindPhoto(firstIndex, this.holder);
        }
        photoCarouselAdapter.items.size();
    }

    public PhotoLoadTask(PhotoCarouselAdapter photoCarouselAdapter, int restaurantId, int offset, int limit, String sortOrder, int baseIndex, PhotoCarouselAdapter.PhotoViewHolder photoViewHolder) {
        this.adapter = photoCarouselAdapter;
        this.baseIndex = baseIndex;
        this.holder = photoViewHolder;
        this.restaurantId = restaurantId;
        this.offset = offset;
        this.limit = limit;
        this.sortOrder = sortOrder;
    }
}
