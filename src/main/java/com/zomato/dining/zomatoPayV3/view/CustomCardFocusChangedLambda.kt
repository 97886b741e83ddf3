/*
 * Runs with the RecyclerView and calls updateTipsSnippet with false when no tip data is held or
 * none of its pill buttons is selected. A null isSelected counts as unselected.
 */
package com.zomato.dining.zomatoPayV3.view

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3

class CustomCardFocusChangedLambda(
    private val currentData: TipsSnippetDataType3?,
    private val outer: ZomatoPayV3CartInteractionProvider,
    private val fragment: ZomatoPayV3CartFragment
) : (RecyclerView) -> Unit {
    override fun invoke(it: RecyclerView) {
        if (currentData==null || currentData.pillButtons?.firstOrNull {
                it.isSelected == true
            } == null) {
            ZomatoPayV3CartFragment.updateTipsSnippet(fragment,false)
        }
    }
}
