/*
 * Holds one carousel entry, whose type string pairs with an optional video or photo. As an
 * OverflowIndicatorItem, it reports which custom indicator the overflow indicator should use. It
 * is Serializable so it can travel in bundles.
 */
package com.zomato.ui.android.restaurantCarousel

import com.zomato.ui.atomiclib.data.overflowindicator.OverflowIndicatorItem
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails
import java.io.Serializable

class CarouselViewEntity(
    val type: String? = null,
    val video: NetworkVideoData? = null,
    val photo: ZPhotoDetails? = null
) : OverflowIndicatorItem, Serializable {

    /**
     * Starts false and is never set here; callers flip it.
     */
    var isTracked = false

    override fun getCustomIndicatorType(): Int {
        // With only a photo the result is 0, and with a video it is 1 even if a photo is also set.
        return if (video == null) 0 else 1
    }

    companion object {

        const val TYPE_PHOTO = "clickable_photo"

        const val TYPE_VIDEO = "media"

        const val TYPE_BANNER = "FAKE_REVIEW_BANNER"

        const val VIDEO_TYPE_2 = "media_type_2"
    }
}
