/*
 * Gives a spacing item decoration the spacing configuration carried by each adapter item, so every
 * snippet's data can set its own spacing.
 */
package com.zomato.android.zcommons.genericbottomsheet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration

class SpacingConfigProvider(val sheet: BaseGenericBottomSheet) : SpacingItemDecoration.SpacingProvider {
    override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
        // Only the item at the position decides the result. Items without a
        // SpacingConfigurationHolder, or a missing adapter, give null.
        return (sheet.adapter?.getItemOrNull(position) as? SpacingConfigurationHolder)?.spacingConfiguration
    }
}
