package com.zomato.ui.lib.organisms.snippets.imagetext.v3type49

/**
 * Callbacks from a v3 image text snippet of type 49: a tap on it (the flag says whether it came
 * from its action button), and its stepper's decrement and failed increment.
 */
interface ImageTextV3Type49Interaction {
    fun onV3ImageTextSnippetType49Clicked(data: V3ImageTextSnippetDataType49?, fromAction: Boolean)

    fun onV3ImageTextSnippetType49Decremented(data: V3ImageTextSnippetDataType49?)

    fun onV3ImageTextSnippetType49IncrementFailed(data: V3ImageTextSnippetDataType49?)
}
