package com.zomato.reviewsFeed.feedback.snippets.viewholder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackReviewInputSnippetData
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.uitracking.UiTrackingData

/**
 * The review text box inside the journey frame. What the user types is kept in
 * [snippetData].text, so it survives recycling and is what gets submitted.
 */
class FeedbackReviewInputViewHolder(
    view: View,
    val listener: ExpandSnippetListener?
) : RecyclerView.ViewHolder(view) {

    interface ExpandSnippetListener {
        fun onTextInput(text: String)
        fun onTrackingEvent(trackingDataProvider: UiTrackingData)
    }

    var snippetData: FeedbackReviewInputSnippetData? = null

    val topLine: View? = view.findViewById(R.id.top_line)
    val bottomLine: View? = view.findViewById(R.id.bottom_line)
    val headingView: ZTextView? = view.findViewById(R.id.heading)
    val textInput: ZTextInputField? = view.findViewById(R.id.inputLayout)
    val cornerRadius: Float = view.resources.getDimension(R.dimen.sushi_corner_radius)

    // True while the renderer sets the field up, so its own setText is not taken as typing.
    private var isConfiguring = false
    private var focusTracked = false

    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (isConfiguring) return
            val text = s?.toString().orEmpty()
            snippetData?.text = text
            listener?.onTextInput(text)
        }
    }

    init {
        textInput?.setEditTextFocusListener(View.OnFocusChangeListener { _, hasFocus ->
            // The first focus of a bound box counts as the user starting a review.
            if (hasFocus && !focusTracked) {
                focusTracked = true
                snippetData?.trackingDataProvider?.let { listener?.onTrackingEvent(it) }
            }
        })
    }

    fun bindData(data: FeedbackReviewInputSnippetData) {
        snippetData = data
        focusTracked = false
    }

    fun initTextInput() {
        isConfiguring = true
    }

    fun finishTextInput() {
        isConfiguring = false
    }
}
