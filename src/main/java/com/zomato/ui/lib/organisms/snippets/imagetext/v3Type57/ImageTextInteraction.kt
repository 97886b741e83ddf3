package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * What a v3 type 57 card reports: its first sight, taps on it, its share icon, its button and its
 * carousel images.
 */
interface ImageTextInteraction {
    fun onMetdataInterfaceItemViewed(data: ZV3ImageTextSnippetDataType57?)
    fun onZV3ImageTextSnippetType57Click(clickAction: ActionItemData?)
    // Used when the card has no click action of its own.
    fun onZV3ImageTextSnippetType57Click(data: ZV3ImageTextSnippetDataType57?)
    fun onZV3ImageTextSnippetType57TopRightIconClick(metadata: String?, shareButton: ButtonData?)
    fun onZV3ImageTextSnippetType57ButtonClick(data: ZV3ImageTextSnippetDataType57?)
    // A tap on one of the carousel images.
    fun onZV3ImageTextSnippetType57ViewPagerImgClick(data: ZV3ImageTextSnippetDataType57?) {}
}
