/*
 * Shows or hides the loader from the pair's first value, then dispatches each action in the
 * optional second list through the fragment, in order; a null list dispatches nothing.
 */
package com.zomato.dining.resPageV2

import com.zomato.ui.atomiclib.data.action.ActionItemData

internal class ResPageV2FragmentObserveEvents10(private val fragment: ResPageV2Fragment) : (kotlin.Pair<Boolean, List<ActionItemData>?>) -> Unit {
    override fun invoke(pair: Pair<Boolean, List<ActionItemData>?>) {
        fragment.setLoaderVisibility(pair.first)
        if (pair.second != null){
            for (item in pair.second!!){
                fragment.handleClickAction(item, fragment.activity, null, null)
            }
        }
    }
}
