package com.zomato.ui.lib.organisms.snippets.imagetext.type8

/**
 * Callback for a tap on an image text snippet of type 8, given its bound data.
 */
interface ImageTextType8Interaction {
    fun onImageTextType8Click(data: ImageTextSnippetDataType8?)
}
