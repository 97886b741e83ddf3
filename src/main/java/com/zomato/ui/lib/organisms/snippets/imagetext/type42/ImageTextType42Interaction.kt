package com.zomato.ui.lib.organisms.snippets.imagetext.type42

/**
 * Callback for a tap on an image text snippet of type 42, given its bound data.
 */
interface ImageTextType42Interaction {
    fun onImageTextType42Click(data: ImageTextSnippetDataType42?)
}
