package com.application.zomato.gooutandroid.editShortcuts

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration

/**
 * Spacing of the selected-shortcuts grid (two rows scrolling sideways): every pill gets the same
 * gap on all four sides, so rows and columns are evenly spaced.
 */
class SelectedShortcutsSpacing : SpacingItemDecoration.SpacingProvider {

    override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration =
        QuadSpacing(getDimensionOffset(R.dimen.sushi_spacing_micro))

    private class QuadSpacing(private val gap: Int) : SpacingConfiguration {
        override fun getLeft(): Int = gap
        override fun getTop(): Int = gap
        override fun getRight(): Int = gap
        override fun getBottom(): Int = gap
    }
}
