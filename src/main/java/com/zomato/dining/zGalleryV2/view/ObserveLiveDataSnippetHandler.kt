/*
 * Shows the fragment's single snippet view and renders each non-null emitted item into it, or
 * hides the view when null is emitted. Spacing is chosen by data type, and the handler is a
 * one-argument function usable as an observer callback.
 */
package com.zomato.dining.zGalleryV2.view

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.SnippetViewUtils

internal class ObserveLiveDataSnippetHandler(private val fragment: ZGalleryV2Fragment) : Function1<UniversalRvData?, Unit> {
    override fun invoke(it: UniversalRvData?) {
        if (it != null) {
            // Only render while the fragment is attached to a live activity
            val activity = (fragment.takeIf { it.isAdded })?.activity?.takeIf{ !(it.isFinishing||it.isDestroyed) }
            // If the fragment is detached or its activity is finishing or destroyed, the data is
            // dropped and the view keeps its current visibility.
            if (activity != null) {
                fragment.binding?.singleSnippet?.let { it1 ->
                    SnippetViewUtils.show(it1)
                }
                // HorizontalRvData gets its own set of spacing dimensions; every other type gets a
                // second set, which passes a literal 0 in its fifth slot.
                fragment.binding?.singleSnippet?.renderData(
                    it, if (it is HorizontalRvData) LayoutConfigData(
                        R.dimen.size_12,
                        R.dimen.dimen_0,
                        R.dimen.dimen_0,
                        R.dimen.dimen_0,
                        R.dimen.size24
                    ) else LayoutConfigData(
                        R.dimen.dimen_0,
                        R.dimen.dimen_0,
                        R.dimen.sushi_spacing_extra,
                        R.dimen.sushi_spacing_extra,
                        0,
                        R.dimen.sushi_spacing_base
                    )
                )
            }
        }
        else fragment.binding?.singleSnippet?.let { it1 ->
            SnippetViewUtils.hide(it1)
        }
    }
}
