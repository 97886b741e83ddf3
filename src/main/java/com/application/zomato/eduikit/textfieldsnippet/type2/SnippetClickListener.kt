/*
 * Handles clicks for several snippet views, choosing the behaviour by the integer snippetType and
 * casting host to the matching snippet class. Type 0 builds a dropdown for the text field snippet:
 * a rounded, padded vertical list of items inside a scroll view, shown as a popup under the
 * snippet and stored on it so that an item click (DelegatingClickListener key 0) can dismiss it.
 * The other types forward the click to each snippet's interaction or click listener with that
 * snippet's data.
 */
package com.application.zomato.eduikit.textfieldsnippet.type2

import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.PopupUtils
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.init.getColor
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type6.ZTagLayout6
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.ZV2ImageTextSnippetType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetType57
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetType80
import com.zomato.ui.lib.organisms.snippets.rescards.v2type17.ZV2RestaurantCardType17
import com.zomato.ui.lib.organisms.snippets.ticker.type2.ZTickerSnippetType2
import com.zomato.ui.lib.utils.SnippetViewUtils

class SnippetClickListener(
    private val host: ViewGroup,
    private val snippetType: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (snippetType) {
            0 -> {
                val snippet = host as EdTextFieldSnippetType2
                // A null dropdownData still shows a popup, just with an empty list body.
                val data = snippet.data?.textFieldData?.dropdownData
                val context = snippet.context

                val dropdownBody =
                    LinearLayout(context).apply {
                        orientation = LinearLayout.VERTICAL
                        ViewUtils2.setRoundedStrokeBackground(
                            this,
                            getColor(R.color.sushi_grey_900),
                            getDimensionOffset(R.dimen.dimen_12).toFloat(),
                            getColor(R.color.sushi_grey_400),
                            getDimensionOffset(R.dimen.dimen_point_five),
                        )
                        // Bottom padding is only the femto spacing; each item added below carries
                        // its own dimen_16 bottom padding, which spaces the last item from the
                        // edge.
                        ViewUtils2.setPaddingRes(
                            this,
                            R.dimen.dimen_16,
                            R.dimen.dimen_16,
                            R.dimen.dimen_16,
                            R.dimen.sushi_spacing_femto,
                        )
                    }
                data?.dropdownItemsData?.forEachIndexed { _, it ->
                    val item =
                        StaticTextView(context).apply {
                            AtomicViewBinder.bindStaticTextView(this, it.titleData)
                            ViewUtils2.setPaddingRes(
                                this,
                                R.dimen.sushi_spacing_femto,
                                R.dimen.sushi_spacing_femto,
                                R.dimen.sushi_spacing_femto,
                                R.dimen.dimen_16,
                            )
                            // Each item gets its own listener holding the snippet and that item,
                            // so a tap sets the value from that item and closes the popup kept in
                            // snippet.popupWindow.
                            setOnClickListener(DelegatingClickListener(0, snippet, it))
                        }
                    dropdownBody.addView(item)
                }

                val scrollView =
                    ScrollView(context).apply {
                        layoutParams =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                            )
                        addView(dropdownBody)
                    }

                // If more than 5 items, for which dropdown have to be scrollable
                val dropdownHeight =
                    if ((snippet.data?.textFieldData?.dropdownData?.dropdownItemsData?.size ?: 0) > 5) {
                        // Example: 6 items take this branch and scroll inside the fixed height; 5
                        // items, or a missing list counted as 0, fall to WRAP_CONTENT.
                        getDimensionOffset(R.dimen.size_200) // dropdown height for more than 5 items
                    } else {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    }

                val popupTopMargin = getDimensionOffset(dimenRes = R.dimen.sushi_spacing_femto)
                // The popup is stored on the snippet before any item can be tapped, which lets the
                // item listener dismiss it; the width comes from the title view's measured width.
                snippet.popupWindow =
                    PopupUtils.showPopup(
                        targetView = snippet,
                        content = scrollView,
                        height = dropdownHeight,
                        topMargin = popupTopMargin,
                        width = snippet.titleView?.measuredWidth,
                    )
            }

            1 -> {
                val layout = host as ZTagLayout6
                // The press scale comes from the layout's own state-list animator. No caller builds
                // this kind and no validating snippet view exists, so nothing is validated after.
                v?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                // The haptic feedback above runs even when no interaction is set.
                layout.interaction?.onZTagLayout6Clicked(layout.data)
            }

            2 -> {
                val snippet = host as ZV2ImageTextSnippetType19
                snippet.interaction?.onZV2ImageTextSnippetType19Clicked(snippet.data, snippet)
            }

            3 -> {
                // Delegates to a static handler on the snippet class rather than to an interaction
                // on the instance.
                ZV3ImageTextSnippetType57.onTopRightIconClick(host as ZV3ImageTextSnippetType57)
            }

            4 -> {
                val snippet = host as ZV3ImageTextSnippetType80
                snippet.interaction?.onV3ImageTextSnippetType80ButtonClick(snippet.data?.buttonData)
            }

            // The interaction is used only if it implements the card's callbacks interface; any
            // other or null interaction makes the click do nothing. Null card data, container or
            // button sends a null click action.
            5 -> {
                (host as ZV2RestaurantCardType17).interaction.let { int ->
                    (int as? ZV2RestaurantCardType17.ZV2RestaurantCardType17Callbacks)
                        ?.onZV2RestaurantCardType17BottomButtonClicked(host.cardData?.bottomContainer?.buttonData?.clickAction)
                }
            }

            else -> {
                // Every snippetType outside 0 to 5 lands here; a null tickerData skips the
                // callback entirely.
                val snippet = host as ZTickerSnippetType2
                snippet.tickerData?.let { snippet.clickListener?.onZTickerSnippetType2Click(it) }
            }
        }
    }
}
