/*
 * Supplies per-position decoration values for the fragment's RecyclerView by reading the item at
 * that position from the fragment's adapter whenever it is asked. The top and bottom radii come
 * from CornerRadiusHolder items, the background colour from BackgroundColorHolder items through
 * the recycler's context, and the margins from a nested provider. Gradient, footer, divider and
 * corner-radius data are always null.
 */
package com.zomato.reviewsFeed.feed.ui.fragment

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.reviewsFeed.feed.ui.viewmodel.BaseApiViewModel
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.atomiclib.utils.rv.interfaces.OffsetConfigurable
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

class SnippetSpacingConfigProvider(
    private val recyclerView: ZTouchInterceptRecyclerView,
    private val fragment: BaseApiFragment<*>
) : SnippetHelper.DecorationProvider {

    override fun getGradientData(position: Int): GradientDataItem?  = null

    override fun getBottomRadius(position: Int): Float? {
        // Null when the item is not a CornerRadiusHolder.
        return (fragment.adapter.getItem(position) as? CornerRadiusHolder)?.bottomRadius
    }

    override fun getFooterData(position: Int): SnippetFooterData? {
        return null
    }

    override fun getDividerData(position: Int): DividerData?  = null

    override fun getCornerRadiusData(position: Int): CornerRadiusData? {
        return null
    }

    override fun getMarginProvider(): SnippetHelper.MarginProvider {
        // A new instance is returned on each call; it reads the fragment's adapter at the time of
        // each margin query.
        class SnippetMarginProvider(
            private val fragment: BaseApiFragment<*>
        ) : SnippetHelper.MarginProvider {
            /**
             * No bottom margin for any item, so vertical gaps come only from getTopMargin.
             */
            override fun getBottomMargin(position: Int): Int? {
                return null
            }

            /**
             * Position 0 has no previous item, so no top margin is returned for it.
             */
            override fun getTopMargin(position: Int): Int? {
                if (position == 0) return null
                val currentSnippet = fragment.adapter.getItem(position)
                val previousSnippet = fragment.adapter.getItem(position - 1)
                val currentCornerRadiusHolder = currentSnippet as? CornerRadiusHolder
                // A missing radius counts as 0.
                val currentSnippetTopRadius = currentCornerRadiusHolder?.topRadius ?: 0f
                // Two rounded cards in a row get a gap: current top 8 with previous bottom 8
                // returns the page-side spacing, but current top 8 after a square item falls
                // through to the check below.
                if (currentSnippetTopRadius > 0) {
                    val previousCornerRadiusHolder = previousSnippet as? CornerRadiusHolder
                    val previousSnippetBottomRadius = previousCornerRadiusHolder?.bottomRadius ?: 0f
                    if (previousSnippetBottomRadius > 0f) {
                        return ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_page_side)
                    }
                }

                // An item after an EmptySnippetData gets the gap whatever the radii are.
                if(previousSnippet is EmptySnippetData) {
                    return ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_page_side)
                }

                return null
            }

            override fun getLeftMargin(position: Int): Int? {
                // An item is inset when it asks for an offset or is a separator type; otherwise it
                // stays at the default.
                return if ((fragment.adapter.getItem(position) as? OffsetConfigurable)?.shouldAddOffset == true ||
                    fragment.adapter.getItem(position) is SnippetConfigSeparatorType) {
                    ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_page_side)
                } else null
            }

            override fun getRightMargin(position: Int): Int? {
                // Matches getLeftMargin, so inset items are indented equally on both sides.
                return if ((fragment.adapter.getItem(position) as? OffsetConfigurable)?.shouldAddOffset == true ||
                    fragment.adapter.getItem(position) is SnippetConfigSeparatorType) {
                    ResourceUtils.getDimenPixelSize(R.dimen.sushi_spacing_page_side)
                } else null
            }
        }
        return SnippetMarginProvider(fragment)
    }

    override fun getBackgroundColor(position: Int): Int? {
      // The colour is resolved against the recycler's context; an item without a bgColor passes
      // null to ViewUtils2.getColor.
      return ViewUtils2.getColor(recyclerView.context, (fragment.adapter.getItem(position) as? BackgroundColorHolder)?.bgColor)
    }

    fun getSeparatorVisibility(position: Int): Boolean? {
        return null
    }

    override fun getTopRadius(position: Int): Float? {
        // Null when the item is not a CornerRadiusHolder, and getTopMargin treats that as 0.
        return (fragment.adapter.getItem(position) as? CornerRadiusHolder)?.topRadius
    }

    fun getBackgroundTag(position: Int): String? {
        return null
    }

    fun getBackgroundResId(position: Int): Int? {
       return null
    }
}
