/*
 * Supplies per-position spacing rules for a list backed by a UniversalAdapter by checking the
 * snippet data type at each position. Six lambdas are handed to BaseSpacingConfigurationProvider,
 * and each one looks up the item by its adapter position. SnippetHeaderType4DataV2,
 * HeaderSnippetDataType11 and the two image-text snippet types get dedicated values. Every other
 * item falls back to betweenSpacing or sushi_spacing_extra.
 */
package com.zomato.walletkit.money.intro

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.init.context
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

/**
 * betweenSpacing defaults to sushi_spacing_base and is read only in the first lambda's fallback
 * branch. Each lambda reads adapter.items when it is called, so it follows later changes to the
 * list.
 */
class MoneyIntroSpacingConfiguration(
    betweenSpacing: Int = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base),
    adapter: UniversalAdapter
) : BaseSpacingConfigurationProvider(
        spacer@
        { position ->
            val item = getSafely(position, adapter.items)
            /**
             * The first matching branch wins, so type 4 headers get sushi_spacing_extra here
             * instead of betweenSpacing.
             */
            when {
                item is SnippetHeaderType4DataV2 -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                // Negating sushi_spacing_base gives a negative value, so a 16px dimension returns
                // -16.
                item is HeaderSnippetDataType11 ->
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base) * -1
                else -> betweenSpacing
            }
        },
        noSpacing@
        { position ->
            val item = getSafely(position, adapter.items)
            // These four types report true here. The two image-text types also report true in the
            // next two checks, while SnippetHeaderType4DataV2 reports true again only in the
            // bottom check.
            item is V2ImageTextSnippetType66Data ||
                item is SnippetHeaderType4DataV2 ||
                item is HeaderSnippetDataType11 || item is V2ImageTextSnippetDataType59
        },
        noTopSpacing@
        { position ->
            val item = getSafely(position, adapter.items)
            item is V2ImageTextSnippetType66Data || item is V2ImageTextSnippetDataType59
        },
        noBottomSpacing@
        { position ->
            val item = getSafely(position, adapter.items)
            item is V2ImageTextSnippetType66Data ||
                item is SnippetHeaderType4DataV2 || item is V2ImageTextSnippetDataType59
        },
        overridedBottomSpacing@
        { position ->
            val item = getSafely(position, adapter.items)
            val nextItem = getSafely(position + 1, adapter.items)
            when {
                // Android's Resources.getDimensionPixelOffset truncates to an int, while the else
                // branch reads the same dimension through ResourceUtils.getDimensionPixelSize.
                item is V2ImageTextSnippetType66Data ->
                    context.resources.getDimensionPixelOffset(
                        R.dimen.sushi_spacing_extra
                    )
                // Type 59 items use dimen_10 for both the overridden bottom spacing and the
                // overridden top spacing.
                item is V2ImageTextSnippetDataType59 ->
                    context.resources.getDimensionPixelOffset(R.dimen.dimen_10)
                item is SnippetHeaderType4DataV2 ->
                    context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                else -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            }
        },
        overridedTopSpacing@
        { position ->
            val prevItem = getSafely(position - 1, adapter.items)
            val item = getSafely(position, adapter.items)
            when {
                // Type 4 headers take sushi_spacing_alone above them but sushi_spacing_extra below
                // them.
                item is SnippetHeaderType4DataV2 ->
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_alone)
                item is V2ImageTextSnippetType66Data ->
                    context.resources.getDimensionPixelOffset(
                        R.dimen.sushi_spacing_extra
                    )
                item is V2ImageTextSnippetDataType59 ->
                    context.resources.getDimensionPixelOffset(R.dimen.dimen_10)
                else -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            }
        }
    )
