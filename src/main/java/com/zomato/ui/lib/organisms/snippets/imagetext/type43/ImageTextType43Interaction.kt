package com.zomato.ui.lib.organisms.snippets.imagetext.type43

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** Taps on an image text type 43 card and on its button. */
interface ImageTextType43Interaction {
    fun onImageTextType43Click(item: ActionItemData?, position: ImageTextSnippetDataType43?)

    fun onImageTextType43ButtonClick(item: ButtonData?, position: ImageTextSnippetDataType43?)
}
