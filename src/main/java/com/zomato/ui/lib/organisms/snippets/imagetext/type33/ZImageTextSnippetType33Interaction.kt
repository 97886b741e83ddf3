package com.zomato.ui.lib.organisms.snippets.imagetext.type33

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Events of an image text type 33 banner: its button, its cross, its top-right icon and its first showing. */
interface ZImageTextSnippetType33Interaction {
    fun onImageTextSnippetType33Clicked(imageTextType33Data: ImageTextSnippetDataType33)

    fun onImageTextType33ButtonClick(actionItemData: ActionItemData?)

    fun onImageTextSnippetType33Impression(imageTextType33Data: ImageTextSnippetDataType33)

    fun onImageTextSnippetType33CrossButtonClicked(imageTextType33Data: ImageTextSnippetDataType33)

    fun onImageTextSnippetType33TopRightButtonClicked(imageTextType33Data: ImageTextSnippetDataType33)
}
