/*
 * Renders a review input snippet, with a heading and a boxed text field, inside the shared journey
 * frame. createViewHolder adds the input layout to the frame's child container and passes the
 * optional ExpandSnippetListener to FeedbackReviewInputViewHolder. bindViewHolder binds the item,
 * the connector lines and the heading, then calls initTextInput. After that it sets corner radii,
 * hint, top-start gravity and an optional length filter on the edit text. Last it loads the
 * initial text with the holder's watcher detached, and it ends with finishTextInput.
 */
package com.zomato.reviewsFeed.feedback.snippets.viewrender

import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackReviewInputSnippetData
import com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackReviewInputViewHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class FeedbackReviewInputVR(
    val viewHolderListener: FeedbackReviewInputViewHolder.ExpandSnippetListener? = null
) : BaseViewRenderer2<FeedbackReviewInputSnippetData, RecyclerView.ViewHolder>(FeedbackReviewInputSnippetData::class.java) {

    private lateinit var childContainer: FrameLayout

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Shared journey frame; the snippet layout goes into its child container
        val view = LayoutInflater.from(parent.context).inflate(R.layout.feedback_journey_base_view, parent, false)
        childContainer = view.findViewById(R.id.child_container)

        val inflater = LayoutInflater.from(parent.context)
        // Inflated without attaching so that childContainer supplies the layout params, then added
        // explicitly as its child.
        val inputView = inflater.inflate(R.layout.feedback_review_input_layout, childContainer, false)
        childContainer.addView(inputView)
        return FeedbackReviewInputViewHolder(view, viewHolderListener)
    }


    override fun bindViewHolder(item: FeedbackReviewInputSnippetData, holder: RecyclerView.ViewHolder?) {
        val vh = holder as FeedbackReviewInputViewHolder?
        super.bindViewHolder(item, vh)
        vh?.apply {
            this.snippetData = item
            bindData(item)
            val invisible = View.INVISIBLE
            topLine?.visibility = if (item.journeyConfig?.showTopLine == true) View.VISIBLE else invisible
            bottomLine?.visibility = if (item.journeyConfig?.showBottomLine == true) View.VISIBLE else invisible
            val heading = item.heading

            ViewUtils2.bindTextSimple(headingView, heading)

            // Called before the field is configured, while finishTextInput closes the bind only
            // after the text and watcher are in place.
            initTextInput()

            textInput?.apply {
                // All four corners use the holder's single cornerRadius value.
                setBoxCornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            }

            // Apply programmatic settings to the ZTextInputField's edit text
            textInput?.editText?.apply {
                // hint
                val hint = item.placeHolder?.text ?: "\n"
                // With no placeholder text the hint falls back to a newline string, not an empty
                // one.
                this.hint = hint

                // gravity
                gravity = Gravity.TOP or Gravity.START

                // Int.MIN_VALUE marks "no limit": for example, maxCharLength 500 yields a
                // LengthFilter(500), while MIN_VALUE adds no filter.
                val maxLen = if (item.maxCharLength != Int.MIN_VALUE) item.maxCharLength else null

                // input filters
                val filters = mutableListOf<InputFilter>()
                if (maxLen != null) {
                    filters.add(InputFilter.LengthFilter(maxLen))
                }
                // Replaces the whole filter array, so filters left from an earlier bind of a
                // recycled view are cleared, and it is empty when there is no limit.
                this.filters = filters.toTypedArray()

            }

            // snippetData was just set to item, so this is item.text, or "" when that is null.
            val initialText = snippetData?.text ?: ""
            // Read once so that the same watcher instance is removed and then reattached.
            val currentWatcher = textWatcher

            // Detach the watcher while setting the text so it isn't triggered by it
            textInput?.removeTextWatcher(currentWatcher)
            textInput?.editText?.setText(initialText)
            textInput?.setTextWatcher(currentWatcher)
            finishTextInput()
        }
    }


}
