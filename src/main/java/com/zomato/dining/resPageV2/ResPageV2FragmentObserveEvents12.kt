/*
 * Rebuilds the tabs container from a snippet response. The fragment builds a view-and-flag pair,
 * and the flag picks the 48 or 38 dimension height. A null pair clears and hides the tabs.
 */
package com.zomato.dining.resPageV2

import android.view.View
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.SnippetViewUtils

internal class ResPageV2FragmentObserveEvents12(private val fragment: ResPageV2Fragment) : (SnippetResponseData) -> Unit {
    override fun invoke(resData: SnippetResponseData) {
        val getSnippetViewForPriceSorter = fragment.setupTabSnippet(resData)
        if (getSnippetViewForPriceSorter != null && getSnippetViewForPriceSorter.second) {
            SnippetViewUtils.setViewHeight(fragment.binding.tabs, ResourceUtils.getDimen(R.dimen.size_48))
        } else {
            // Also reached when no view was built, so the height is set even before the tabs are
            // hidden.
            SnippetViewUtils.setViewHeight(fragment.binding.tabs, ResourceUtils.getDimen(R.dimen.size_38))
        }
        if (getSnippetViewForPriceSorter != null) {
            fragment.binding.tabs.addView(getSnippetViewForPriceSorter.first)
            fragment.binding.tabs.visibility = View.VISIBLE
        } else {
            fragment.binding.tabs.removeAllViews()
            fragment.binding.tabs.visibility = View.GONE
        }
    }
}
