package com.zomato.ui.lib.organisms.snippets.imagetext.v4type15

import android.view.View
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** Taps on a v4 type 15 card, its tags and its bottom button. */
interface ImageTextInteraction {
    fun onSnippetClicked(clickAction: ActionItemData?, view: View?)
    fun onBottomTagClicked(tagData: TagData?)
    fun onRightTagClicked(tagData: TagData?)
    fun onBottomButtonClicked(buttonData: ButtonData?)

    // Taps its click dispatchers report; a host overrides the ones it handles.
    fun onV4ImageTextSnippetType15Click(clickAction: ActionItemData?) {}
    fun onV4ImageTextSnippetType15RightTagClick(clickAction: ActionItemData?) {}
    fun onV4ImageTextSnippetType15BottomTagClick(clickAction: ActionItemData?) {}
    fun onV4ImageTextSnippetType15BottomButtonClick(clickAction: ActionItemData?) {}
}
