package com.zomato.dining.search.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration

/**
 * The v18 search list's spacing: the dining list spacing of [baseConfig], with [extraSpacing]
 * added to the gap below every item but the adapter's last one (the list's own padding ends it).
 * Sides the base leaves unset stay unset.
 */
class DiningSearchV18SpacingConfig(
    private val baseConfig: SpacingItemDecoration.SpacingProvider,
    private val extraSpacing: Int,
    private val adapter: UniversalAdapter,
) : SpacingItemDecoration.SpacingProvider {

    override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
        val base = baseConfig.getSpacingConfiguration(position, view, parent) ?: return null
        val isLast = position == adapter.itemCount - 1
        if (isLast || base.bottomSpacing == Int.MIN_VALUE) return base
        val bottom = base.bottomSpacing + extraSpacing
        return object : SpacingConfiguration {
            override fun getLeftSpacing(): Int = base.leftSpacing
            override fun getTopSpacing(): Int = base.topSpacing
            override fun getRightSpacing(): Int = base.rightSpacing
            override fun getBottomSpacing(): Int = bottom
        }
    }
}
