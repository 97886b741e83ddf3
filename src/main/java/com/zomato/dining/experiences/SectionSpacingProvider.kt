/*
 * Picks the gap after an adapter position from the pair formed by the item there and the item that
 * follows it, falling back to sushi_spacing_extra when no pair rule matches. It reads both items
 * from the adapter on each call, so its answer for one position changes when the next item
 * changes.
 */
package com.zomato.dining.experiences

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.emptySnippet.EmptySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.TagLayoutDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.V3ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredHorizontalData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6Data
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import kotlin.jvm.internal.Lambda

/** Spacing between an item and the one after it, chosen by both of their types. */
internal class SectionSpacingProvider(private val adapter: UniversalAdapter) :
    Lambda<Int>(1), Function1<Int, Int> {
    override fun invoke(position: Int): Int {
        val current = adapter.getItem(position)
        val next = adapter.getItemAt(position + 1)

        // Conditions are checked in order, the first true one wins, and only the immediate next
        // item is looked at. For example, StaggeredHorizontalData followed by TagLayoutDataType5
        // gives sushi_spacing_macro, but followed by ZTextSnippetType6Data it matches no rule and
        // gets sushi_spacing_extra.
        return when {
            current is StaggeredHorizontalData && next is TagLayoutDataType5 ->
                ResourceUtils.h(R.dimen.sushi_spacing_macro)
            current is StaggeredHorizontalData && next is StaggeredHorizontalData ->
                ResourceUtils.h(R.dimen.sushi_spacing_femto)
            current is SectionHeaderType5Data && next is V3ImageTextSnippetDataType22 ->
                ResourceUtils.h(R.dimen.sushi_spacing_mini)
            current is SectionHeaderType5Data && next is ZTextSnippetType6Data ->
                ResourceUtils.h(R.dimen.sushi_spacing_micro)
            // The smart cast of next lets its border be read here; a next item with a border falls
            // through to the later rules.
            current is SectionHeaderType5Data && next is V3ImageTextSnippetDataType41 && next.border == null ->
                ResourceUtils.h(R.dimen.sushi_spacing_micro)
            current is V3ImageTextSnippetDataType22 && next is EmptySnippetType2Data ->
                ResourceUtils.h(R.dimen.sushi_spacing_base)
            current is V3ImageTextSnippetDataType22 && next is V3ImageTextSnippetDataType22 ->
                ResourceUtils.h(R.dimen.sushi_spacing_femto)
            current is V3ImageTextSnippetDataType22 && next is ZTextSnippetType6Data ->
                ResourceUtils.h(R.dimen.sushi_spacing_nano)
            // A MultilineTextSnippetDataType3 gets sushi_spacing_base whatever follows it, since
            // this branch ignores next.
            current is MultilineTextSnippetDataType3 -> ResourceUtils.h(R.dimen.sushi_spacing_base)
            else -> ResourceUtils.h(R.dimen.sushi_spacing_extra)
        }
    }
}
