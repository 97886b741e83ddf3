/*
 * Gives SpacingItemDecoration the spacing of each list row by looking up the item at that position
 * in fragment.adapter.items.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration

class SpacingProvider(val fragment: ZPayDiningStatusFragment) :
    SpacingItemDecoration.SpacingProvider {
    override fun getSpacingConfiguration(
        position: Int,
        view: View,
        parent: RecyclerView
    ): SpacingConfiguration? {
        // The view and parent arguments are not used; only items that are
        // SpacingConfigurationHolder supply spacing, and all others give null.
        val item = ListUtils.getOrNull(position, fragment.adapter.items)
        return (item as? SpacingConfigurationHolder)?.spacingConfiguration
    }
}
