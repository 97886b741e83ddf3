/*
 * Turns a tap on a type 53 snippet into a click on the gallery item fixed at construction,
 * dropping the snippet data passed in. Nothing is sent while the holder's interaction is null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53.ZV3ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53.ZV3ImageTextSnippetView

class  ZV3ImageTextType53ClickListener(val owner: CarouselGalleryHolder, val galleryItemData: ZCarouselGalleryRvDataItem) : ZV3ImageTextSnippetView.ClickListener {
    override fun onZV3ImageTextSnippetType53Clicked(data: ZV3ImageTextSnippetDataType53?) {
        owner.interaction?.onCarouselGalleryItemClicked(galleryItemData)
    }
}
