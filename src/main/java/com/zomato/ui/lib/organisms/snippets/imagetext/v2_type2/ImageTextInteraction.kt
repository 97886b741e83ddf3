package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2

/** Taps on v2 type 2 cards, reported by their click dispatchers. */
interface ImageTextInteraction {
    // Taps its click dispatchers report; a host overrides the ones it handles.
    fun onImageTextType2V2Click(data: V2ImageTextSnippetDataType2?) {}
}