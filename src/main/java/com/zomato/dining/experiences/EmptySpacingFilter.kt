/*
 * Answers, for an adapter position, whether that item gets spacing: true unless the item itself,
 * or the pair it forms with the next item, matches an exclusion. Because it reads the following
 * item, the answer for one item can change when its neighbour is inserted or removed.
 */
package com.zomato.dining.experiences

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.emptySnippet.EmptySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.V3ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredHorizontalData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2Data
import kotlin.jvm.internal.Lambda

/** Skips spacing for empty snippets and for certain items followed by an empty snippet. */
internal class EmptySpacingFilter(private val adapter: UniversalAdapter) :
    Lambda<Boolean>(1), Function1<Int, Boolean> {
    override fun invoke(position: Int): Boolean {
        val current = adapter.getItem(position)
        // Past the end, next is null and so not an empty snippet.
        val next = adapter.getItemAt(position + 1)

        // For example, a ZTextSnippetType6Data at 3 followed by an EmptySnippetType2Data at 4
        // gives false, while the same item followed by any other type gives true.
        return current !is EmptySnippetType2Data &&
            !(current is ZTextSnippetType6Data && next is EmptySnippetType2Data) &&
            !(current is ZViewPagerV2Data && next is EmptySnippetType2Data) &&
            !(current is StaggeredHorizontalData && next is EmptySnippetType2Data) &&
            current !is EmptySnippetData &&
            current !is V3ImageTextSnippetDataType59
    }
}
