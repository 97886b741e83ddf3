/*
 * Supplies per-row spacing to SpacingItemDecoration for a UniversalAdapter list. Each call starts
 * from the constructor's top and side defaults, lets a row's SpacingConfigurationHolder override
 * them, applies type rules for separators and ZTextSnippetType6Data, then zeroes all sides for
 * rows marked by RvItemMarker; each later step overwrites the earlier ones.
 */
package com.zomato.android.zcommons.bottomsheets

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemMarker
import com.zomato.ui.lib.organisms.snippets.accordion.type3.ZAccordionSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.models.BottomImageSubtitleRendererData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6Data

open class GenericSpacingDecorationProvider(
    val adapter: UniversalAdapter,
    private val topSpacing: Int = getDimensionSize(R.dimen.sushi_spacing_base),
    private val leftSpacing: Int = getDimensionSize(R.dimen.sushi_spacing_base)
) : SpacingItemDecoration.SpacingConfigurationProvider {

    /**
     * Zero-size offset used wherever a side is cleared.
     */
    private val defaultSpacing = getDimensionOffset(R.dimen.dimen_0)

    override fun getSpacingConfiguration(itemPosition: Int, view: View, parent: RecyclerView): SpacingConfiguration {
        val item: UniversalRvData? = AndroidUtils.getItemAtOrNull(itemPosition, adapter.items)
        var top: Int = topSpacing
        // Bottom stays Int.MIN_VALUE unless a holder configuration, a separator or a marker sets
        // it.
        var bottom: Int = Int.MIN_VALUE
        // Right also starts from leftSpacing, so both sides match by default.
        var right: Int = leftSpacing
        var left: Int = leftSpacing

        // The first row gets no top gap, unless its own configuration sets one next.
        if (itemPosition == 0) {
            top = defaultSpacing
        }
        (item as? SpacingConfigurationHolder)?.spacingConfiguration?.also {
            top = it.topSpacing
            bottom = it.bottomSpacing
            right = it.rightSpacing
            left = it.leftSpacing
        }

        val currentItem = adapter.getItemOrNull(itemPosition)
        val previousItem = adapter.getItemOrNull(itemPosition.minus(1))

        when {
            currentItem is SnippetConfigSeparatorType -> {
                left = defaultSpacing
                right = defaultSpacing
                bottom = defaultSpacing
                // Example: a separator after an ImageTextSnippetDataType10 gets a
                // sushi_spacing_extra top with zero sides and bottom; after any unlisted type it
                // keeps the top computed so far.
                top = when (previousItem) {
                    is BottomImageSubtitleRendererData -> defaultSpacing
                    is ImageTextSnippetDataType10 -> getDimensionSize(R.dimen.sushi_spacing_extra)
                    is ZAccordionSnippetDataType3 -> getDimensionSize(R.dimen.size18)
                    else -> top
                }
            }
            currentItem is ZTextSnippetType6Data -> {
                top = getDimensionSize(R.dimen.sushi_spacing_loose)
            }
        }

        val recyclerViewHolder = parent.getChildViewHolder(view)
        recyclerViewHolder?.let {
            // The marker sits on the row's view holder or on its snippet view.
            if (it is RvItemMarker || it.itemView is RvItemMarker) {
                // This runs last, so a marked row ends with zero on every side even if it is a
                // separator or has its own configuration.
                left = defaultSpacing
                right = defaultSpacing
                top = defaultSpacing
                bottom = defaultSpacing
            }
        }

        return object : SpacingConfiguration {
            override fun getLeftSpacing(): Int = left
            override fun getRightSpacing(): Int = right
            override fun getTopSpacing(): Int = top
            override fun getBottomSpacing(): Int = bottom
        }
    }
}
