/*
 * Builds review-input rows. Each holder is the journey base layout with the review input layout
 * added into its child frame. Binding applies the journey decoration, heading, hint, length limit
 * and saved text from FeedbackReviewInputSnippetData.
 */
package com.jalmevel.dining.reviews.snippets.inputreview

import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackReviewInputSnippetData
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class DTFeedbackReviewInputVR(private val listener: ReviewInputSnippet.InputListener? = null) : BaseViewRenderer2<FeedbackReviewInputSnippetData, ReviewInputSnippet>(
    FeedbackReviewInputSnippetData::class.java) {

    /**
     * Points at the frame of the most recently created holder only, because each
     * onCreateViewHolder overwrites it.
     */
    private var childFrame: FrameLayout? = null
    override fun onCreateViewHolder(parent: ViewGroup): ReviewInputSnippet {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.dt_feedback_journey_base_view, parent, false)
        childFrame = itemView.findViewById(R.id.child_frame_container)
        childFrame?.addView(LayoutInflater.from(parent.context).inflate(R.layout.dt_feedback_review_input_layout, childFrame, false))
        return ReviewInputSnippet(itemView, listener)
    }

    override fun bindViewHolder(item: FeedbackReviewInputSnippetData, holder: ReviewInputSnippet?) {
        super.bindViewHolder(item, holder)
        holder?.apply {
            // snippetData is set first because the text restore below reads it back.
            snippetData = item
            bindJourney(item)
            topLine?.visibility = if (item.journeyConfig?.showTopLine == true) View.VISIBLE else View.INVISIBLE
            bottomLine?.visibility = if (item.journeyConfig?.showBottomLine == true) View.VISIBLE else View.INVISIBLE
            headerView.apply {
                StaticTextViewUtils.bindTextData(headerView, item.heading)
            }
            updateFontSize()
            inputField?.setBoxCornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            inputField?.editText?.apply {
                hint = item.placeHolder?.text ?: "\n"
                gravity = Gravity.TOP or Gravity.START
                // Int.MIN_VALUE means no limit. The empty filter array is still set so a recycled
                // field loses the previous item's limit.
                if (item.maxCharLength != Int.MIN_VALUE) {
                    filters = arrayOf(InputFilter.LengthFilter(item.maxCharLength))
                } else {
                    filters = arrayOf()
                }
            }
            // The stored text is written while textWatcher is detached and the watcher is
            // reattached afterwards, so only later edits reach it. updateCharCount runs once the
            // text is in place.
            val text = snippetData?.text ?: ""
            val watcher = textWatcher
            inputField?.removeTextWatcher(watcher)
            inputField?.editText?.setText(text)
            inputField?.setTextWatcher(watcher)
            updateCharCount()
        }
    }
}
