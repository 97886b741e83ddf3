/*
 * Supplies per-row spacing to SpacingItemDecoration from the adapter item at the given position. A
 * SpacingConfigurationHolder gives its spacingConfiguration; any other item, or a position with no
 * item, gives null. The view and parent are not read.
 */
package com.jalmevel.dining.reviews.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration

class SpacingConfigurationProvider(val fragment: DTFeedbackFragment) : SpacingItemDecoration.SpacingProvider {
    override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
        return AndroidUtils.getOrNull(position, fragment.adapter.items).let {
            it as? SpacingConfigurationHolder
        }?.spacingConfiguration
    }
}
