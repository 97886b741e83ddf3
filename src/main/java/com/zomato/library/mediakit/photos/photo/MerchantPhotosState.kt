package com.zomato.library.mediakit.photos.photo

import com.zomato.zdatakit.restaurantModals.PhotoAlbum

/** What the merchant photos screen reads from its extras: the restaurant and the album shown. */
class MerchantPhotosState {
    // Cleared in the activity's onDestroy so the state keeps no destroyed activity.
    @JvmField var activity: MerchantPhotosActivity? = null
    @JvmField var resId: Int = 0
    @JvmField var resName: String? = null
    @JvmField var resLocality: String? = null
    @JvmField var resThumbUrl: String? = null
    @JvmField var photoAlbum: PhotoAlbum? = null
}
