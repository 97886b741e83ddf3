package com.zomato.dining.home

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR

/**
 * Spacing of the dining lists: the gap below each item comes from DiningHomeSpacingFunction, the
 * gap above from DiningHomeSpacingResolver and the side insets of grid cells from
 * DiningHomeSpacingPairResolver; defaultSpacing is used where none of them decides.
 */
class DiningHomeSpacingConfigV2(
    defaultSpacing: Int = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra),
    adapter: UniversalAdapter
) : BaseSpacingConfigurationProvider(
    betweenSpacing = DiningHomeSpacingFunction(adapter),
    topSpacingProvider = DiningHomeSpacingResolver(adapter),
    offsetCalculator = DiningHomeSpacingPairResolver(adapter),
    fallbackSpacingProvider = { defaultSpacing },
    adapter = adapter
) {

    /** Whether an item paints its own background, which changes the gaps around it. */
    object SpacingBackgroundChecker {
        fun hasBackground(item: Any?): Boolean {
            val hasColor = (item as? BackgroundColorHolder)?.let { !spacingTypeChecks.isDefaultBgColor(it) } == true
            return hasColor || (item as? GradientDataItem)?.gradientColorData != null
        }
    }

    /** The item tests the spacing rules share. */
    class SpacingTypeChecks {
        /** No colour, or the page's own white, counts as no background. */
        fun isDefaultBgColor(holder: BackgroundColorHolder): Boolean {
            val color = holder.bgColor ?: return true
            return color.type == null || color.type == "white"
        }

        /** Section titles, which take the page-side gap before a grid, pager or rail below them. */
        fun isSpacingCandidate(item: Any?): Boolean =
            item is TitleRvData || item is SnippetHeaderType4DataV2 || item is SectionHeaderVR.Data
    }

    companion object {
        val spacingTypeChecks = SpacingTypeChecks()
    }
}
