/*
 * Forwards a header banner's clicks to the owning holder's interaction. The right icon and the
 * button pass their action data through unchanged. A tap on the banner itself reports the gallery
 * item given at construction instead of its action. Each call is dropped while the holder's
 * interaction is null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.crystal.headerbannertype1.CrystalHeaderBannerType1Listener

class CrystalHeaderBannerClickListener(val owner: CarouselGalleryHolder, val galleryItemData: ZCarouselGalleryRvDataItem) : CrystalHeaderBannerType1Listener {
    override fun onCrystalHeaderBannerRightIconClicked(data: ActionItemData?) {
        owner.interaction?.onCarouselItemButtonClicked(data)
    }

    override fun onCrystalHeaderBannerSnippetType1ButtonClicked(data: ActionItemData?) {
        owner.interaction?.onCarouselItemButtonClicked(data)
    }

    override fun onCrystalHeaderBannerSnippetType1Clicked(data: ActionItemData?) {
        owner.interaction?.onCarouselGalleryItemClicked(galleryItemData)
    }
}
