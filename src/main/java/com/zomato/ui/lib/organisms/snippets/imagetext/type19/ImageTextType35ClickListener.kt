/*
 * Reports any tap on a type 35 snippet as a click on the gallery item fixed at construction; the
 * snippet data argument is unused.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextType35Listener

class ImageTextType35ClickListener(val owner: CarouselGalleryHolder, val galleryItemData: ZCarouselGalleryRvDataItem) : ImageTextType35Listener {
    override fun onImageTextType35Click(type35: ImageTextSnippetDataType35?) {
        owner.interaction?.onCarouselGalleryItemClicked(galleryItemData)
    }
}
