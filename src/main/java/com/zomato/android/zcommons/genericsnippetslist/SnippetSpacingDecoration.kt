/*
 * Sets top, bottom, left and right offsets for each item of a RecyclerView that uses a
 * LinearLayoutManager, based on the item's data and its neighbours in a UniversalAdapter. By
 * default, each item gets half the spacing above and below it, the first item gets full spacing on
 * top, the last item gets full spacing at the bottom, and horizontal padding is applied on both
 * sides. Specific snippet types and neighbour pairs override the top, bottom or side values.
 * RecyclerView calls getItemOffsets for each child during layout, so the result depends on the
 * adapter contents at that moment.
 */
package com.zomato.android.zcommons.genericsnippetslist

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type41.V2ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type14.V3ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.viewpager.type6.ViewPagerSnippetType6Data

/**
 * spacing sets the gap between neighbouring items and at the ends of the list; when
 * horizontalPadding is given, it replaces the default side padding of dimen_20.
 */
class SnippetSpacingDecoration(
    val spacing: Int,
    val horizontalPadding: Int? = null
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Adapter position of this view; its neighbours are read at one position above and one
        // below.
        val currentItemPosition = parent.getChildAdapterPosition(view)
        val layoutManager = parent.layoutManager as? LinearLayoutManager

        // Offsets are set only for a LinearLayoutManager; any other layout manager keeps what the
        // super call set.
        if (layoutManager != null) {
            // With any other adapter type, all three data values are null, so only the default
            // spacing rules apply.
            val universalAdapter = parent.adapter as? UniversalAdapter
            val data = universalAdapter?.getItemOrNull(currentItemPosition)
            val nextData = universalAdapter?.getItemOrNull(currentItemPosition + 1)
            val previousData = universalAdapter?.getItemOrNull(currentItemPosition - 1)

            val isViewPagerSnippetType6Item = data is ViewPagerSnippetType6Data
            // An empty card loses its top gap, and so does the item directly below it, so the
            // empty card has no gap on either side.
            val isEmptyCard = data is EmptySnippetData ||
                                previousData is EmptySnippetData

            outRect.apply {
                // View-pager items get half spacing on top and none at the bottom.
                if (isViewPagerSnippetType6Item) {
                    top = spacing / 2
                    bottom = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
                } else {
                    // The first matching case wins; null means the default spacing applies.
                    val topSpacing = when {
                        isEmptyCard -> ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)

                        data is V2ImageTextSnippetDataType41 ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)

                        data is ZButtonItemRendererData &&
                                data.zButtonItemData.buttonType == "text" ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)

                        data is TextSnippetType15Data && previousData is SnippetConfigSeparatorType ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)

                        data is V3ImageTextSnippetDataType14 && previousData is SnippetConfigSeparatorType ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)

                        else -> null
                    }
                    // Example with spacing 16: the first item gets 16 on top and later items get
                    // 8, so two neighbours end up 8 + 8 = 16 apart; an odd spacing such as 15
                    // gives 7 + 7 = 14.
                    top = topSpacing ?: if (currentItemPosition == 0) {
                        spacing
                    } else {
                        spacing / 2
                    }

                    val bottomSpacing = when {
                        data is EmptySnippetData || nextData is EmptySnippetData ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)

                        data is V2ImageTextSnippetDataType41 ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)

                        data is ZButtonItemRendererData &&
                                data.zButtonItemData.buttonType == "text" ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)

                        // The dashed case must come before the next one, which matches the same
                        // pair of types and would otherwise give dimen_0.
                        data is SnippetConfigSeparatorType && nextData is TextSnippetType15Data &&
                                (data.type == "dashed") ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_12)

                        data is SnippetConfigSeparatorType && nextData is TextSnippetType15Data ->
                            ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)

                        else -> null
                    }
                    // The last item gets full spacing at the bottom; without an adapter, itemCount
                    // is null, so the comparison never matches and half spacing applies.
                    bottom = bottomSpacing ?: if (currentItemPosition + 1 == parent.adapter?.itemCount) {
                        spacing
                    } else {
                        spacing / 2
                    }
                }

                // Pager, V2 type 41 and separator items run edge to edge with no side padding.
                val sidePadding = when {
                    isViewPagerSnippetType6Item ||
                            data is V2ImageTextSnippetDataType41 ||
                            data is SnippetConfigSeparatorType ->
                        ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)

                    else ->
                        horizontalPadding ?: ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_20)

                }

                // Passing Int.MIN_VALUE as horizontalPadding leaves left and right as the super
                // call set them, for items not covered by the zero case.
                if (sidePadding != Int.MIN_VALUE) {
                    right = sidePadding
                    left = sidePadding
                }

            }
        }
    }
}
