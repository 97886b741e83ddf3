package com.zomato.ui.lib.organisms.snippets.imagetext.v4Type8

/** Taps on this card, reported by its click dispatchers. */
interface ImageTextInteraction {
    // Taps its click dispatchers report; a host overrides the ones it handles.
    fun onZV4ImageTextSnippetType8Clicked(data: ZV4ImageTextSnippetDataType8?) {}
}