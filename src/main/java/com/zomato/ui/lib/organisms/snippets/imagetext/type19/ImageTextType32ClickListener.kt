/*
 * Forwards a type 32 snippet's taps to the carousel holder. A bottom button tap may track the
 * button, then passes the button's action and the whole snippet data to
 * onCarouselGalleryItemActionButtonClicked. A card tap may track the snippet, then reports the
 * gallery item fixed at construction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextType32Interaction

class ImageTextType32ClickListener(val owner: CarouselGalleryHolder, val galleryItemData: ZCarouselGalleryRvDataItem) : ImageTextType32Interaction {
    override fun onSnippetType32BottomButtonClicked(it: ImageTextSnippetDataType32?) {
        if (v.a != null) {
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                dataTracker = UIKitDataTrackerProviderImpl,
                uiTrackingData = it?.bottomButton as? UiTrackingData
            )
        }
        // With a null snippet both arguments are null, and the call is still made.
        owner.interaction?.onCarouselGalleryItemActionButtonClicked(it?.bottomButton?.clickAction, it)
    }

    override fun onSnippetType32BottomRightButtonClicked(it: ImageTextSnippetDataType32?) {
    }

    override fun onSnippetType32Clicked(it: ImageTextSnippetDataType32?) {
        if (v.a != null) {
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                dataTracker = UIKitDataTrackerProviderImpl,
                uiTrackingData = it as? UiTrackingData
            )
        }
        owner.interaction?.onCarouselGalleryItemClicked(galleryItemData)
    }

}
