package com.zomato.ui.atomiclib.utils.rv.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

/**
 * Item decoration implementation using a callback to allow different spacing to be set for each item in the grid.
 *
 * @property spacingProvider  - The callback class to set spacing for each item.
 */
class SpacingItemDecoration(
    @JvmField val spacingProvider: SpacingProvider?
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The super call zeroes outRect, so any side left unset below gets no spacing.
        super.getItemOffsets(outRect, view, parent, state)
        // This can be RecyclerView.NO_POSITION for a view that is not bound to the adapter, and it
        // is passed to the provider unchanged.
        val position = parent.getChildAdapterPosition(view)
        val spacingConfiguration =
            spacingProvider?.getSpacingConfiguration(position, view, parent) ?: return
        // Int.MIN_VALUE marks a side as unset; any other value, including zero or a negative
        // number, is applied as given.
        if (spacingConfiguration.leftSpacing != Int.MIN_VALUE) {
            outRect.left = spacingConfiguration.leftSpacing
        }
        if (spacingConfiguration.rightSpacing != Int.MIN_VALUE) {
            outRect.right = spacingConfiguration.rightSpacing
        }
        if (spacingConfiguration.topSpacing != Int.MIN_VALUE) {
            outRect.top = spacingConfiguration.topSpacing
        }
        if (spacingConfiguration.bottomSpacing != Int.MIN_VALUE) {
            outRect.bottom = spacingConfiguration.bottomSpacing
        }
    }


    /**
     * Supplies spacing for each item; returning null gives that item no offsets.
     */
    interface SpacingProvider {
        fun getSpacingConfiguration(
            position: Int,
            view: View,
            parent: RecyclerView
        ): SpacingConfiguration?
    }

    // The name most providers implement; the same contract as SpacingProvider.
    interface SpacingConfigurationProvider : SpacingProvider

}
