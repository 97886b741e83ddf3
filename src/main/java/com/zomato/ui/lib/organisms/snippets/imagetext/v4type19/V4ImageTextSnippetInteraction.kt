package com.zomato.ui.lib.organisms.snippets.imagetext.v4type19

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Taps on a type 19 card (with the index of the action) and on the images and buttons of its rows. */
interface V4ImageTextSnippetInteraction {
    fun onV4ImageTextSnippetType19Clicked(clickAction: ActionItemData?, index: Int)
    fun onV4ImageTextSnippetType19RightImageClicked(clickAction: ActionItemData?)
    fun onV4ImageTextSnippetType19LeftImageClicked(clickAction: ActionItemData?)
    fun onV4ImageTextSnippetType19ButtonClicked(clickAction: ActionItemData?)
}
