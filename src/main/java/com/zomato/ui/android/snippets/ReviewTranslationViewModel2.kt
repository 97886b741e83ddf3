/*
 * Holds the state of one review's translation toggle: whether translated or original text shows,
 * whether a translation is being fetched, and whether feedback buttons appear. The setters for
 * showTranslated, fetching and showFeedbackButtons copy each value into translationData and fire
 * data-binding notifications, so translationData should be assigned before those flags change.
 * Feedback goes out through the weakly held feedbackListener, with this object passed as the
 * callback. Translations are looked up by the device's default language code.
 */
package com.zomato.ui.android.snippets

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.viewmodel.ViewModel
import com.zomato.zdatakit.restaurantModals.TranslationData
import com.zomato.zdatakit.userModals.FeedbackButton
import com.zomato.zdatakit.userModals.ReviewTranslationFeedbackResponse
import com.zomato.zdatakit.userModals.ReviewTranslationResponse
import java.lang.ref.WeakReference
import java.util.Locale

class ReviewTranslationViewModel2(vmInteraction: ReviewTranslationInteraction) : ViewModel(), FeedbackCallback {

    /**
     * Keyed by language code; getCurrentTranslation reads the entry for
     * Locale.getDefault().language, so a null map or missing key gives null.
     */
    var translations: MutableMap<String, ReviewTranslationResponse>? = null
    var translationData: TranslationData? = null
    var feedbackResponse: ReviewTranslationFeedbackResponse? = null
    /**
     * Held weakly so this view model does not keep the listener alive.
     */
    var feedbackListener: WeakReference<TranslationFeedbackListener?>? = null

    // The numbers passed to notifyPropertyChanged are generated data-binding property ids.
    var showFeedbackButtons = false
        set(value) {
            field = value
            notifyPropertyChanged(274)
            notifyPropertyChanged(103)

            this.translationData?.setShowFeedbackButtons(field)
        }

    var enableButtons = false

    var showTranslated = false
        set(value) {
            this.translationData?.showTranslatedReview = value
            field = value
            notifyPropertyChanged(292)
            // Recomputed only after the field is set, because computeDisplayText reads
            // showTranslated.
            displayText = computeDisplayText()
            notifyChange()
        }

    internal val interaction: WeakReference<ReviewTranslationInteraction?> = WeakReference(vmInteraction)

    var loading: Boolean = false

    /** The same flag under the name the translation view writes. */
    var isLoading: Boolean
        get() = loading
        @JvmName("setIsLoading")
        set(value) { loading = value }

    /** Feedback was given for this translation: the status and feedback buttons stay hidden. */
    var submitted: Boolean = false

    var fetching = false
        set(value) {
            field = value
            notifyPropertyChanged(104)
            this.translationData?.setFetchingTranslation(value)
        }

    var ready = false

    /**
     * Initialized while translationData is still null and showTranslated is false, so it starts as
     * the see_translation string; within this class only the showTranslated setter refreshes it.
     */
    var displayText: String = computeDisplayText()

    fun computeDisplayText(): String {
        val text = if (showTranslated) {
            translationData?.translatedText
        } else {
            translationData?.originalText
        }

        // Null or blank text falls back to a label: see_original while showing the translation,
        // see_translation otherwise.
        return if (text.isNullOrBlank()) {
            if (showTranslated) ResourceUtils.getString(R.string.see_original) else ResourceUtils.getString(R.string.see_translation)
        } else {
            text
        }
    }

    fun getCurrentTranslation(): ReviewTranslationResponse? {
        return translations?.get(Locale.getDefault().language)
    }

    var sendingFeedback = false

    fun sendFeedback(button: FeedbackButton?) {
        sendingFeedback = true
        this.translationData?.setSendingFeedback(sendingFeedback)
        val current = getCurrentTranslation()
        // Missing values are sent as empty strings, and a null button sends feedback status 0.
        val sourceLanguage = current?.sourceLanguage ?: ""
        val targetLanguage = Locale.getDefault().language ?: ""
        val translationProvider = current?.providedBy?.provider ?: ""
        // Nothing is sent when translationData or its id is null, or when the listener has been
        // collected.
        this.translationData?.id?.let { id ->
            feedbackListener?.get()?.onTranslationFeedbackButtonClick(
                id = id,
                feedbackStatus = button?.id ?: 0,
                sourceLanguage = sourceLanguage,
                targetLanguage = targetLanguage,
                provider = translationProvider,
                callback = this
            )
        }
    }
}
