/*
 * Declares the callbacks that a type-1 crystal v2 snippet sends to its host: tooltip and base
 * crystal events, plus two click events that each pass along the snippet's data.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.v2.type1

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.TooltipListener
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetBaseInteraction
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1

interface CrystalSnippetV2Type1Interaction :
    TooltipListener,
    CrystalSnippetBaseInteraction {
    /**
     * The item data and the snippet data are both nullable, so implementers must handle a click
     * that arrives without data.
     */
    fun onRightItemClicked(
        actionItemData: ActionItemData?,
        crystalSnippetDataType1: CrystalSnippetDataType1?
    )

    fun onCrystalSnippetV2Type1RightButton1Clicked(
        crystalSnippetDataType1: CrystalSnippetDataType1?
    )
}
