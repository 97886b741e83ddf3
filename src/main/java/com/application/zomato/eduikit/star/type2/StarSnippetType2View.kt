/*
 * Shows a star-rating snippet: a title and a FeedbackRatingBar filled from DTStarSnippetDataType2.
 * onViewInflated finds the views and attaches the listeners. setData then fills the views and
 * stores the bound item in the public data field. Both the rating listener and the whole-view
 * click listener read that field at tap time. A rating change picks the matching entry of
 * ratingDataList, reports it to tracking and passes its clickAction to Interaction. A tap on the
 * view itself goes through SnippetClickListener type 0.
 */
package com.application.zomato.eduikit.star.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBarData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class StarSnippetType2View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = defaultId,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTStarSnippetDataType2> {

    private var titleView: StaticTextView? = null
    private var ratingBar: FeedbackRatingBar? = null
    @JvmField
    var data: DTStarSnippetDataType2? = null

    override fun getLayoutId(): Int {
        return R.layout.star_snippet_type_2
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        ratingBar = view.findViewById(R.id.rating)
        ratingBar?.setData(
            FeedbackRatingBarData(
                0,
                R.dimen.size_27,
                R.dimen.dimen_12,
                R.color.sushi_grey_050
            )
        )
        ratingBar?.setOnRatingChangeListener(object : FeedbackRatingBar.OnRatingChangeListener {
            override fun onRatingChanged(rating: Int) {
                // Ratings are 1-based, so rating 3 picks index 2. getOrNull gives null for 0 or
                // for a rating past the list end, and that null is still passed to tracking and to
                // the interaction.
                val ratingItemData = data?.ratingDataList?.getOrNull(rating - 1)
                // Tracking is only available once the UI kit has been initialised
                val trackingProvider = if (AtomicUiKit.atomicProvider != null) UIKitDataTrackerProviderImpl else null
                trackingProvider?.onViewClicked(ratingItemData)
                interaction?.onActionClicked(ratingItemData?.clickAction)
            }
        })
        // Type 0 makes SnippetClickListener cast this view back and send data?.clickAction to
        // interaction, read at tap time so it follows the latest setData.
        setOnClickListener(SnippetClickListener(this, 0))
    }

    override fun setData(data: DTStarSnippetDataType2?) {
        // A null bind is ignored, which leaves the previous data and views unchanged. A null
        // rating likewise keeps the bar's current value.
        data ?: return
        this.data = data
        titleView?.setDataAndTextOrHideIfNull(data.titleData)
        data.rating?.let {
            // The rating is truncated to Int, so a fractional value such as 3.7 gives 3.
            ratingBar?.setRating(it.toInt())
        }
    }

    interface Interaction {
        fun onActionClicked(actionItemData: ActionItemData?)
    }

    companion object {
        const val defaultId = 0
    }
}
