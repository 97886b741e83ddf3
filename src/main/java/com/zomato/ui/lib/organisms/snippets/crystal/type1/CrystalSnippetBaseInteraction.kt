/*
 * Callbacks a host implements to react to taps on a type 1 crystal snippet: the whole card, its
 * left image, its right icon and its bottom button.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type1

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface CrystalSnippetBaseInteraction {
    fun onCrystalSnippet1Clicked(item: CrystalSnippetDataType1)
    fun onLeftImageClicked(item: CrystalSnippetDataType1)
    fun onCrystalSnippet1RightIconClicked(actionItemData: ActionItemData?)
    fun onBottomButtonClicked(item: CrystalSnippetDataType1)
}
