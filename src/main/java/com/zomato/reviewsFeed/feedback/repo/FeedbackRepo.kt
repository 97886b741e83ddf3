package com.zomato.reviewsFeed.feedback.repo

import androidx.lifecycle.LiveData
import com.zomato.commons.network.Resource
import com.zomato.reviewsFeed.feedback.data.FeedbackResponse
import com.zomato.reviewsFeed.feedback.data.FeedbackValidation
import com.zomato.reviewsFeed.feedback.data.SubmitFeedbackResponse
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackInitModel

/**
 * What the feedback page's view model needs from its data source: the page response, the request
 * it was loaded with (rating and delta change as the user rates), and submitting the answers.
 */
interface FeedbackRepo {

    /** The page background, handed to the curator before any list is built. */
    val bgColor: ColorData

    fun getResponseLD(): LiveData<Resource<FeedbackResponse>>

    /** The submit's answers: FeedbackVM maps each to the success action it carries. */
    fun getHeaderLD(): LiveData<Resource<SubmitFeedbackResponse?>>

    /** Messages to show as a toast. */
    fun getToastEvent(): LiveData<String?>

    /** Actions the page runs when the overlay is tapped (retry, close). */
    fun getOverlayLiveData(): LiveData<ActionItemData>

    /** Fires when a submit has finished, successful or not. */
    fun getUnitEvent(): LiveData<Unit?>

    fun getRequestData(): FeedbackInitModel

    /** The id that ties the page's tracking events together, null before the page loads. */
    fun getTrackingId(): String?

    fun fetchData()

    /** The first validation the answers fail, or null when they can be submitted. */
    fun validate(list: List<UniversalRvData>): FeedbackValidation?

    fun submit(list: List<UniversalRvData>)
}
