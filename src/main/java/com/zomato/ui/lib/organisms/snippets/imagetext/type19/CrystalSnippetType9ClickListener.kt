/*
 * Routes a type 9 crystal snippet's button, card and rating callbacks from inside a carousel to
 * the owning holder's interaction. The button passes its action through. The card tap reports the
 * gallery item fixed at construction, after optional view tracking with the stored snippet data.
 * The rating passes the star index and action.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.organisms.snippets.crystal.type9.CrystalSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.crystal.type9.CrystalSnippetType9Interaction

class CrystalSnippetType9ClickListener(val snippetData: CrystalSnippetDataType9, val owner: CarouselGalleryHolder, val galleryItemData: ZCarouselGalleryRvDataItem): CrystalSnippetType9Interaction {
    override fun onCrystalSnippetType9ButtonClicked(actionItemData: ActionItemData) {
        owner.interaction?.onCarouselItemButtonClicked(actionItemData)
    }

    override fun onCrystalSnippetType9Clicked(actionItemData: ActionItemData) {
        // Tracking is gated on v.a being non-null and does not stop the click that is forwarded
        // after it.
        if (v.a != null) {
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                dataTracker = UIKitDataTrackerProviderImpl,
                uiTrackingData = snippetData
            )
        }

        owner.interaction?.onCarouselGalleryItemClicked(galleryItemData)
    }

    override fun onCrystalSnippetType9RatingClicked(
        starIndex: Int,
        actionItemData: ActionItemData?
    ) {
        owner.interaction?.onCarouselType9ItemRatingClicked(starIndex, actionItemData)
    }
}
