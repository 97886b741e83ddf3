/*
 * Async-inflated cell that shows a title and a FeedbackRatingBar for an EdRatingSnippetDataType1.
 * onViewInflated stores the child views, and setData reaches them through safe calls, so binding
 * before inflation changes nothing. When the user changes the rating, the new value is written
 * back into the item's RatingData. Its clickAction is then passed to the interaction, if one was
 * given.
 */
package com.application.zomato.eduikit.rating.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.setData
import com.zomato.sushilib.utils.color.ColorResolver
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBarData
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdRatingSnippetType1View @JvmOverloads constructor(
        val mContext: Context,
        val attrs: AttributeSet? = null,
        val defStyleAttr: Int = 0,
        val interaction: RatingSnippetInteraction? = null
) : AsyncCell(
        mContext,
        attrs,
        defStyleAttr
), DataBindable<EdRatingSnippetDataType1>{

    /**
     * These stay null until onViewInflated runs.
     */
    private var titleView: StaticTextView? = null
    private var ratingView: FeedbackRatingBar? = null

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)

        titleView = view.findViewById(R.id.title)
        ratingView = view.findViewById(R.id.rating_view)
    }

    override fun getLayoutId() = R.layout.rating_snippet_type_1

    /**
     * A null item returns without touching the views.
     */
    override fun setData(type: EdRatingSnippetDataType1?) {
        type ?: return

        titleView?.setData(type.title)
        setRatingView(type)
    }

    private fun setRatingView(type: EdRatingSnippetDataType1) {
        // Without rating data the bar is hidden, and the early return also skips setting data and
        // the listener.
        val ratingData = type.ratingData ?: run {
            ratingView?.visibility = View.GONE
            return
        }

        // The bar is made visible again here, because the same cell may have hidden it for an
        // earlier item.
        ratingView?.visibility = View.VISIBLE

        // The zero-star color comes from starUnfilledColor's type name, defaulting to "yellow",
        // plus its tint when one is set.
        val colorResolver = ColorResolver(context)
        colorResolver.color = ratingData.starUnfilledColor?.type ?: "yellow"
        ratingData.starUnfilledColor?.tint?.let { tint ->
            colorResolver.tint = tint.toInt()
        }

        ratingView?.setData(
                FeedbackRatingBarData(
                        rating = ratingData.value?.toInt() ?: 0,
                        starSize = R.dimen.size_32,
                        spacing = R.dimen.sushi_spacing_base,
                        zeroStarsSelectedColor = colorResolver.getColorInt()
                ).apply {
                    // These are set after construction from starColor and starUnfilledColor,
                    // alongside the separate zero-star color.
                    selectedColor = context?.getColorFromData(ratingData.starColor)
                    unselectedColor = context?.getColorFromData(ratingData.starUnfilledColor)
                }
        )

        ratingView?.setOnRatingChangeListener(object : FeedbackRatingBar.OnRatingChangeListener {
            override fun onRatingChanged(rating: Int) {
                // Writing the value into the shared RatingData means a later rebind with the same
                // item shows the chosen rating.
                ratingData.value = rating.toDouble()
                interaction?.let {
                    type.identity?.id
                    // type.ratingData is the same object as ratingData, so this forwards its
                    // clickAction, which may be null.
                    it.onActionClick(type.ratingData?.clickAction)
                }
            }
        })
    }

    interface RatingSnippetInteraction {
        fun onActionClick(actionItemData: ActionItemData?)
    }
}
