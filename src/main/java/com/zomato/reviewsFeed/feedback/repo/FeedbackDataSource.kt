package com.zomato.reviewsFeed.feedback.repo

import androidx.lifecycle.LiveData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.Resource
import com.zomato.reviewsFeed.feedback.data.FeedbackResponse
import com.zomato.reviewsFeed.feedback.data.FeedbackValidation
import com.zomato.reviewsFeed.feedback.data.SubmitFeedbackResponse
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackInitModel

/**
 * The feedback page's network data source as [FeedbackViewModel] exposes it: the page and submit
 * results as resources, the overlay state and one-shot error/close events. [FeedbackRepoAdapter]
 * turns it into the [FeedbackRepo] the page's view model reads.
 */
interface FeedbackDataSource {
    val errorEvent: SingleLiveEvent<String>
    val starter: FeedbackInitModel
    val source: String?
    val overlayLiveData: LiveData<NitroOverlayData>
    val feedbackLiveData: LiveData<Resource<FeedbackResponse?>>
    val submitLiveData: LiveData<Resource<SubmitFeedbackResponse?>>
    val bgColor: ColorData
    val closeEvent: SingleLiveEvent<Unit>

    fun validate(list: List<UniversalRvData>): FeedbackValidation?
    fun submitFeedback(list: List<UniversalRvData?>)
    fun fetchData()
}
