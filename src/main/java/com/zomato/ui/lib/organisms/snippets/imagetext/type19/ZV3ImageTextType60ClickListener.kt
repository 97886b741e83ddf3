/*
 * Forwards a type 60 snippet's taps to the carousel holder. The bottom button passes its action
 * and the snippet data to onCarouselGalleryItemActionButtonClicked. A card tap reports the gallery
 * item fixed at construction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type60.ZV3ImageTextSnippetDataType60
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type60.ZV3ImageTextSnippetType60

class ZV3ImageTextType60ClickListener(val owner: CarouselGalleryHolder, val galleryItemData: ZCarouselGalleryRvDataItem) : ZV3ImageTextSnippetType60.InteractionListener {
    override fun onV3Type60BottomButtonClicked(clickAction: ActionItemData?, type60: ZV3ImageTextSnippetDataType60?) {
        owner.interaction?.onCarouselGalleryItemActionButtonClicked(clickAction, type60)
    }

    override fun onV3Type60Clicked(actionItemData: ActionItemData?) {
        // The card's own action argument is not used; only the stored gallery item is reported.
        owner.interaction?.onCarouselGalleryItemClicked(galleryItemData)
    }
}
