/*
 * Supplies per-row spacing to a RecyclerView item decoration by reading it from the adapter's item
 * at that position.
 */
package com.zomato.android.zcommons.genericForm

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration

class UniversalAdapterSpacingProvider(@JvmField val adapter: UniversalAdapter) :
    SpacingItemDecoration.SpacingProvider {
    /**
     * Rows whose item does not implement SpacingConfigurationHolder get null, and view and parent
     * are unused.
     */
    override fun getSpacingConfiguration(
        position: Int,
        view: View,
        parent: RecyclerView,
    ): SpacingConfiguration? = (adapter.getItemOrNull(
        position,
    ) as? SpacingConfigurationHolder)?.spacingConfiguration
}
