/*
 * Turns a tap on an image-text snippet into a click on the gallery item fixed at construction,
 * ignoring the snippet data passed in.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetView

class ImageTextType12ClickListener(val owner: CarouselGalleryHolder, val galleryItemData: ZCarouselGalleryRvDataItem) : ImageTextSnippetView.InteractionListener {
    override fun onSnippetClicked(data: ImageTextSnippetDataType12) {
        owner.interaction?.onCarouselGalleryItemClicked(galleryItemData)
    }

}
