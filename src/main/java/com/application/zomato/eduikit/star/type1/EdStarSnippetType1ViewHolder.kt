/*
 * Shows a title above a rating bar, with the title text following the selected rating. After
 * inflation the bar is styled and given a listener, and setData stores the snippet data and
 * renders its current title. On each rating change the listener writes the rating into the data's
 * currentSection, redraws the title through updateTitle, then passes the rating on to the optional
 * Interaction. The data object is changed in place, so the selected rating stays on it after the
 * callback.
 */
package com.application.zomato.eduikit.star.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBarData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdStarSnippetType1ViewHolder @JvmOverloads constructor(
        val mContext: Context,
        val attrs: AttributeSet? = null,
        val defStyleAttr: Int = 0,
        val interaction: Interaction? = null)
    : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdStarSnippetDataType1> {

    private var titleView: StaticTextView? = null
    private var ratingBar: FeedbackRatingBar? = null

    private var data: EdStarSnippetDataType1? = null

    override fun getLayoutId(): Int {
        return R.layout.star_snippet_type_1
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)

        titleView = view.findViewById(R.id.title)
        ratingBar = view.findViewById(R.id.rating)

        // The bar is styled once at inflation, because setData never touches it.
        ratingBar?.setData(
                FeedbackRatingBarData(
                        0,
                        R.dimen.size_27,
                        R.dimen.dimen_12,
                        R.color.sushi_grey_050
                )
        )

        // interaction to rating bar
        ratingBar?.setOnRatingChangeListener(object: FeedbackRatingBar.OnRatingChangeListener {
            override fun onRatingChanged(rating: Int) {
                // If setData has not run yet, data is null and the rating is not stored. The
                // Interaction is still notified.
                data?.currentSection = rating
                updateTitle()
                interaction?.onRatingChanged(rating)
            }
        })
    }

    override fun setData(data: EdStarSnippetDataType1?) {
        // A null bind is ignored, so the previous data and title stay in place.
        if(data == null) return

        this.data = data

        updateTitle()
    }

    interface Interaction {
        fun onRatingChanged(section: Int)
    }

    /**
     * Uses currentSection as an index into titleArray: a rating of 3 selects the element at index
     * 3. If titleArray is null, null is passed to the binder.
     */
    fun updateTitle() {
        val currentTitleData = data?.titleArray?.let {
            CollectionHelper.getSafely(data?.currentSection ?: 0, it)
        }
        AtomicViewBinder.bindStaticTextView(titleView, currentTitleData)
    }
}
