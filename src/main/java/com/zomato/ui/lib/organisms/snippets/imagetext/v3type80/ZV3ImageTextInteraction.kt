package com.zomato.ui.lib.organisms.snippets.imagetext.v3type80

import com.zomato.ui.atomiclib.data.button.ButtonData

/** Taps and stepper changes on a v3 type 80 card; each passes the card's data or button. */
interface ZV3ImageTextInteraction {
    fun onV3ImageTextSnippetType80Click(data: ZV3ImageTextSnippetDataType80?)
    fun onV3ImageTextSnippetType80ButtonClick(data: ButtonData?)
    fun onV3ImageTextSnippetType80RightButtonClicked(data: ZV3ImageTextSnippetDataType80?)
    fun onV3ImageTextSnippetType80StepperDecrease(data: ZV3ImageTextSnippetDataType80?)
    fun onV3ImageTextSnippetType80StepperIncrease(data: ZV3ImageTextSnippetDataType80?)
    fun onV3ImageTextSnippetType80StepperIncrementFail(data: ZV3ImageTextSnippetDataType80?)
}
