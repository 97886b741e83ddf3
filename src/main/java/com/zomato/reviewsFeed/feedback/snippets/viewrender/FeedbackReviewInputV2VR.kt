/*
 * Renders a multi-line review text box inside a shared journey frame as one RecyclerView row.
 * createViewHolder inflates the frame, nests the input layout in its child container and wraps the
 * whole frame in FeedbackReviewInputV2ViewHolder. bindViewHolder stores the item on that holder
 * and shows or hides the connector lines from journeyConfig. It then fills the text and hint, and
 * switches the inner edit text to scrollable multi-line entry limited to item.maxLines.
 */
package com.zomato.reviewsFeed.feedback.snippets.viewrender

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.search.filters.FilterTouchListener
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackReviewInputV2SnippetData
import com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackReviewInputV2ViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class FeedbackReviewInputV2VR :
    BaseViewRenderer2<FeedbackReviewInputV2SnippetData, RecyclerView.ViewHolder>(FeedbackReviewInputV2SnippetData::class.java) {

    /**
     * Reassigned on every createViewHolder call, so it refers to the container of the most
     * recently created holder.
     */
    private lateinit var childContainer: FrameLayout

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Shared journey frame; the snippet layout goes into its child container
        val view = LayoutInflater.from(parent.context).inflate(R.layout.feedback_journey_base_view, parent, false)
        childContainer = view.findViewById(R.id.child_container)
        // attachToRoot is true, so the input layout becomes a child of childContainer, while the
        // holder receives the outer frame view.
        LayoutInflater.from(parent.context)
            .inflate(R.layout.feedback_review_input_v2_layout, childContainer, true)
        return FeedbackReviewInputV2ViewHolder(view)
    }

    override fun bindViewHolder(item: FeedbackReviewInputV2SnippetData, holder: RecyclerView.ViewHolder?) {
        // A null holder stays null through the nullable cast, and the apply block below is then
        // skipped.
        val vh = holder as FeedbackReviewInputV2ViewHolder?
        super.bindViewHolder(item, vh)
        vh?.apply {
            // Set before setText below, which reads snippetData?.text, so the text shown is always
            // this item's.
            this.snippetData = item
            bindData(item)
            val invisible = View.INVISIBLE
            // INVISIBLE keeps each line's space in the frame, and a null journeyConfig or flag
            // hides the line just like false.
            topLine?.visibility = if (item.journeyConfig?.showTopLine == true) View.VISIBLE else invisible
            bottomLine?.visibility = if (item.journeyConfig?.showBottomLine == true) View.VISIBLE else invisible
            val editText = editText
            editText?.apply {
                setText(snippetData?.text)
                // A missing placeholder or placeholder text gives an empty hint instead of null.
                setHint(item.placeHolder?.text?.toString()?: "")

                setHintColor(ResourceUtils.getColorCompat(context, R.color.sushi_grey_400))
                val editTextView = getzEditTextFinalViewHolder().editText
                editTextView?.apply {
                    // No IME action together with isSingleLine false lets the Enter key insert a
                    // newline.
                    this.imeOptions = EditorInfo.IME_ACTION_NONE
                    this.isSingleLine = false
                    this.maxLines = item.maxLines
                    isVerticalScrollBarEnabled = true
                    scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
                    setupEditText()
                    editText?.setOnTouchListener(FilterTouchListener(1))
                }
            }
        }
    }
}
