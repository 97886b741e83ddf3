/*
 * Maps an adapter position to a pixel size from dimension resources, using the item and both of
 * its neighbours, and returns the extra size for any type not singled out. The branches are
 * checked in order, so the three-item header case has to come before the general header case.
 */
package com.zomato.zfekit.utils

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.getItemAtIndex
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type36.V3ImageTextSnippetDataType36
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type19.TextSnippetType19Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

internal class ZfeSpacingTripleValueResolver(
    private val adapter: UniversalAdapter
) : (Int) -> Int {
    override fun invoke(index: Int): Int {

        val previousItem = getItemAtIndex(index - 1, adapter.items)
        val currentItem = getItemAtIndex(index, adapter.items)
        val nextItem = getItemAtIndex(index + 1, adapter.items)

        return when {
            // Example: type 79, then header, then type 17 gives the mini size. A header in any
            // other arrangement drops to the alone size on the next branch.
            currentItem is SnippetHeaderType4DataV2
            && previousItem is V2ImageTextSnippetType79Data
            && nextItem is TextSnippetType17Data -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
            currentItem is SnippetHeaderType4DataV2 -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_alone)
            // previousItem and nextItem matter only in the header branch; every other branch looks
            // at the current item alone.
            currentItem is V2ImageTextSnippetType79Data -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)

            currentItem is V3ImageTextSnippetDataType36 ->
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro)

            currentItem is TextSnippetType19Data -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)

            else -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
        }
    }
}
