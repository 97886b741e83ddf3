package com.zomato.ui.lib.organisms.snippets.imagetext.type17

/**
 * Callback for a tap on an image text snippet of type 17, given its bound data.
 */
interface ImageTextType17Interaction {
    fun onImageTextType17Click(data: ImageTextSnippetDataType17?)
}
