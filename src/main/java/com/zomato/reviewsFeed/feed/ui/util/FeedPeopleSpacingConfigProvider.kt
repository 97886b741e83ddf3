package com.zomato.reviewsFeed.feed.ui.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration

/**
 * Spaces the rows of a people list (reviewers, likers): every row has the same shape, so each
 * gets the page side margins and a small gap below, unless the row carries its own layout config.
 */
class FeedPeopleSpacingConfigProvider : SpacingItemDecoration.SpacingProvider {

    override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
        val adapter = parent.adapter as? com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
        val config = (adapter?.items?.getOrNull(position) as? LayoutConfigProvider)?.layoutConfigData
        val side = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
        val gap = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
        return object : SpacingConfiguration {
            override fun getLeftSpacing(): Int = config?.marginStart?.takeIf { it != 0 }?.let(ResourceUtils::getDimensionPixelSize) ?: side
            override fun getTopSpacing(): Int = config?.marginTop?.takeIf { it != 0 }?.let(ResourceUtils::getDimensionPixelSize) ?: 0
            override fun getRightSpacing(): Int = config?.marginEnd?.takeIf { it != 0 }?.let(ResourceUtils::getDimensionPixelSize) ?: side
            override fun getBottomSpacing(): Int = config?.marginBottom?.takeIf { it != 0 }?.let(ResourceUtils::getDimensionPixelSize) ?: gap
        }
    }
}
