package com.zomato.ui.android.snippets

interface TranslationFeedbackListener {
    fun onFeedbackSent(message: String, feedbackCallback: FeedbackCallback)
    fun onTranslationFeedbackButtonClick(reviewId: String, id: Int, sourceLang: String, currLang: String, provider: String, feedbackCallback: FeedbackCallback)

    /**
     * Optional hook that defaults to doing nothing; the views call it when the listener is
     * attached.
     */
    fun onInteractionReady() = Unit
}
