package com.zomato.ui.android.snippets

/**
 * The review snippet behind a translation view: the view asks it to show or hide the
 * translation, to fetch one, to redraw the review and to report it. The feedback hooks have
 * empty defaults for snippets that show no translation feedback.
 */
interface ReviewInteraction {

    fun setTranslationVisible(show: Boolean)

    fun rebindReview()

    fun translateReview(
        langVal: Int,
        linkComplete: String?,
        linkReview: String?,
        linkFirst: String?,
        viewModel: ReviewTranslationViewModel
    )

    fun reportReview(callback: FeedbackCallback)

    fun setFeedbackButtonsVisible(show: Boolean) = Unit

    fun onTranslationFeedbackButtonClick(
        id: Int,
        sourceLang: String,
        currLang: String,
        provider: String,
        feedbackCallback: FeedbackCallback
    ) = Unit

    /** Called when the interaction is attached to its view. */
    fun onInteractionReady() = Unit

    /** The translation state changed: the review is drawn again. */
    fun onDataChanged() = rebindReview()

    /** No translation is cached for the device language: the snippet fetches one. */
    fun onTranslateClicked(viewModel: ReviewTranslationViewModel) = Unit
}
