/*
 * Adapts a crystal snippet card's callbacks inside a carousel to the owning holder's interaction.
 * Button-like taps pass an action item to onCarouselItemButtonClicked. A tap on the card reports
 * the gallery item given at construction and may record a view-tracking event first. A rating tap
 * passes its index and action on. The holder's interaction is read on each call, so nothing is
 * sent while it is null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.data.action.PostOrderReviewActionData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetInteraction

class CrystalSnippetType1ClickListener(val owner: CarouselGalleryHolder, val snippetData: CrystalSnippetDataType1, val galleryItemData: ZCarouselGalleryRvDataItem): CrystalSnippetInteraction {
    override fun onBottomButtonClicked(data: CrystalSnippetDataType1) {
        // When the card has no bottom button, a null action is still forwarded rather than the
        // call being dropped.
        owner.interaction?.onCarouselItemButtonClicked(data.bottomButton?.clickAction)
    }

    override fun onCrystalSnippet1Clicked(data: CrystalSnippetDataType1) {
        // Tracking with the stored snippet data runs only when v.a is non-null, and the click
        // below is forwarded either way.
        if (v.a != null) {
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                dataTracker = UIKitDataTrackerProviderImpl,
                uiTrackingData = snippetData
            )
        }
        owner.interaction?.onCarouselGalleryItemClicked(galleryItemData)
    }

    override fun onCrystalSnippet1RatingStarBarClicked(
        data: PostOrderReviewActionData?,
        type: CrystalSnippetDataType1?,
        index: Int
    ) {
    }

    override fun onCrystalSnippet1RatingViewClicked(
        data: ActionItemData?,
        type: CrystalSnippetDataType1?,
        index: Int
    ) {
        // Only the index and the action reach the holder; the type argument is not passed on.
        owner.interaction?.onCarouselType9ItemRatingClicked(index, data)
    }

    override fun onLeftImageClicked(data: CrystalSnippetDataType1) {
    }

    // The right icon's action goes to the holder like the card's buttons do.
    override fun onCrystalSnippet1RightIconClicked(actionItemData: ActionItemData?) {
        owner.interaction?.onCarouselItemButtonClicked(actionItemData)
    }

    override fun onRightButtonClicked(data: CrystalSnippetDataType1) {
        owner.interaction?.onCarouselItemButtonClicked(data.bottomButton?.clickAction)
    }

}
