/*
 * Maps a type 42 snippet's two taps onto the carousel holder. The card reports the gallery item
 * fixed at construction, and the tag forwards the right tag's action.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetListener

class ZV3ImageTextType42ClickListener(val owner: CarouselGalleryHolder, val galleryItemData: ZCarouselGalleryRvDataItem) : ZV3ImageTextSnippetListener {
    override fun onZV3ImageTextSnippetType42Clicked(type42: ZV3ImageTextSnippetDataType42?) {
        owner.interaction?.onCarouselGalleryItemClicked(galleryItemData)
    }

    override fun onZV3ImageTextSnippetType42TagClicked(type42: ZV3ImageTextSnippetDataType42?) {
        // A missing snippet or right tag yields a null action, which is still forwarded.
        owner.interaction?.onCarouselItemButtonClicked(type42?.rightTag?.clickAction)
    }
}
