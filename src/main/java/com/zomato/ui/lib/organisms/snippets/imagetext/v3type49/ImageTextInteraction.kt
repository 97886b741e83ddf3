package com.zomato.ui.lib.organisms.snippets.imagetext.v3type49

/** Taps on v3 type 49 cards, reported by their click dispatchers. */
interface ImageTextInteraction {
    // Taps its click dispatchers report; a host overrides the ones it handles.
    fun onV3ImageTextSnippetType49Clicked(data: V3ImageTextSnippetDataType49?, isButtonClick: Boolean) {}
}