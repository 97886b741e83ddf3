/*
 * Handles a tap on a type 16 image-text snippet inside a carousel. It may first record a view
 * event, then reports the gallery item fixed at construction to the holder's interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextType16Snippet

class ImageTextType16ClickListener(val owner: CarouselGalleryHolder, val galleryItemData: ZCarouselGalleryRvDataItem) : ImageTextType16Snippet.ImageTextType16Listener {
    override fun onImageTextType16Click(dataType16: ImageTextSnippetDataType16) {
        if (v.a != null) {
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                dataTracker = UIKitDataTrackerProviderImpl,
                uiTrackingData = dataType16 as? UiTrackingData
            )
        }
        owner.interaction?.onCarouselGalleryItemClicked(galleryItemData)
    }
}
