/*
 * Gives each position in the cart list its margins by looking up the adapter item at that position
 * in the fragment. The top margin is dimen_16 only for an item that has both a background colour
 * and a top radius, and V3ImageTextSnippetDataType66 items always get 0. The left and right
 * margins are size_4 for separators with a background colour or for snippets with shouldAddOffset
 * set. The bottom margin is always 0. Pixel sizes come from the fragment's resources, so a null
 * context, adapter or item gives 0.
 */
package com.jalmevel.dining.cart

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.V3ImageTextSnippetDataType66

class SnippetMarginProvider(val fragment: EdGenericCartFragment) : SnippetHelper.MarginProvider {
    override fun getTopMargin(position: Int): Int {
        val data = fragment.adapter?.getItemOrNull(position)
        // This check runs first, so this type gets no top margin even when it has a colour and a
        // radius.
        if (data is V3ImageTextSnippetDataType66) {
            return 0
        }

        // The item must implement both types, and a colour without a radius, or a radius without a
        // colour, gives 0.
        if (data is BaseSnippetData && data is BackgroundColorHolder ) {
            if ((data as BackgroundColorHolder).bgColor != null && (data as BaseSnippetData).topRadius != null) {
                return fragment.context?.resources?.getDimensionPixelOffset(R.dimen.dimen_16)
                    ?: 0
            }
        }
        return 0

    }

    /**
     * No bottom margin is ever added, whatever the item.
     */
    override fun getBottomMargin(position: Int): Int {
        return 0
    }

    override fun getLeftMargin(position: Int): Int {
        val data = fragment.adapter?.getItemOrNull(position)
        // Both rules give the same size_4 offset, so an item that matches both still gets size_4
        // only once.
        if (data is SnippetConfigSeparatorType && data.bgColor != null) {
            return fragment.context?.resources?.getDimensionPixelOffset(R.dimen.size_4) ?: 0
        }

        // Check if the snippet asks for an extra offset
        if (data is BaseSnippetData && (data as BaseSnippetData).shouldAddOffset == true) {
            return fragment.context?.resources?.getDimensionPixelOffset(R.dimen.size_4) ?: 0
        }

        return 0
    }

    /**
     * Uses the same rules as getLeftMargin, so the side margins of any item are always equal.
     */
    override fun getRightMargin(position: Int): Int {
        val data = fragment.adapter?.getItemOrNull(position)
        if (data is SnippetConfigSeparatorType && data.bgColor != null) {
            return fragment.context?.resources?.getDimensionPixelOffset(R.dimen.size_4) ?: 0
        }

        // Check if the snippet asks for an extra offset
        if (data is BaseSnippetData && (data as BaseSnippetData).shouldAddOffset == true) {
            return fragment.context?.resources?.getDimensionPixelOffset(R.dimen.size_4) ?: 0
        }

        return 0
    }
}
