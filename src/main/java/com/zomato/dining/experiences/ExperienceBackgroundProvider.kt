/*
 * Supplies SnippetHelper with per-position decoration data by reading the item at that position
 * from the fragment's universal adapter. Corner radii come from items implementing
 * CornerRadiusHolder. The background color comes from items implementing BackgroundColorHolder and
 * is resolved through the container's context. Side margins come from a nested provider that
 * insets colored items on the left and right only. Every other decoration hook returns null for
 * all positions, and each call reads the adapter afresh, so results follow its current list.
 */
package com.zomato.dining.experiences

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

class ExperienceBackgroundProvider(private val fragment: ExperiencePageFragment,
                                   private val container: Container) : SnippetHelper.DecorationProvider {

    override fun getTopCornerRadius(position: Int): Float? {
        // getOrNull makes positions outside the item list yield null instead of throwing.
        val snippet = fragment.universalAdapter.items.getOrNull(position)
        return if (snippet is CornerRadiusHolder) {
            snippet.topRadius
        } else null
    }

    override fun getBottomCornerRadius(position: Int): Float? {
        val snippet = fragment.universalAdapter.items.getOrNull(position)
        return if (snippet is CornerRadiusHolder) {
            snippet.bottomRadius
        } else null
    }

    override fun getBackgroundColor2(position: Int): Int? {
        val snippet = fragment.universalAdapter.items.getOrNull(position)
        // Null unless the item holds a non-null bgColor and the container currently has a context
        // to resolve it with.
        return (if (snippet is BackgroundColorHolder) {
            snippet
        } else null)?.bgColor?.let { bgColor ->
            container.context?.let { context -> ViewUtils.getColor(context, bgColor) }
        }
    }

    override fun getMarginProvider(): SnippetHelper.MarginProvider {
        // A new provider is built on each call; it keeps only the fragment reference, so instances
        // behave alike.
        return BackgroundMarginsProvider(fragment)
    }

    private class BackgroundMarginsProvider(private val fragment: ExperiencePageFragment): SnippetHelper.MarginProvider {
        override fun getBottomMargin(position: Int): Int? {
            return null
        }

        override fun getLeftMargin(position: Int): Int {
            val snippet = fragment.universalAdapter.getItem(position)
            // Only items with a non-null bgColor get the base spacing on each side, so a colored
            // card is inset while uncolored items stay full width.
            return if ((snippet as? BackgroundColorHolder)?.bgColor != null) {
                ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_base)
            } else 0
        }

        override fun getRightMargin(position: Int): Int {
            val snippet = fragment.universalAdapter.getItem(position)
            return if ((snippet as? BackgroundColorHolder)?.bgColor != null) {
                ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_base)
            } else 0
        }

        override fun getTopMargin(position: Int): Int? {
            return null
        }

    }

    /**
     * This and the hooks below opt out of gradients, shadows, dividers, corner data, decoration
     * config and footer data for every position.
     */
    override fun getGradientData(position: Int): GradientDataItem? {
        return null
    }

    override fun shouldShowShadow(position: Int): Boolean? {
        return null
    }

    override fun getDividerPosition(position: Int): String? {
        return null
    }

    override fun getDividerColor(position: Int): Int? {
        return null
    }

    override fun getCornerRadiusData(position: Int): CornerRadiusData? {
        return null
    }

    override fun getDecorationConfig(position: Int): DividerData? {
        return null
    }

    override fun getItemData(position: Int): SnippetFooterData? {
        return null
    }

}
