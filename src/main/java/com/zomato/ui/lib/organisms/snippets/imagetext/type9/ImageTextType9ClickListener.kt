package com.zomato.ui.lib.organisms.snippets.imagetext.type9

/**
 * Callback for a tap on an image text snippet of type 9, given its bound data.
 */
interface ImageTextType9ClickListener {
    fun onImageTextType9Click(data: ImageTextSnippetDataType9?)
}
