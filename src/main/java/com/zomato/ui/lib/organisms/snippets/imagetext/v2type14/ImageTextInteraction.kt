package com.zomato.ui.lib.organisms.snippets.imagetext.v2type14

import android.view.View

/** Taps on a v2 type 14 card and its call-to-action parts, and each time the card is bound. */
interface ImageTextInteraction {
    fun onCtaClick(view: View, data: V2ImageTextSnippetDataType14?)
    fun onClick(data: V2ImageTextSnippetDataType14?)
    fun onImageTextType14V2Impression(data: V2ImageTextSnippetDataType14?)

    // Taps its click dispatchers report; a host overrides the ones it handles.
    fun onImageTextType14V2RightActionClick(data: V2ImageTextSnippetDataType14?) {}
    fun onV2ImageTextSnippetType14Clicked(data: V2ImageTextSnippetDataType14?) {}
}
