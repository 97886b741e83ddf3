/*
 * Handles a tap on a type 31 image-text snippet in a carousel. Tracking runs only when v.a is
 * non-null, and afterwards the gallery item fixed at construction is reported to the holder.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextType31Interaction

class ImageTextType31ClickListener(val owner: CarouselGalleryHolder, val galleryItemData: ZCarouselGalleryRvDataItem) : ImageTextType31Interaction {
    override fun onImageTextType31Click(data: ImageTextSnippetDataType31?) {
        if (v.a != null) {
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                dataTracker = UIKitDataTrackerProviderImpl,
                uiTrackingData = data as? UiTrackingData
            )
        }
        owner.interaction?.onCarouselGalleryItemClicked(galleryItemData)
    }
}
