package com.zomato.ui.lib.organisms.snippets.imagetext.type32

/** Taps on an image text type 32 card and on its two buttons. */
interface ImageTextType32Interaction {
    fun onSnippetType32BottomButtonClicked(it: ImageTextSnippetDataType32?)

    fun onSnippetType32BottomRightButtonClicked(it: ImageTextSnippetDataType32?)

    fun onSnippetType32Clicked(it: ImageTextSnippetDataType32?)
}
