package com.zomato.ui.lib.organisms.snippets.imagetext.v3type32

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Callbacks from a v3 image text snippet of type 32: taps on it and on its button (with the
 * action), and its stepper's increase, decrease and failed increase.
 */
interface ImageTextV3Type32Interaction {
    fun onV3ImageTextSnippetType32Click(clickAction: ActionItemData?, data: ZV3ImageTextSnippetDataType32?)

    fun onV3ImageTextSnippetType32ButtonClick(clickAction: ActionItemData?, data: ZV3ImageTextSnippetDataType32?)

    fun onV3ImageTextSnippetType32StepperIncrease(data: ZV3ImageTextSnippetDataType32?)

    fun onV3ImageTextSnippetType32StepperDecrease(data: ZV3ImageTextSnippetDataType32?)

    fun onV3ImageTextSnippetType32StepperIncrementFail(data: ZV3ImageTextSnippetDataType32?)
}
