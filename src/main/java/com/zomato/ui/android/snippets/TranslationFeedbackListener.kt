/*
 * Callbacks a host implements to receive translation feedback clicks and sent messages, with a
 * no-op ready hook.
 */
package com.zomato.ui.android.snippets

interface TranslationFeedbackListener {
    fun onFeedbackSent(message: String, feedbackCallback: FeedbackCallback)
    fun onTranslationFeedbackButtonClick(id: String, feedbackStatus: Int, sourceLanguage: String, targetLanguage: String, provider: String, callback: FeedbackCallback)

    fun onInteractionReady() = Unit
}
