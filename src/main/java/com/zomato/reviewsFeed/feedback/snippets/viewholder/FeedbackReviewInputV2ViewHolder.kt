package com.zomato.reviewsFeed.feedback.snippets.viewholder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.android.zcommons.legacyViews.editText.ZEditTextFinal
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackReviewInputV2SnippetData

/**
 * The multi-line review box (v2) inside the journey frame. What the user types is kept in
 * [snippetData].text, so it survives recycling and is what gets submitted.
 */
class FeedbackReviewInputV2ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    var snippetData: FeedbackReviewInputV2SnippetData? = null

    val topLine: View? = view.findViewById(R.id.top_line)
    val bottomLine: View? = view.findViewById(R.id.bottom_line)
    val editText: ZEditTextFinal? = view.findViewById(R.id.edit_text)

    private var watcherAdded = false

    fun bindData(data: FeedbackReviewInputV2SnippetData) {
        snippetData = data
    }

    // Writes typed text back into the bound item; added once, as the holder outlives its items.
    fun setupEditText() {
        if (watcherAdded) return
        watcherAdded = true
        editText?.getzEditTextFinalViewHolder()?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                snippetData?.text = s?.toString()
            }
        })
    }
}
