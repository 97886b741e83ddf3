package com.zomato.ui.lib.organisms.snippets.textsnippet.type4

import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * What a host hears from a text snippet of type 4: a tap on the snippet, on its right button and
 * on its top-right button, each with the data bound at tap time.
 */
interface TextSnippetType4Marker {
    fun onTextSnippetType4Clicked(data: TextSnippetType4Data?)

    fun onTextSnippetType4RightButtonClicked(buttonData: ButtonData?)

    fun onTextSnippetType4TopRightButtonClicked(buttonData: ButtonData?)
}
