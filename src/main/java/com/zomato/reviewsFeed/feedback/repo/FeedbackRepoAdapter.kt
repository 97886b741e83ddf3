package com.zomato.reviewsFeed.feedback.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import com.zomato.reviewsFeed.feedback.data.FeedbackResponse
import com.zomato.reviewsFeed.feedback.data.FeedbackValidation
import com.zomato.reviewsFeed.feedback.data.SubmitFeedbackResponse
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackInitModel

/**
 * Presents a [FeedbackDataSource] (the network-backed [FeedbackViewModel]) as the [FeedbackRepo]
 * that FeedbackVM is built on.
 */
class FeedbackRepoAdapter(private val source: FeedbackDataSource) : FeedbackRepo {

    // The source never emits overlay actions (its overlay is display state), so this stays empty.
    private val overlayActions = MutableLiveData<ActionItemData>()

    override val bgColor: ColorData
        get() = source.bgColor

    // A success always carries a body (the source turns a null body into an error), so the
    // nullable response type is only a declaration difference.
    @Suppress("UNCHECKED_CAST")
    override fun getResponseLD(): LiveData<Resource<FeedbackResponse>> =
        source.feedbackLiveData as LiveData<Resource<FeedbackResponse>>

    override fun getHeaderLD(): LiveData<Resource<SubmitFeedbackResponse?>> = source.submitLiveData

    @Suppress("UNCHECKED_CAST")
    override fun getToastEvent(): LiveData<String?> = source.errorEvent as LiveData<String?>

    override fun getOverlayLiveData(): LiveData<ActionItemData> = overlayActions

    // The source signals close after every submit response, successful or not, with a null value.
    @Suppress("UNCHECKED_CAST")
    override fun getUnitEvent(): LiveData<Unit?> = source.closeEvent as LiveData<Unit?>

    override fun getRequestData(): FeedbackInitModel = source.starter

    // The loaded page's tab id ties the page's events together; null until the page has loaded.
    override fun getTrackingId(): String? = source.feedbackLiveData.value?.data?.tabId

    override fun fetchData() = source.fetchData()

    override fun validate(list: List<UniversalRvData>): FeedbackValidation? = source.validate(list)

    override fun submit(list: List<UniversalRvData>) = source.submitFeedback(list)
}
