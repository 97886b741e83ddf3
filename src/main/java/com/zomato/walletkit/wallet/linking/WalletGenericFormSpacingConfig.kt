/*
 * Sets bottom-sheet spacing by wrapping a default GenericBottomSheetSpacingProvider built over the
 * same adapter and overriding it for a few snippet types. The public constructor builds that
 * default and passes it to the private one. Each lambda there looks up the item at the given
 * adapter position and falls back to the default's matching lambda for any other item.
 */
package com.zomato.walletkit.wallet.linking

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.init.AtomicUiInit
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.safeGet
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.utils.GenericBottomSheetSpacingProvider
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data

/**
 * The bottom spacing gives extra spacing to a text type15 item only when nothing follows it at the
 * next position, which is the last item; other items use the default, else femto.
 */
class WalletGenericFormSpacingConfig private constructor(
    adapter: UniversalAdapter?,
    provider: GenericBottomSheetSpacingProvider,
) : GenericBottomSheetSpacingProvider(
        betweenSpacingProvider = provider.betweenSpacingProvider,
        shouldApplyOffset = {
            val item = safeGet(it, adapter?.items)
            
            if (item is TextSnippetType3Data && item.shouldRemoveOffset != true) {
                // This also covers a null shouldRemoveOffset, so only an explicit true leaves the
                // decision to the default provider.
                true // Explicitly enabling offsets for TextSnippetType3Data.
            } else
                provider.shouldApplyOffset(it)
        },
        topOffsetCondition = {
            val item = safeGet(it, adapter?.items)
            provider.topOffsetCondition?.invoke(it) ?: false
        },
        bottomOffsetCondition = {
            val item = safeGet(it, adapter?.items)
            provider.bottomOffsetCondition?.invoke(it) ?: false
        },
        topSpacingProvider = { it ->
            val item = safeGet(it, adapter?.items)
            val nextItem = safeGet(it + 1, adapter?.items)
            val prevItem = safeGet(it - 1, adapter?.items)
            if(item is V2ImageTextSnippetType66Data) {
                // Example: a type66 item followed by a separator gets extra spacing, even if an
                // empty snippet comes before it; one after an empty snippet gets base spacing; any
                // other gets macro spacing.
                AtomicUiInit.context.resources.getDimensionPixelOffset(
                    if(nextItem is SnippetConfigSeparatorType) {
                        R.dimen.sushi_spacing_extra
                    } else if (prevItem is EmptySnippetData ) {
                        R.dimen.sushi_spacing_base
                    } else R.dimen.sushi_spacing_macro
                )
            } else if (item is TextSnippetType3Data && item.shouldRemoveOffset == true) {
                // Type3 items without the flag fall through to the default top spacing.
                AtomicUiInit.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            } else
                provider.topSpacingProvider?.invoke(it) ?: spacingBase
        },
        bottomSpacingProvider = { it ->
            val item = safeGet(it, adapter?.items)
            val nextItem = safeGet(it + 1, adapter?.items)
            if (item is TextSnippetType15Data && nextItem == null)
                AtomicUiInit.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            else
                provider.bottomSpacingProvider?.invoke(it) ?: spacingFemto
        },
    ) {
    // The default shares the adapter, so its fallbacks index the same items.
    constructor(adapter: UniversalAdapter?) : this(
        adapter = adapter,
        provider =
            GenericBottomSheetSpacingProvider(
                spacingBase = spacingBase,
                adapter = adapter,
            ),
    )

    companion object {
        // Read once; base is the top fallback and femto the bottom one when the default gives
        // none.
        private val spacingBase = ResourceUtils.h(R.dimen.sushi_spacing_base)

        private val spacingFemto = ResourceUtils.h(R.dimen.sushi_spacing_femto)
    }
}
