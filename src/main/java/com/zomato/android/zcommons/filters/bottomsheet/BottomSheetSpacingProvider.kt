/*
 * Gives the spacing item decoration the spacing configuration of the bottom sheet's item at each
 * position, read only from items that implement SpacingConfigurationHolder.
 */
package com.zomato.android.zcommons.filters.bottomsheet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration

class BottomSheetSpacingProvider(private val bottomSheet: FiltersBottomSheet) : SpacingItemDecoration.SpacingProvider {
    /**
     * view and parent are ignored. Null comes back when there is no adapter, the position holds no
     * item, or the item is not a holder.
     */
    override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
        val item = bottomSheet.adapter?.getItemOrNull(position)
        return (item as? SpacingConfigurationHolder)?.spacingConfiguration
    }
}
