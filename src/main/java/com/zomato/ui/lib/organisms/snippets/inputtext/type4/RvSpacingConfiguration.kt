/*
 * Supplies spacing for each item of the inner list. Items of type ImageTextSnippetDataType13 get
 * the base spacing on the left and right, while other items and both vertical sides return
 * Int.MIN_VALUE.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13

class RvSpacingConfiguration(private val owner: ZInputTextType4, private val position: Int): SpacingConfiguration {
    override fun getBottomSpacing(): Int = Int.MIN_VALUE

    override fun getLeftSpacing(): Int {
        // The item is read from the adapter by position on every call. A missing adapter, or a
        // null item, fails the type check and falls to Int.MIN_VALUE.
        return if(owner.getAdapter()?.getItemOrNull(position) is ImageTextSnippetDataType13) {
            owner.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        } else {
            Int.MIN_VALUE
        }
    }

    override fun getRightSpacing(): Int {
        return if(owner.getAdapter()?.getItemOrNull(position) is ImageTextSnippetDataType13) {
            owner.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        } else {
            Int.MIN_VALUE
        }
    }

    override fun getTopSpacing(): Int = Int.MIN_VALUE
}
