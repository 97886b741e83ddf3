package com.zomato.ui.lib.organisms.snippets.imagetext.type33

/**
 * Callbacks from an image text snippet of type 33: a tap on it, on its cross button and on its
 * top-right button, and its impression when it is first shown.
 */
interface ImageTextSnippetType33Interaction {
    fun onImageTextSnippetType33Clicked(imageTextSnippetDataType33: ImageTextSnippetDataType33)

    fun onImageTextSnippetType33CrossButtonClicked(imageTextSnippetDataType33: ImageTextSnippetDataType33)

    fun onImageTextSnippetType33Impression(imageTextSnippetDataType33: ImageTextSnippetDataType33)

    fun onImageTextSnippetType33TopRightButtonClicked(imageTextSnippetDataType33: ImageTextSnippetDataType33)
}
