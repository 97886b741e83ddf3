/*
 * Computes per-position spacing, separators and frame insets for a RecyclerView whose rows come
 * from a UniversalAdapter. Every lambda passed to the base provider reads adapter.items when it is
 * called, looks at the item at the position and sometimes its neighbours, and picks a pixel size
 * from dimension resources by matching item types and flags. Each `when` returns its first
 * matching branch, so branch order decides the spacing. All `is` checks fail for a null item, so a
 * missing item falls through to the default branch.
 */
package com.jalmevel.dining.cart

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.getOrNull
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemMarker
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.emptySnippet.EmptySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.V3ImageTextSnippetDataType66
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9.MultilineTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import kotlin.Pair

/**
 * The adapter is captured by every lambda, so results follow whatever list it holds at layout
 * time. betweenSpacing is the fallback gap for items that match no offset branch.
 */
class EdGenericCartSpacingConfig(
    betweenSpacing: Int = ResourceUtils.getDimensionPixelSize(
        R.dimen.sushi_spacing_extra
    ), adapter: UniversalAdapter
) : BaseSpacingConfigurationProvider(
    getBetweenSpacing = { position ->

        val prevItem = getOrNull(position - 1, adapter.items)
        val currentItem = getOrNull(position, adapter.items)
        val nextItem =  getOrNull(position + 1, adapter.items)

        when {
            // This type is checked before the general offset branch so it gets size_12 rather than
            // size_20. The `== true` comparison treats a null or false shouldAddOffset as no
            // offset.
            currentItem is MultilineTextSnippetDataType9 && currentItem.shouldAddOffset == true -> ResourceUtils.getDimensionPixelSize(R.dimen.size_12)
            // Likewise before the general branch, so TextSnippetType15Data and
            // ImageTextSnippetDataType10 items with the offset get size_8.
            currentItem is BaseSnippetData && (currentItem is TextSnippetType15Data || currentItem is ImageTextSnippetDataType10) && currentItem.shouldAddOffset == true -> ResourceUtils.getDimensionPixelSize(
                R.dimen.size_8
            )
            // Any other BaseSnippetData with the offset flag gets size_20. Non-snippet items and
            // snippets without the flag fall back to betweenSpacing.
            currentItem is BaseSnippetData && currentItem.shouldAddOffset == true -> ResourceUtils.getDimensionPixelSize(
                R.dimen.size_20
            )
            else -> betweenSpacing

        }
    },

    showBetweenSpacing = { position ->
        val prevItem = getOrNull(position - 1, adapter.items)
        val currentItem = getOrNull(position, adapter.items)
        val nextItem =  getOrNull(position + 1, adapter.items)
        true
    },

    showBetweenSpacingPair = { position ->
        // No pair spacing for empty snippets and V3ImageTextSnippetDataType66 items.
        val nextItem = getOrNull(position, adapter.items)
        nextItem !is EmptySnippetData && nextItem !is EmptySnippetType2Data && nextItem !is V3ImageTextSnippetDataType66
    },

    showBottomSeparator = { position ->
        val prevItem =  getOrNull(position - 1, adapter.items)
        val currentItem = getOrNull(position, adapter.items)
        val nextItem = getOrNull(position + 1, adapter.items)

        when {
            (currentItem is V3ImageTextSnippetDataType66) -> false
            // V3ImageTextSnippetDataType66 was already excluded above, so its border never adds a
            // separator. A null border config or null bottom flag counts as false.
            currentItem is BaseSnippetData && currentItem.border != null && currentItem.border?.config?.bottom == true -> true
            // A background with a bottom radius also adds a separator, even when there is no
            // border. Both bgColor and bottomRadius must be non-null.
            currentItem is BaseSnippetData && currentItem is BackgroundColorHolder && currentItem.bgColor != null && currentItem.bottomRadius != null -> true
            else -> false
        }
    },

    spacingAfterBottomSeparator = { position ->
        val currentItem = getOrNull(position, adapter.items)
        val prevItem = getOrNull(position - 1, adapter.items)
        val nextItem = getOrNull(position + 1, adapter.items)
        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
    },

    getSpacingBeforeTopSeparator = { position ->
        val currentItem = getOrNull(position, adapter.items)
        val prevItem = getOrNull(position - 1, adapter.items)
        val prevToPrevItem = getOrNull(position - 2, adapter.items)
        val nextItem = getOrNull(position + 1, adapter.items)

        when {
            // This branch must stay first. A MultilineTextSnippetDataType9 with a background
            // colour and a top radius gets size22. Every other item of that type stops at the next
            // branch with size_6, so the border and background branches below never apply to it.
            currentItem is BaseSnippetData && currentItem is BackgroundColorHolder
                    && currentItem.bgColor != null && currentItem is MultilineTextSnippetDataType9
                    && currentItem.topRadius != null -> ResourceUtils.getDimensionPixelSize(R.dimen.size22)
            // This is the size_6 branch for MultilineTextSnippetDataType9 items that have no
            // coloured, rounded top.
            currentItem is BaseSnippetData && currentItem is MultilineTextSnippetDataType9 -> ResourceUtils.getDimensionPixelSize(R.dimen.size_6)
            ( currentItem is BaseSnippetData && currentItem.border != null && currentItem.border?.config?.top == true )
                    && currentItem is V3ImageTextSnippetDataType22 -> ResourceUtils.getDimensionPixelSize(R.dimen.size22)
            // A separator item right after a MultilineTextSnippetDataType9 gets size_6 when that
            // item has no bottom button. A null bottomContainer also counts as having no button.
            currentItem is SnippetConfigSeparatorType && prevItem is MultilineTextSnippetDataType9 && prevItem.bottomContainer?.button == null -> ResourceUtils.getDimensionPixelSize(R.dimen.size_6)
            // Only V3ImageTextSnippetDataType22 items without a top border reach this branch,
            // because bordered ones were matched above with size22.
            currentItem is BaseSnippetData && currentItem is V3ImageTextSnippetDataType22 -> ResourceUtils.getDimensionPixelSize(R.dimen.size_6)
            // Items with a top border, or with a coloured background and a top radius (next
            // branch), get the larger size_32. Anything else gets sushi_spacing_extra.
            currentItem is BaseSnippetData && currentItem.border != null && currentItem.border?.config?.top == true -> ResourceUtils.getDimensionPixelSize(R.dimen.size_32)
            currentItem is BaseSnippetData && currentItem is BackgroundColorHolder && currentItem.bgColor != null && currentItem.topRadius != null -> ResourceUtils.getDimensionPixelSize(R.dimen.size_32)
            else -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
        }
    },

    isStickyHeader = {vh ->
        vh is RvItemMarker

    },

    // No custom bottom spacing: the provider's default applies.
    getBottomSpacing = null,

    spacingBetweenFrameAndBackground = {      position, _, _, _, _   ->

        // Frame spacing for single and consecutive V3ImageTextSnippetDataType66 items.
        val currentItem = getOrNull(position, adapter.items)
        val prevItem = getOrNull(position - 1, adapter.items)
        val nextItem = getOrNull(position + 1, adapter.items)

        val isCurrentItemV3ImageTextSnippetDataType66 = (currentItem is V3ImageTextSnippetDataType66)

        when {
            // An isolated item gets size_4 for both values of the pair.
            isCurrentItemV3ImageTextSnippetDataType66 && nextItem !is V3ImageTextSnippetDataType66 && prevItem !is V3ImageTextSnippetDataType66 ->  Pair(ResourceUtils.getDimensionPixelSize(R.dimen.size_4), ResourceUtils.getDimensionPixelSize(R.dimen.size_4))
            // An item with a V3ImageTextSnippetDataType66 after it takes this branch even if one
            // also precedes it. The first and middle items of a run therefore get (femto, size_8),
            // and only the last item reaches the next branch.
            isCurrentItemV3ImageTextSnippetDataType66 && nextItem is V3ImageTextSnippetDataType66 ->  Pair(ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto), ResourceUtils.getDimensionPixelSize(R.dimen.size_8))
            // The last item of a run gets the mirrored pair (size_8, femto). Any item that is not
            // of this type returns null.
            isCurrentItemV3ImageTextSnippetDataType66 && prevItem is V3ImageTextSnippetDataType66 ->  Pair(ResourceUtils.getDimensionPixelSize(R.dimen.size_8), ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto))
            else -> null
        }
    },

    showBackgroundColorConfig = { vh ->
        null
    }


)
