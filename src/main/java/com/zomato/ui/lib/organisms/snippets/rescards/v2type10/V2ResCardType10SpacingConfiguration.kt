/*
 * Supplies per-item spacing to a SpacingItemDecoration for a RecyclerView backed by a
 * UniversalAdapter. Pixel sizes are chosen from the data type at each adapter position. For each
 * position, a fresh SpacingConfiguration looks up the current item, its neighbours and the child's
 * view holder. Each side's getter then picks base, macro or extra dimensions by type and
 * neighbour, and returns Int.MIN_VALUE when no rule matches. With a null adapter every item lookup
 * is null, so only the RvItemMarker holder check can still give left and right spacing.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type10

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemMarker
import com.zomato.ui.lib.organisms.snippets.accordion.type17.AccordionSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type9.V4ImageTextSnippetType9Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData

class V2ResCardType10SpacingConfiguration(val adapter: UniversalAdapter?, val context: Context) : SpacingItemDecoration.SpacingProvider {
    /**
     * A new anonymous configuration is built on each call. The current item and view holder are
     * captured once at that point, while the neighbours are re-read from the adapter on every
     * access.
     */
    override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration = object : SpacingConfiguration {
        private val previousListItem: UniversalRvData?
            get() = AndroidUtils.getOrNull(position - 1, adapter?.items)
        private val currentListItem: UniversalRvData? = AndroidUtils.getOrNull(position, adapter?.items)
        private val nextListItem: UniversalRvData?
            get() = AndroidUtils.getOrNull(position + 1, adapter?.items)
        private val currViewHolder = parent.getChildViewHolder(view)

        // Data types are checked before the holder. Types 32, 79 and 9 always get base spacing. An
        // AccordionSnippetDataType17 whose holder is an RvItemMarker gets base, not macro, because
        // the holder check comes first.
        override fun getLeftSpacing(): Int {
            return when (currentListItem) {
                is ZV3ImageTextSnippetDataType32, is V2ImageTextSnippetType79Data, is V4ImageTextSnippetType9Data -> ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_base, context)
                else -> when {
                    currViewHolder is RvItemMarker -> ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_base, context)
                    currentListItem is V3ImageTextSnippetDataType22 -> ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_base, context)
                    currentListItem is AccordionSnippetDataType17 -> ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_macro, context)
                    else -> Int.MIN_VALUE
                }
            }
        }

        // These rules mirror the left side, except that V3ImageTextSnippetDataType22 has no right
        // rule. Unless its holder is an RvItemMarker, it returns Int.MIN_VALUE.
        override fun getRightSpacing(): Int {
            return when (currentListItem) {
                is ZV3ImageTextSnippetDataType32, is V2ImageTextSnippetType79Data, is V4ImageTextSnippetType9Data -> ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_base, context)
                else -> when {
                    currViewHolder is RvItemMarker -> ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_base, context)
                    currentListItem is AccordionSnippetDataType17 -> ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_macro, context)
                    else -> Int.MIN_VALUE
                }
            }
        }

        override fun getTopSpacing(): Int {
            return when (currentListItem) {
                is ZV3ImageTextSnippetDataType32 -> ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_base, context)
                is V3ImageTextSnippetDataType22 -> {
                    // Only a type-22 item directly preceded by another type-22 item gets macro top
                    // spacing. The first item of such a run gets Int.MIN_VALUE.
                    return when {
                        previousListItem is V3ImageTextSnippetDataType22 -> ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_macro, context)
                        else -> {
                            Int.MIN_VALUE
                        }
                    }
                }
                is AccordionSnippetDataType17 -> return when {
                    // An accordion at position 0 gets no extra top gap, while any later accordion
                    // is separated by extra spacing.
                    position != 0  -> ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_extra, context)
                    else -> {
                        Int.MIN_VALUE
                    }
                }
                else -> Int.MIN_VALUE
            }
        }

        // Bottom gaps are chosen by type. Type-22 and accordion items add spacing only when
        // nextListItem is null, that is, when no item follows them.
        override fun getBottomSpacing(): Int =
            when (currentListItem) {
                is ZV3ImageTextSnippetDataType32 -> ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_base, context)
                is TitleRvData -> ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_macro, context)
                is V2ImageTextSnippetType79Data, is V4ImageTextSnippetType9Data,
                is ZCollapsibleButtonRendererData, is ZButtonItemRendererData -> ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_extra, context)
                is V3ImageTextSnippetDataType22 -> {
                    // For example, with 5 items, a type-22 item at position 4 has no next item and
                    // gets base bottom spacing. One at position 2 gets Int.MIN_VALUE.
                    if(nextListItem == null)
                        ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_base, context)
                    else
                        Int.MIN_VALUE
                }
                is AccordionSnippetDataType17 -> {
                    when {
                        // The final accordion gets extra bottom spacing, matching the extra top
                        // gap placed before every accordion that is not first.
                        nextListItem == null -> ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_extra, context)
                        else -> {
                            Int.MIN_VALUE
                        }
                    }
                }
                else -> Int.MIN_VALUE
            }

    }

}
