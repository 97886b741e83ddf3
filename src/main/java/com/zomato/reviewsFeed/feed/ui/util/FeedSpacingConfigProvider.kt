package com.zomato.reviewsFeed.feed.ui.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration

/**
 * Spaces feed rows by the margins curation puts in each item's layoutConfigData (dimension
 * resource ids). Items without a layout config get no spacing.
 */
class FeedSpacingConfigProvider(
    private val adapter: UniversalAdapter?
) : SpacingItemDecoration.SpacingProvider {

    override fun getSpacingConfiguration(
        position: Int,
        view: View,
        parent: RecyclerView
    ): SpacingConfiguration? {
        val item = CollectionHelper.getOrNull(position, adapter?.items) as? LayoutConfigProvider ?: return null
        val config = item.layoutConfigData
        return object : SpacingConfiguration {
            override fun getLeftSpacing(): Int = toPixels(config.marginStart)
            override fun getTopSpacing(): Int = toPixels(config.marginTop)
            override fun getRightSpacing(): Int = toPixels(config.marginEnd)
            override fun getBottomSpacing(): Int = toPixels(config.marginBottom)
        }
    }

    // 0 means no margin was set, so it is not looked up as a resource.
    private fun toPixels(dimenRes: Int): Int =
        if (dimenRes == 0) 0 else ResourceUtils.getDimensionPixelSize(dimenRes)
}
