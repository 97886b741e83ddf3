/*
 * Builds the spacing rules for a generic form's list from the adapter's items. Each lambda takes
 * an adapter position and looks up the item at that position through AndroidUtils.getOrNull. The
 * first lambda returns the base gap. The next three are position predicates that match particular
 * snippet data classes. The last two return pixel sizes chosen by the item's class.
 */
package com.zomato.android.zcommons.genericForm

import com.application.zomato.district.R
import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.textsnippet.type19.TextSnippetType19Data

/**
 * The lambdas read adapter.items each time they are called, so they follow list updates rather
 * than a snapshot. Some classes appear in more than one predicate: the carousel is in the first
 * two, and TextSnippetType19Data and the type-4 checkbox are in the first and third.
 */
class GenericFormPageSpacingConfigProvider(
    betweenSpacing: Int = ResourceUtils.dpToPx(R.dimen.sushi_spacing_base),
    adapter: UniversalAdapter
) : BaseSpacingConfigurationProvider(
        { betweenSpacing },
        { pos ->
            AndroidUtils.getOrNull(pos, adapter.items) is TextSnippetType19Data ||
                AndroidUtils.getOrNull(pos, adapter.items) is ZCarouselGalleryRvData ||
                AndroidUtils.getOrNull(pos, adapter.items) is ImageTextSnippetDataType13 ||
                AndroidUtils.getOrNull(pos, adapter.items) is CheckBoxSnippetType4Data
        },
        { pos ->
            AndroidUtils.getOrNull(pos, adapter.items) is HorizontalPillRvData ||
                AndroidUtils.getOrNull(pos, adapter.items) is ZCarouselGalleryRvData ||
                AndroidUtils.getOrNull(pos, adapter.items) is ImageTextSnippetDataType43
        },
        { pos ->
            AndroidUtils.getOrNull(pos, adapter.items) is CheckBoxSnippetType4Data ||
                AndroidUtils.getOrNull(pos, adapter.items) is TextSnippetType19Data
        },
        {
            // Only the type-4 checkbox gets sushi_spacing_extra here. Every other item gets the
            // constructor's betweenSpacing.
            when (AndroidUtils.getOrNull(it, adapter.items)) {
                is CheckBoxSnippetType4Data -> ResourceUtils.dpToPx(R.dimen.sushi_spacing_extra)
                else -> betweenSpacing
            }
        },
        {
            // For a carousel, the result depends on the item before it. With items [pills,
            // carousel], position 1 looks at position 0, finds HorizontalPillRvData and returns
            // size_28. Any other predecessor gives sushi_spacing_extra.
            when {
                AndroidUtils.getOrNull(it, adapter.items) is ZCarouselGalleryRvData -> when {
                    AndroidUtils.getOrNull(it - 1, adapter.items) is HorizontalPillRvData -> ResourceUtils.dpToPx(R.dimen.size_28)
                    else -> ResourceUtils.dpToPx(R.dimen.sushi_spacing_extra)
                }
                // The type-43 image-text snippet uses sushi_spacing_alone. Every other class falls
                // through to sushi_spacing_extra.
                AndroidUtils.getOrNull(it, adapter.items) is ImageTextSnippetDataType43 -> ResourceUtils.dpToPx(R.dimen.sushi_spacing_alone)
                else -> ResourceUtils.dpToPx(R.dimen.sushi_spacing_extra)
            }
        }
    )
