/*
 * Gives SpacingItemDecoration the spacing for each cart list position, taken from the adapter item
 * when it is a SpacingConfigurationHolder. Any other item, or one without a configuration, gets
 * null. The view and parent arguments are not used.
 */
package com.zomato.dining.zomatoPayV3.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration

class CartSpacingProvider(
    private val fragment: ZomatoPayV3CartFragment,
) : SpacingItemDecoration.SpacingProvider {
    override fun getSpacingConfiguration(
        currentPosition: Int,
        view: View,
        parent: RecyclerView,
    ): SpacingConfiguration? {
        val holder = fragment.universalAdapter.getItem(currentPosition) as? SpacingConfigurationHolder
        return holder?.spacingConfiguration
    }
}
