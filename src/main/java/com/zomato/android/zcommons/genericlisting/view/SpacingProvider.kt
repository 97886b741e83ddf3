/*
 * Supplies per-row spacing to the item decoration from the row's data item. Only items that
 * implement SpacingConfigurationHolder contribute a configuration, and a missing adapter or any
 * other item yields null.
 */
package com.zomato.android.zcommons.genericlisting.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration

class SpacingProvider(val fragment: GenericListingFragment) :
    SpacingItemDecoration.SpacingProvider {
    /**
     * The view and parent arguments are not used, so the lookup goes by position alone.
     */
    override fun getSpacingConfiguration(
        position: Int,
        view: View,
        parent: RecyclerView
    ): SpacingConfiguration? =
        fragment.adapter?.getItemOrNull(position)?.let {
            (it as? SpacingConfigurationHolder)?.spacingConfiguration
        }
}
