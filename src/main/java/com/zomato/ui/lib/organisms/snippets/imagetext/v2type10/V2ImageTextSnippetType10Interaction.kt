package com.zomato.ui.lib.organisms.snippets.imagetext.v2type10

/**
 * Callbacks from a v2 image text snippet of type 10, each given the snippet's bound data (null
 * when nothing is bound): its action, its second right button, its stepper's increment, its top
 * button and its bottom button.
 */
interface V2ImageTextSnippetType10Interaction {
    fun onImageTextType7V10ActionClick(v2ImageTextSnippetDataType10: V2ImageTextSnippetDataType10?)

    fun onV2ImageTextType10RightAction2Click(v2ImageTextSnippetDataType10: V2ImageTextSnippetDataType10?)

    fun onV2ImageTextSnippetType10StepperIncrement(v2ImageTextSnippetDataType10: V2ImageTextSnippetDataType10?)

    fun onV2ImageTextSnippetType10TopButtonClicked(v2ImageTextSnippetDataType10: V2ImageTextSnippetDataType10?)

    fun onBottomButtonClicked(v2ImageTextSnippetDataType10: V2ImageTextSnippetDataType10?)
}
