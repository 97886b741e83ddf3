/*
 * Keeps one review's translation state for data binding: which version is shown, whether
 * translation is offered, the feedback flags and the toggle label. Most flag setters notify
 * binding property ids and mirror the new value onto the review when it is a TranslationReview.
 * currentReview picks the translation stored under the device language while one is shown, and
 * computeDisplayText derives the label from it. Feedback clicks go to the weakly held
 * ReviewInteraction, with this model passed as the callback.
 */
package com.zomato.ui.android.snippets

import android.text.TextUtils
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.viewmodel.ViewModel
import com.zomato.zdatakit.restaurantModals.Review
import com.zomato.zdatakit.restaurantModals.TranslationReview
import com.zomato.zdatakit.userModals.FeedbackButton
import com.zomato.zdatakit.userModals.ReviewTranslationFeedbackResponse
import com.zomato.zdatakit.userModals.ReviewTranslationResponse

import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.Locale

class ReviewTranslationViewModel(vmInteraction: ReviewTranslationInteraction) :
    ViewModel(),
    FeedbackCallback {

    /**
     * Held weakly, so the model does not keep the view that created it alive.
     */
    private val vmInteraction: WeakReference<ReviewTranslationInteraction> = WeakReference(vmInteraction)

    var review: Review? = null

    var showFeedbackResponse = false
        set(showFeedbackResponse) {
            field = showFeedbackResponse
            notifyPropertyChanged(275)
            review?.run {
                if (this is TranslationReview) {
                    this.showFeedbackResponse = showFeedbackResponse
                }
            }
        }

    @JvmField var feedbackResponse: ReviewTranslationFeedbackResponse? = null
    var canShowTranslationOptions = false
    var translations: HashMap<String, ReviewTranslationResponse> = HashMap()

    var interaction: WeakReference<ReviewInteraction>? = null

    /**
     * Unlike the other flags, a change here notifies no binding property; it is only mirrored onto
     * the review.
     */
    var sendingFeedback: Boolean = false
        set(sendingFeedback) {
            field = sendingFeedback
            review?.run {
                if (this is TranslationReview) {
                    this.sendingFeedback = sendingFeedback
                }
            }
        }

    var translationAvailable: Boolean = false
        private set

    var showFeedbackButtons: Boolean = false
        set(showFeedbackButtons) {
            field = showFeedbackButtons
            notifyPropertyChanged(274)
            notifyPropertyChanged(103)
            review?.run {
                if (this is TranslationReview) {
                    this.showFeedbackButtons = showFeedbackButtons
                }
            }
        }

    var showTranslatedReview: Boolean = false
        set(showTranslatedReview) {
            review?.run {
                if (this is TranslationReview) {
                    this.showTranslatedReview = showTranslatedReview
                }
            }
            // The field must be set before displayText is recomputed, because computeDisplayText
            // reads it through currentReview.
            field = showTranslatedReview
            notifyPropertyChanged(292)
            displayText = computeDisplayText()
            notifyChange()
        }

    var feedbackGiven = false

    var displayText: String

    init {
        // Starts as the fallback label: with no review, showOrgTrans is missing and
        // showTranslatedReview is false, so this gives the see_translation string.
        displayText = computeDisplayText()
    }

    /**
     * Offers translation only when options are enabled, the review allows translation, and it has
     * non-empty text or at least one tag; an allowed review with empty text and no tags gives
     * false. In both cases the binding is notified and the interaction shows or hides its feedback
     * buttons to match.
     */
    fun updateTranslationAvailability() {
        if (canShowTranslationOptions && review?.isTranslationAllowed == true &&
            ((!TextUtils.isEmpty(review?.reviewText)) || (review?.reviewTags != null &&
                    !(review?.reviewTags?.isNullOrEmpty() ?: true)))
        ) {
            translationAvailable = true
            notifyPropertyChanged(300)
            interaction?.get()?.setFeedbackButtonsVisible(true)
        } else {
            translationAvailable = false
            notifyPropertyChanged(300)
            interaction?.get()?.setFeedbackButtonsVisible(false)
        }
    }

    /**
     * With device language fr and a fr entry that has a reviewObj, this returns that object; with
     * no entry, or with the translation hidden, it returns the original review.
     */
    val currentReview: Review?
        get() = if (showTranslatedReview) {
            val response = translations[currentLanguage]
            if (response != null && response.reviewObj != null) {
                response.reviewObj
            } else {
                review
            }
        } else {
            review
        }

    /**
     * A missing or empty showOrgTrans falls back to see_original while the translation is shown,
     * and to see_translation otherwise.
     */
    fun computeDisplayText(): String {
        return (currentReview?.showOrgTrans ?: "").let {  text ->
            if (TextUtils.isEmpty(text)) ResourceUtils.getString(
                if (showTranslatedReview) R.string.see_original else R.string.see_translation
            )
            else text
        }
    }

    private val currentLanguage: String
        get() = Locale.getDefault().language

    // The state under the names the data-binding class reads: the translation shown, its feedback
    // buttons and response text, and the request in flight.
    var isLoading: Boolean = false
    var isProviderInfoShown: Boolean = false

    /**
     * Writes go through the underlying setters, so they also notify and mirror onto the review.
     */
    var isTranslationVisible: Boolean
        get() = showTranslatedReview
        set(value) { showTranslatedReview = value }

    var isFeedbackVisible: Boolean
        get() = showFeedbackButtons
        set(value) { showFeedbackButtons = value }

    var isFeedbackTextVisible: Boolean
        get() = showFeedbackResponse
        set(value) { showFeedbackResponse = value }

    /** The toggle offers the original while the translation is shown. */
    val isShowingOriginal: Boolean get() = showTranslatedReview
    val showButtons: Boolean get() = translationAvailable
    val translateText: String get() = displayText
    val showFeedbackSection: Boolean get() = showFeedbackButtons || showFeedbackResponse
    /**
     * Counts as submitted while the request is in flight as well as after feedback is given.
     */
    val feedbackSubmitted: Boolean get() = feedbackGiven || sendingFeedback

    val interactionRef: WeakReference<ReviewInteraction>? get() = interaction
    val translationInteractionRef: WeakReference<ReviewTranslationInteraction> get() = vmInteraction

    fun submitFeedback(button: FeedbackButton?) = sendFeedback(button)

    companion object {
        /** The key of [translations]: the device's language code. */
        @JvmStatic
        fun getDeviceLanguage(): String = Locale.getDefault().language
    }

    fun sendFeedback(button: FeedbackButton?) {
        // Set before the call so the flag is already mirrored onto the review. With no translation
        // for the device language, the source language and provider are sent empty, and a null
        // button sends id 0.
        sendingFeedback = true
        val translation: ReviewTranslationResponse? = translations[currentLanguage]
        val sourceLang = translation?.sourceLanguage ?: ""
        val currLang = currentLanguage
        val provider = translation?.providedBy?.provider ?: ""
        interaction?.get()?.onTranslationFeedbackButtonClick(button?.id ?: 0, sourceLang, currLang, provider, this@ReviewTranslationViewModel)
    }
}
