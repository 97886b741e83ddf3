/*
 * Sets the space around each row from the four margins spacingConfig gives for that row's adapter
 * position. These are read again on every layout pass, so margins can differ between positions.
 * The decoration draws nothing.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.helper.spacing.SpacingConfig

/** Puts the margins [spacingConfig] gives for each row's position around that row. */
class SnippetMarginDecoration(
    private val spacingConfig: SpacingConfig,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, gets no offsets.
        if (position == RecyclerView.NO_POSITION) return
        outRect.set(
            spacingConfig.getLeftMargin(position),
            spacingConfig.getTopMargin(position),
            spacingConfig.getRightMargin(position),
            spacingConfig.getBottomMargin(position),
        )
    }
}
