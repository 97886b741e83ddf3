/*
 * Receives a type-15 snippet's main, right and bottom action clicks with its data, and checkbox
 * toggles with their action data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type15

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface V2ImageTextType15Listener {
    fun onImageTextType15V2ActionClick(item: V2ImageTextSnippetDataType15?)
    fun onImageTextType15V2RightActionClick(item: V2ImageTextSnippetDataType15?)
    fun onImageTextType15V2BottomActionClick(item: V2ImageTextSnippetDataType15?)
    fun onCheckboxStateChanged(actionData: ActionItemData?)
}
