/*
 * Loads a feedback form from a service and submits the user's answers, exposing the results
 * through LiveData and one-shot events for the screen to observe. fetchData turns the starter
 * model's params into a request and stores the server's rating and title back into that same
 * model, so later fetches and the submit request use the updated values. setItems builds the
 * submit request from the rendered list and the model, then reports the outcome, posts bus events
 * and fires the close event. One overlay object is created in init, changed on each load result
 * and posted again, and its refresh listener calls fetchData. A newer fetch, submit or photo
 * upload cancels the earlier one of the same kind.
 */
package com.jalmevel.dining.reviews.repo

import com.zomato.reviewsFeed.feedback.helpers.FeedbackParamBuilder
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.application.zomato.district.R
import com.jalmevel.dining.reviews.utils.DTFeedbackParamBuilder
import com.library.zomato.commonskit.EditionServices
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.FeedbackRatingUpdateEvent
import com.zomato.android.zcommons.utils.FeedbackSubmitEvent
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.reviewsFeed.feedback.data.FeedbackImageResponse
import com.zomato.reviewsFeed.feedback.data.FeedbackResponse
import com.zomato.reviewsFeed.feedback.data.FeedbackValidation
import com.zomato.reviewsFeed.feedback.data.SubmitFeedbackResponse
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackInitModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

/**
 * Keeps the starter model, mutating its params, rating, title and delta data as responses arrive,
 * so every caller of getInitModel sees those changes.
 */
class DTFeedbackRepoImpl(
    starter: FeedbackInitModel,
    private val service: FeedbackRepo,
    internal val context: Context
) : FeedbackRepo2 {

    companion object {
        /**
         * Sent in place of "rating" or "subject_id" when that param is an empty string.
         */
        const val DEFAULT_INT = 0
    }

    private val overlayLiveData: MutableLiveData<NitroOverlayData> = MutableLiveData()
    private val errorMessage = SingleLiveEvent<String>()
    private val feedbackResource = MutableLiveData<Resource<FeedbackResponse>>()
    private val submitResource = MutableLiveData<Resource<SubmitFeedbackResponse>>()
    private val closeEvent = SingleLiveEvent<Unit>()
    /**
     * Assigned once in init and then mutated rather than replaced, so observers of overlayLiveData
     * get the same instance back each time it is posted.
     */
    private val overlayData: NitroOverlayData
    /**
     * With SupervisorJob, a failing upload coroutine does not cancel the scope, so later uploads
     * can still launch.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    internal val paramBuilder = DTFeedbackParamBuilder()
    val uploadedImages: HashMap<String, FeedbackImageResponse?> = HashMap()
    private val initModel: FeedbackInitModel = starter
    /**
     * These handles let a new request cancel the one still running; the callbacks then return
     * early on the cancelled call.
     */
    private var feedbackCall: Call<FeedbackResponse>? = null
    private var submitCall: Call<SubmitFeedbackResponse>? = null
    private var uploadJob: Job? = null
    override val repoName: String?
        get() = initModel.params["source"]
    override val finishEvent: SingleLiveEvent<Unit>
        get() = closeEvent
    override val loadingLiveData: MutableLiveData<Resource<FeedbackResponse>>
        get() = feedbackResource
    override val toastEvent: SingleLiveEvent<String>
        get() = errorMessage

    override fun validateFeedback(list: List<UniversalRvData>): FeedbackValidation? {
        return FeedbackParamBuilder.findValidation(list)
    }

    /**
     * Starts the submit request built from the list; observers see loading first, then success or
     * error on the upload LiveData.
     */
    override fun setItems(list: List<UniversalRvData>) {
        submitResource.value = Resource.loading()
        submitCall?.cancel()
        submitResource.value?.let {
            val request = paramBuilder.buildRequestItems(list, initModel)
            submitCall = service.submitFeedback(request)
            submitCall?.enqueue(object : APICallback<SubmitFeedbackResponse>() {
                override fun onError(c: Call<SubmitFeedbackResponse>?, t: Throwable?) {
                    // A cancelled call is ignored so a superseded request cannot overwrite the
                    // state of the newer one.
                    if (c != null && c.isCanceled) return
                    submitResource.value = Resource.error()
                    errorMessage.value = ResourceUtils.getString(R.string.something_went_wrong_generic)
                    // The close event fires on failure too, after the toast message is set.
                    closeEvent.value = null
                }

                override fun onSuccess(
                    c: Call<SubmitFeedbackResponse>?,
                    response: Response<SubmitFeedbackResponse>?
                ) {
                    response?.body()?.let { feedbackSubmit->
                        if (feedbackSubmit.status == "success") {
                            submitResource.value = Resource.success(feedbackSubmit)
                            // Two bus events: a submit notice with no payload, then the rating
                            // from the model for listeners that show it.
                            EventBus.post(BusEvent(FeedbackSubmitEvent, null))
                            EventBus.post(BusEvent(FeedbackRatingUpdateEvent, initModel.rating))
                        } else {
                            submitResource.value = Resource.error()
                            errorMessage.value = ResourceUtils.getString(R.string.something_went_wrong_generic)
                        }
                    }?:run {
                        submitResource.value = Resource.error()
                        errorMessage.value = ResourceUtils.getString(R.string.something_went_wrong_generic)
                    }
                    // Reached after a body or a null body, so every response closes the screen.
                    closeEvent.value = null
                }
            })
        }
    }

    /**
     * Loads the form; each call records the current rating in params, so a retry sends the latest
     * value.
     */
    override fun fetchData() {
        feedbackResource.value = Resource.loading()
        feedbackCall?.cancel()
        // The delta data is serialised to JSON and both it and the rating are written into the
        // shared params map, which stays changed after this call.
        val deltaData = EditionServices.toJson(initModel.deltaData)
        initModel.params["rating"] = initModel.rating?.toString() ?: ""
        initModel.params["delta"] = deltaData
        val request: HashMap<String, Any> = HashMap()
        // "rating" and "subject_id" go out as Int and all other keys as strings. For example "4"
        // becomes 4 and "" becomes DEFAULT_INT (0); a non-numeric value would throw
        // NumberFormatException from toInt.
        for (key in initModel.params.keys) {
            when (key){
                "rating"->{
                    if (initModel.params.getValue(key).isEmpty()) {
                        request[key] = DEFAULT_INT
                    } else {
                        request[key] = initModel.params.getValue(key).toInt()
                    }
                }"subject_id"->{
                if (initModel.params.getValue(key).isEmpty()) {
                    request[key] = DEFAULT_INT
                } else {
                    request[key] = initModel.params.getValue(key).toInt()
                }
            }else -> {
                    request[key] = initModel.params.getValue(key)
                }
            }
        }
        val urlOrNum: String = FeedbackRepo.FeedbackApiConstants.getFeedbackViewUrl()
        feedbackCall = service.fetchFeedbackView(urlOrNum, request)
        // Before the call, the overlay is posted with type 2, the same type init sets.
        overlayData.overlayType = 2
        overlayLiveData.value = overlayData
        feedbackCall?.enqueue(object : APICallback<FeedbackResponse>() {
            override fun onError(c: Call<FeedbackResponse>?, t: Throwable?) {
                if (c != null && c.isCanceled) return
                feedbackResource.value = Resource.error()
                overlayData.overlayType = 1
                overlayData.sizeType = 1
                overlayData.progressBarType = 1
                val ncvData = NoContentViewData()
                // The empty-state type is 1 when the device has a network connection and 0 when it
                // has none.
                if (NetworkUtils.isConnectedToNetwork()) {
                    ncvData.type = 1
                } else {
                    ncvData.type = 0
                }
                overlayData.noContentViewData = ncvData
                overlayLiveData.value = overlayData
            }

            override fun onSuccess(
                c: Call<FeedbackResponse>?,
                response: Response<FeedbackResponse>?
            ) {
                response?.body()?.let { feedbackResponse ->
                    if (feedbackResponse.status != "failed") {
                        initModel.title = feedbackResponse.pageTitle?.text ?: ""
                        // The old rating is saved as previousRating before it is replaced. A null
                        // server rating keeps the local one. For example, local 3 and server 5
                        // give previousRating 3, rating 5 and params["rating"] "5".
                        initModel.deltaData.previousRating = initModel.rating
                        initModel.rating = feedbackResponse.rating ?: initModel.rating
                        initModel.params["rating"] = initModel.rating?.toString() ?: ""
                        feedbackResource.value = Resource.success(feedbackResponse)
                        overlayData.overlayType = 2
                    } else {
                        feedbackResource.value =
                            Resource.error(response.body()?.message)
                        overlayData.overlayType = 1
                        overlayData.sizeType = 1
                        overlayData.progressBarType = 1
                        val ncvData = NoContentViewData()
                        if (NetworkUtils.isConnectedToNetwork()) {
                            ncvData.type = 1
                        } else {
                            ncvData.type = 0
                        }
                        overlayData.noContentViewData = ncvData
                    }
                }?:run {
                    feedbackResource.value =
                        Resource.error(response?.body()?.message)
                    overlayData.overlayType = 1
                    overlayData.sizeType = 1
                    overlayData.progressBarType = 1
                    val ncvData = NoContentViewData()
                    if (NetworkUtils.isConnectedToNetwork()) {
                        ncvData.type = 1
                    } else {
                        ncvData.type = 0
                    }
                    overlayData.noContentViewData = ncvData
                }
                // Posted once after every onSuccess outcome, so the overlay reflects the type set
                // in whichever branch ran.
                overlayLiveData.value = overlayData

            }
        })
    }

    override fun getInitModel(): FeedbackInitModel {
        return initModel
    }

    /**
     * A fixed indigo 050 color with the secondary background token, whatever the response holds.
     */
    override fun getBgColor(): ColorData  = ColorData("indigo", "050",
        bgColor = BucketData(ColorToken.COLOR_BACKGROUND_SECONDARY)
    )

    override fun getOverlayLiveData(): MutableLiveData<NitroOverlayData> {
        return overlayLiveData
    }

    override fun getUploadLiveData(): MutableLiveData<Resource<SubmitFeedbackResponse>> {
        return submitResource
    }

    override fun uploadSelectedPhotos(
        list: ArrayList<Photo>,
        imageWidth: Int?,
        networkCallHelper: (HashMap<String, FeedbackImageResponse?>) -> Unit
    ) {
        // An empty list does nothing, and any upload already running continues.
        if (list.isNotEmpty()) {
            // Cancelling the old job before launching means only the latest selection finishes
            // uploading and reports to its callback.
            uploadJob?.cancel()
            uploadJob = scope.launch { uploadUserSelectedPhotos(list, imageWidth, networkCallHelper) }
        }
    }

    /**
     * Runs after the property initializers above, so overlayData is ready before any method can
     * post it; the refresh listener calls fetchData again.
     */
    init {
        overlayData = NitroOverlayData()
        overlayData.overlayType = 2
        overlayData.sizeType = 1
        overlayData.progressBarType = 1
        overlayData.ncvRefreshClickListener = RefreshClickListener { fetchData() }
    }
}
