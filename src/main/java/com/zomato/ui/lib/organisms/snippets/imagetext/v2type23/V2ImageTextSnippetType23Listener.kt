package com.zomato.ui.lib.organisms.snippets.imagetext.v2type23

/**
 * Callbacks from a v2 image text snippet of type 23: a tap on it (the flag says whether it came
 * from its stepper), and its stepper's decrement and failed increment.
 */
interface V2ImageTextSnippetType23Listener {
    fun onV2ImageTextSnippetType23Clicked(data: V2ImageTextSnippetDataType23?, clickEvent: Boolean)

    fun onV2ImageTextSnippetType23Decremented(data: V2ImageTextSnippetDataType23?)

    fun onV2ImageTextSnippetType23IncrementFailed(data: V2ImageTextSnippetDataType23?)
}
