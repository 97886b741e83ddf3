package com.zomato.ui.lib.organisms.snippets.imagetext.type35

/**
 * Callback for a tap on an image text snippet of type 35, given its bound data.
 */
interface ImageTextType35Interaction {
    fun onImageTextType35Click(data: ImageTextSnippetDataType35?)
}
