package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82

/** Taps on this card, reported by its click dispatchers. */
interface ImageTextInteraction {
    // Taps its click dispatchers report; a host overrides the ones it handles.
    fun onV3ImageTextSnippetType82Clicked(data: ZV3ImageTextSnippetDataType82?) {}
    fun onV3ImageTextSnippetType82RightTagClicked(data: ZV3ImageTextSnippetDataType82?) {}
}