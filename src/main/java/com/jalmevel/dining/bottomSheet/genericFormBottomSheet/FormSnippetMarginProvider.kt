/*
 * Gives form bottom sheet items side and top spacing based on flags in each item's data, reading
 * the item from the sheet's adapter on every call. All non-zero margins use the same dimen_16
 * resource.
 */
package com.jalmevel.dining.bottomSheet.genericFormBottomSheet

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

class FormSnippetMarginProvider(
    val bottomSheet: DZGenericFormBottomSheet
) : SnippetHelper.MarginProvider {

    /**
     * Read afresh on each access, and 0 while the sheet has no context, so every margin collapses
     * then.
     */
    private val spacing: Int
        get() = bottomSheet.context?.resources?.getDimensionPixelOffset(
            R.dimen.dimen_16
        ) ?: 0

    override fun getLeftMargin(position: Int): Int {
        val data = bottomSheet.rvAdapter?.getItemOrNull(position)

        // Only an explicit true adds the offset; null or false leaves 0.
        return if (data is BaseSnippetData && data.shouldAddOffset == true) {
            spacing
        } else {
            0
        }
    }

    override fun getTopMargin(position: Int): Int {
        val data = bottomSheet.rvAdapter?.getItemOrNull(position)

        // Top spacing needs both a background color and a top radius, so an item with a bgColor
        // but a null topRadius gets 0.
        return if (data is BaseSnippetData && (data as? BackgroundColorHolder)?.bgColor != null &&
            data.topRadius != null
        ) {
            spacing
        } else {
            0
        }
    }

    override fun getRightMargin(position: Int): Int {
        val data = bottomSheet.rvAdapter?.getItemOrNull(position)

        return if (data is BaseSnippetData && data.shouldAddOffset == true) {
            spacing
        } else {
            0
        }
    }

    override fun getBottomMargin(position: Int): Int {
        return 0
    }
}
