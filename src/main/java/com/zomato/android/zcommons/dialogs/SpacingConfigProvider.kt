/*
 * Gives SpacingItemDecoration the spacing for each row by reading the item at that position from
 * the fragment's universalAdapter.
 */
package com.zomato.android.zcommons.dialogs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration

class SpacingConfigProvider(private val fragment: ZBlurDialogFragment): SpacingItemDecoration.SpacingProvider {
    override fun getSpacingConfiguration(
        position: Int,
        view: View,
        parent: RecyclerView
    ): SpacingConfiguration? {
        val item = fragment.universalAdapter.getItem(position)
        // The safe cast means an item that is not a SpacingConfigurationHolder, or a null item,
        // yields null instead of throwing.
        return (item as? SpacingConfigurationHolder)?.spacingConfiguration
    }
}
