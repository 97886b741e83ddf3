/*
 * Supplies the spacing item decoration with each row's spacing, read from the adapter item at that
 * row's position.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration

class SpacingProvider (private val sheet: GenericFormBottomSheet) : SpacingItemDecoration.SpacingProvider {

    /**
     * A missing adapter, or an item that is not a SpacingConfigurationHolder, yields null. The
     * view and parent arguments are not used.
     */
    override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? =
        (sheet.adapter?.getItemOrNull(position) as? SpacingConfigurationHolder)?.spacingConfiguration

}
