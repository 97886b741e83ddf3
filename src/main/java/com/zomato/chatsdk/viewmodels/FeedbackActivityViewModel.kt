package com.zomato.chatsdk.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.CSATForm
import com.zomato.chatsdk.chatcorekit.network.response.FeedbackRating
import com.zomato.chatsdk.chatcorekit.network.response.QuestionsAndTags
import com.zomato.chatsdk.chatcorekit.network.response.SubmitCSATResponse
import com.zomato.chatsdk.repositories.FeedbackActivityRepo

/**
 * The CSAT feedback screen: the form and submission results come from [repo]; the screen's own
 * state is the chosen rating (kept on the repo's feedback), the last edited question and a
 * "re-check the submit button" signal.
 */
class FeedbackActivityViewModel(val repo: FeedbackActivityRepo) : ViewModel() {

    /** True once the screen may show the form (from the intent or fetched); false shows retry. */
    val feedbackReviewResponse: MutableLiveData<Boolean> = MutableLiveData()

    /** The CSAT form request's states. */
    val selectorApiResponse: LiveData<ApiResponse<CSATForm>> get() = repo.csatFormResult

    /** The submission's states. */
    val customerCSATResponse: LiveData<ApiResponse<SubmitCSATResponse>> get() = repo.submitCsatResult

    /** The question whose answer just changed, so its view can rebind. */
    val questionData: MutableLiveData<QuestionsAndTags> = MutableLiveData()

    /** Any value asks the screen to recompute whether every mandatory question is answered. */
    val isSubmitButtonEnabled: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Starts the screen: nothing has to be loaded before the form itself, so the screen is told
     * straight away that it may bind or fetch the form.
     */
    fun loadData() {
        feedbackReviewResponse.value = true
    }

    /**
     * Picks the rating to show from the questionnaire: the one matching the rating id, else the
     * one matching the feedback rating id; with neither found the current choice is kept.
     */
    fun selectRating(ids: Pair<Int?, String?>) {
        val feedback = repo.feedback ?: return
        val questionnaire = feedback.questionnaire.orEmpty()
        val chosen = questionnaire.firstOrNull { ids.first != null && it.id == ids.first }
            ?: questionnaire.firstOrNull { ids.second != null && it.feedbackRatingId == ids.second }
        if (chosen != null) {
            feedback.selectedFeedbackRating = chosen
        }
    }

    fun getSelectedFeedbackRating(): FeedbackRating? = repo.feedback?.selectedFeedbackRating

    class Factory(private val repo: FeedbackActivityRepo) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = FeedbackActivityViewModel(repo) as T
    }
}
