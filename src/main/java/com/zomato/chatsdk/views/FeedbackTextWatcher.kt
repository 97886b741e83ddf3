package com.zomato.chatsdk.views

import android.text.Editable
import android.text.TextWatcher

/**
 * Reports a text question's answer as it is typed: the trimmed text goes to the view's listener
 * under the question's id; before the question is set nothing is reported.
 */
class FeedbackTextWatcher(private val view: FeedbackQuestionView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val questionId = view.questionId ?: return
        view.interaction.onTextChanged(questionId, view.inputText)
    }
}
