package com.zomato.ui.lib.organisms.snippets.imagetext.type18

/**
 * Callbacks from an image text snippet of type 18: a tap on it, a tap on its overlay image, and
 * its impression when first shown.
 */
interface ImageTextType18Interaction {
    fun onImageTextType18Click(data: ImageTextSnippetDataType18?)

    fun onImageTextType18OverlayImageClick(data: ImageTextSnippetDataType18?)

    fun onImageTextType18Impression(data: ImageTextSnippetDataType18?)
}
