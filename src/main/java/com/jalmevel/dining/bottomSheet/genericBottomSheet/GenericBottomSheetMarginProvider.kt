/*
 * Gives the sheet's snippet list its per-item margins through SnippetHelper.MarginProvider,
 * looking up the item at each adapter position in the sheet's snippet adapter. Top, left and right
 * margins are either the 16-dp dimension resource or 0, and the bottom margin is always 0.
 */
package com.jalmevel.dining.bottomSheet.genericBottomSheet

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

class GenericBottomSheetMarginProvider(private val sheet: DZGenericBottomSheet) :
    SnippetHelper.MarginProvider {
    // Only snippets with a background color and a top radius get a top margin
    override fun getTopMargin(adapterPosition: Int): Int {
        // With a null adapter, data is null, so the type checks fail and the margin is 0.
        val data = sheet.snippetAdapter?.getItemOrNull(adapterPosition)
        return if (
            data is BaseSnippetData &&
            data is BackgroundColorHolder &&
            data.bgColor != null &&
            data.topRadius != null
        ) {
            // A null context, such as a sheet not yet attached, falls back to 0.
            sheet.context?.resources?.getDimensionPixelOffset(R.dimen.dimen_16) ?: 0
        } else {
            0
        }
    }

    override fun getBottomMargin(adapterPosition: Int): Int {
        // No item gets bottom spacing from this provider.
        return 0
    }

    override fun getLeftMargin(adapterPosition: Int): Int {
        val data = sheet.snippetAdapter?.getItemOrNull(adapterPosition)
        // shouldAddOffset is nullable, so null counts the same as false; left and right share this
        // test so side insets stay equal.
        return if (data is BaseSnippetData && data.shouldAddOffset == true) {
            sheet.context?.resources?.getDimensionPixelOffset(R.dimen.dimen_16) ?: 0
        } else {
            0
        }
    }

    override fun getRightMargin(adapterPosition: Int): Int {
        val data = sheet.snippetAdapter?.getItemOrNull(adapterPosition)
        return if (data is BaseSnippetData && data.shouldAddOffset == true) {
            sheet.context?.resources?.getDimensionPixelOffset(R.dimen.dimen_16) ?: 0
        } else {
            0
        }
    }
}
