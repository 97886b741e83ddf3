package com.zomato.ui.lib.organisms.snippets.imagetext.v4type16

/** Taps and stepper changes on a type 16 card; each passes the card's data. */
interface V4ImageTextSnippetInteraction {
    fun onV4ImageTextSnippetType16ButtonClick(data: V4ImageTextSnippetDataType16?)
    fun onV4ImageTextSnippetType16BlockClicked(data: V4ImageTextSnippetDataType16?)
    fun onV4ImageTextSnippetType16StepperDecrease(data: V4ImageTextSnippetDataType16?)
    fun onV4ImageTextSnippetType16StepperIncrease(data: V4ImageTextSnippetDataType16?)
    fun onV4ImageTextSnippetType16StepperIncrementFail(data: V4ImageTextSnippetDataType16?)

    // Reported by the card's click dispatcher; a host overrides it when it handles the tap.
    fun onV4ImageTextSnippetType16Click(data: V4ImageTextSnippetDataType16?) {}
}
