package com.zomato.android.zcommons.genericHeaderFragmentComponents

import androidx.recyclerview.widget.RecyclerView

/**
 * A toolbar holder without a position (being laid out or animated away) keeps its spacing, so the
 * row does not jump while items change.
 */
internal object ToolbarViewHolderCondition : (RecyclerView.ViewHolder) -> Boolean {
    override fun invoke(viewHolder: RecyclerView.ViewHolder): Boolean = true
}
