/*
 * Maps an adapter position to a pixel size read from dimension resources, chosen by the item's
 * type and, for some types, by the item before or after it. The when branches are tried from top
 * to bottom and the first match wins. That is why a neighbour condition for a type has to stay
 * above the plain check for the same type.
 */
package com.zomato.zfekit.utils

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.utils.getItemAtIndex
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type8.V3ImageTextSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type19.TextSnippetType19Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

internal class ZfeSpacingPairValueResolver(
    private val adapter: UniversalAdapter
) : (Int) -> Int {
    override fun invoke(index: Int): Int {

        val previousItem = getItemAtIndex(index - 1, adapter.items)
        val currentItem = getItemAtIndex(index, adapter.items)
        val nextItem = getItemAtIndex(index + 1, adapter.items)

        return when {
            // A type-4 header gets this size only when a type 17 follows it; otherwise it falls
            // through to the page-side default.
            currentItem is SnippetHeaderType4DataV2
            && nextItem is TextSnippetType17Data -> ResourceUtils.getDimensionPixelSize(R.dimen.dimen_18)

            currentItem is TextSnippetType17Data -> ResourceUtils.getDimensionPixelSize(R.dimen.size_20)

            // This tooltip case has to stay above the plain type-79 branch, which would otherwise
            // catch every type 79.
            currentItem is V2ImageTextSnippetType79Data
            && nextItem is TooltipSnippetType2Data -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
            currentItem is V2ImageTextSnippetType79Data -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)

            currentItem is TextSnippetType19Data -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)

            // A button gets the extra size only when it comes right after a form field; any other
            // button gets the page-side default.
            currentItem is ZButtonItemRendererData
            && previousItem is FormFieldDataType2 -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)

            currentItem is V3ImageTextSnippetType8Data ->
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)

            // Type 66 gets the extra size, like type 8. Anything not matched above, including a
            // null lookup result, gets the page-side size in the else branch.
            currentItem is V2ImageTextSnippetType66Data ->
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            else -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
        }
    }
}
