/*
 * Supplies per-item spacing to a SpacingItemDecoration by looking up the item at the given
 * position in the dialog fragment's adapter and returning its spacing configuration if the item is
 * a SpacingConfigurationHolder.
 */
package com.zomato.android.zcommons.genericsnippetslist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration

class GenericSnippetSpacingProvider(
        val fragment: GenericSnippetDialogFragment
) : SpacingItemDecoration.SpacingConfigurationProvider {
    override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
        // The result is null, and the decoration gets no configuration, when the fragment has no
        // adapter, getItemOrNull yields null, or the item does not hold spacing.
        return (fragment.adapter?.getItemOrNull(position) as? SpacingConfigurationHolder)
                ?.spacingConfiguration
    }
}
