/*
 * Starts loading one page of a restaurant's photos. It first fills that page's slots in the
 * carousel adapter with clickable-photo placeholders. It then requests the same page from the
 * album service and lets PhotoPageCallback deliver the result to the task. The instance must also
 * be a PhotoLoadTask, since loadPhotos casts itself. restaurantId, offset, limit and sortOrder
 * must be set before the call, because they drive both the slot range and the request.
 */
package com.zomato.restaurantkit.newRestaurant.photos;

import com.library.zomato.commonskit.EditionServices;
import com.zomato.commons.network.utils.NetworkUtils;
import com.zomato.restaurantkit.newRestaurant.adapters.PhotoCarouselAdapter;
import com.zomato.restaurantkit.newRestaurant.adapters.PhotoLoadTask;
import com.zomato.ui.android.restaurantCarousel.CarouselViewEntity;

public abstract class PhotoPageLoader {
      public int restaurantId;
      public int offset;
      public int limit;
      public String sortOrder;

      public final void loadPhotos() {
              PhotoLoadTask task = (PhotoLoadTask) this;
              PhotoCarouselAdapter adapter = task.adapter;
              // The slots start at baseIndex + offset and cover limit items; e.g. baseIndex 2,
              // offset 10 and limit 5 fill indices 12 to 16.
              for (int i = task.baseIndex + offset, end = (task.baseIndex + offset) + limit; i < end; i++) {
                  try {
                        adapter.items.set(i, new CarouselViewEntity("clickable_photo", null , null));
                  }
                  catch (Exception e) {
                        // The list is shorter than the page: pad it with empty slots and stop.
                        for (int size = adapter.items.size(); size < end; size++) {
                              // Padded slots are null, not placeholders; e.g. with 14 items and
                              // end 17, set(14) fails and indices 14 to 16 are added as null.
                              adapter.items.add(size, null);
                        }
                        break;
                  }
              }
              adapter.items.size();
              PhotoAlbumService service = EditionServices.createService(PhotoAlbumService.class);
              retrofit2.Call call = service.getPhotoAlbums(this.restaurantId, this.offset, this.limit, this.sortOrder, NetworkUtils.getLocaleParams());
              PhotoPageCallback callback = new PhotoPageCallback(task);
              // The request runs asynchronously, so the placeholders stay until the callback
              // reports.
              call.enqueue(callback);
              return;
      }
}
