package com.zomato.ui.lib.organisms.snippets.imagetext.type5

/**
 * Callback for a tap on an image text snippet of type 5, given its bound data.
 */
interface ImageTextInteraction {
    fun onImageTextType5Click(data: ImageTextSnippetDataType5?)
}
