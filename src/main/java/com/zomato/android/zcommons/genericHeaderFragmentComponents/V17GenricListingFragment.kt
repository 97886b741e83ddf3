/*
 * Lists items like its parent HomeListGenericHeaderFragment and changes only how the recycler view
 * is decorated and padded. newInstance builds its arguments through the parent's buildArguments.
 * setupRecyclerView adds two decorations: a spacing decoration configured from the header data,
 * and a SnippetHelper whose provider reads per-position values from getHeaderData().items. Top and
 * bottom radius, highlight and background are taken from items implementing the matching holder
 * interface, and the remaining provider methods return null. applyContentPadding then insets the
 * list on all four sides.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.GenericFragmentConfig
import androidx.compose.runtime.k_2
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

class V17GenricListingFragment : HomeListGenericHeaderFragment() {

  companion object {
    @JvmStatic
    fun newInstance(apiActionData: GenericFragmentConfig?, commonsKitTag: String?): V17GenricListingFragment =
      V17GenricListingFragment().apply { arguments = HomeListGenericHeaderFragment.buildArguments(apiActionData, commonsKitTag) }
  }

  override fun setupRecyclerView() {

    // The spacing config gets the header data once, at setup. The provider methods below call
    // getHeaderData() on each query and so see the current items.
    recyclerView?.addItemDecoration(
        SpacingItemDecoration(
          V17GenericListingSpacingConfig(
            headerData = getHeaderData()
          )
        )
      )

    // The two decorations are applied in the order they are added. The SnippetHelper also takes a
    // loose-spacing pixel offset, the secondary background color token and the context.
    recyclerView?.addItemDecoration(
        SnippetHelper(object : SnippetHelper.DecorationProvider {
          // This provider supplies no corner data, footer, gradient, rounding flag, divider or
          // margin provider; those methods all return null.
          override fun getCornerRadiusData(adapterPosition: Int): CornerRadiusData? {
            return null
          }

          override fun getFooterData(adapterPosition: Int): SnippetFooterData? {
            return null
          }

          override fun getGradientData(adapterPosition: Int): GradientDataItem? {
            return null
          }

          // adapterPosition indexes header items directly. A position past the list, for example 2
          // with two items, or an item that is not a CornerRadiusHolder, gives null.
          override fun getTopRadius(adapterPosition: Int) =
              AndroidUtils.getOrNull(adapterPosition, getHeaderData().items)
                  ?.let { it as? CornerRadiusHolder }?.topRadius

          override fun getBottomRadius(adapterPosition: Int) =
              AndroidUtils.getOrNull(adapterPosition, getHeaderData().items)
                  ?.let { it as? CornerRadiusHolder }?.bottomRadius

          override fun isRounded(adapterPosition: Int): Boolean? {
            return null
          }

          override fun getHighlightAlignment(adapterPosition: Int) =
              AndroidUtils.getOrNull(adapterPosition, getHeaderData().items)
                  ?.let { it as? HighlightDataHolder }?.highlightData?.highlightAlignment

          // The color is resolved only while context is non-null, so a detached fragment yields no
          // highlight color.
          override fun getHighlightColor(adapterPosition: Int) =
              AndroidUtils.getOrNull(adapterPosition, getHeaderData().items)
                  ?.let { it as? HighlightDataHolder }?.highlightData?.highlightColor
                  ?.let { color -> context?.let { ctx -> k_2.a(ctx, ctx, "<this>", ctx, color) } }

          override fun getDividerData(adapterPosition: Int): DividerData? {
            return null
          }

          // This follows the same lookup as the highlight color, but for items implementing
          // BackgroundColorHolder.
          override fun getBackgroundColor(adapterPosition: Int) =
              AndroidUtils.getOrNull(adapterPosition, getHeaderData().items)
                  ?.let { it as? BackgroundColorHolder }?.bgColor
                  ?.let { color -> context?.let { ctx -> k_2.a(ctx, ctx, "<this>", ctx, color) } }

          override fun getMarginProvider(): SnippetHelper.MarginProvider? {
            return null
          }


        }, resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose), ViewUtils.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_SECONDARY), context)
      )
  }

  override fun applyContentPadding() {
    // Left, top and right use sushi_spacing_base, while bottom uses size_170, each passed through
    // ResourceUtils.h.
    recyclerView?.setPadding(
        ResourceUtils.h(R.dimen.sushi_spacing_base),
        ResourceUtils.h(R.dimen.sushi_spacing_base),
        ResourceUtils.h(R.dimen.sushi_spacing_base),
        ResourceUtils.h(R.dimen.size_170)
    )
  }
}
