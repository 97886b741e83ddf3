/*
 * Supplies per-position spacing to a SpacingItemDecoration inside the rail. Each call looks up the
 * adapter item at the position and at its two neighbours by index through AndroidUtils.getOrNull.
 * A VerticalSeparatorItemData gets fixed spacing taken from dimension resources: femto on top and
 * bottom, macro on the left and extra on the right. Any other item, or a position with no item,
 * gets null.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type18

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.lib.organisms.separator.verticalseparator.VerticalSeparatorItemData

class ZInfoRailType18SpacingConfiguration(val adapter: UniversalAdapter?, val context: Context): SpacingItemDecoration.SpacingConfigurationProvider {
    override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration?{
        val firstData = AndroidUtils.getOrNull(position - 1, adapter?.items)
        // A null adapter, or a position outside its items, gives a null centerData, which falls to
        // the null branch.
        val centerData = AndroidUtils.getOrNull(position, adapter?.items)
        val lastData = AndroidUtils.getOrNull(position + 1, adapter?.items)

        // Only vertical separators get custom spacing; everything else keeps the default
        return when (centerData) {
            is VerticalSeparatorItemData -> {
                // A new configuration object is built on every call, and each getter reads its
                // pixel offset from the context's resources each time it is called.
                object : SpacingConfiguration {
                    override fun getBottomSpacing() = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto, context)
                    override fun getLeftSpacing() = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro, context)
                    override fun getRightSpacing() = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra, context)
                    override fun getTopSpacing() = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto, context)
                }
            } else -> null
        }
    }
}
