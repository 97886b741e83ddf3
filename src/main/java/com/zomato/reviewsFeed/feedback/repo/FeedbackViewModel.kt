/*
 * Loads the feedback form from FeedbackService, submits the user's answers, and publishes the
 * state of both requests through LiveData and one-shot events. fetchData turns the starter params
 * into a typed request map and shows a loading overlay. On a reply it updates the starter's title
 * and rating and reposts the overlay, or switches the overlay to a no-content view whose retry
 * listener calls fetchData again. submitFeedback builds its request from the rendered list and the
 * same starter. On success it posts bus events and walks the list to pair media snippets with the
 * returned feedback ids. Each new fetch or submit cancels the call of the same kind that is still
 * in flight.
 */
package com.zomato.reviewsFeed.feedback.repo

import androidx.lifecycle.MutableLiveData
import com.application.zomato.district.R
import com.library.zomato.commonskit.EditionServices
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.FeedbackSubmitEvents
import com.zomato.android.zcommons.utils.RatingEvents
import com.zomato.android.zmediakit.feedbackMediaSnippet.FeedbackMediaSnippetData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.reviewsFeed.feedback.data.FeedbackPOSubSection
import com.zomato.reviewsFeed.feedback.data.FeedbackResponse
import com.zomato.reviewsFeed.feedback.data.FeedbackValidation
import com.zomato.reviewsFeed.feedback.data.SubmitFeedbackResponse
import com.zomato.reviewsFeed.feedback.helpers.FeedbackParamBuilder
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackItemRateSnippetData
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackPOSectionSnippetData
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackInitModel
import retrofit2.Call
import retrofit2.Response

class FeedbackViewModel(
    starter: FeedbackInitModel,
    private val service: FeedbackService,
) : FeedbackDataSource {

    /**
     * These hold the latest calls so the next request can cancel them. A canceled call is ignored
     * only in onError, which returns early.
     */
    var feedCall: Call<FeedbackResponse?>? = null
    var submitCall: Call<SubmitFeedbackResponse?>? = null
    private val paramBuilder = FeedbackParamBuilder()
    /**
     * Backing store exposed as overlayLiveData.
     */
    private val overlayData = MutableLiveData<NitroOverlayData>()

    /**
     * This single overlay instance is mutated and reposted by fetchData and its callbacks.
     * overlayType is set to 2 while loading and on success, and to 1 with a no-content view on
     * failure.
     */
    private val overlayConfig: NitroOverlayData =
        NitroOverlayData().apply {
            overlayType = 2
            sizeType = 1
            progressBarType = 1
            ncvRefreshClickListener = RetryClickListener(this@FeedbackViewModel)
        }

    override val errorEvent = SingleLiveEvent<String>()

    /**
     * The same object is read by submitFeedback and mutated by fetchData, which rewrites its
     * title, rating and params.
     */
    override val starter: FeedbackInitModel = starter

    /**
     * Read on every access from the starter params under the key "source".
     */
    override val source: String?
        get() {
            return starter.params.get("source")
        }

    override val overlayLiveData: MutableLiveData<NitroOverlayData>
        get() = overlayData

    override val feedbackLiveData = MutableLiveData<Resource<FeedbackResponse?>>()

    override val submitLiveData = MutableLiveData<Resource<SubmitFeedbackResponse?>>()

    /**
     * A new ColorData is built on each access.
     */
    override val bgColor: ColorData
        get() =
            ColorData(
                color = "indigo",
                shade = "050",
                bucketData = BucketData(ColorToken.COLOR_BACKGROUND_SECONDARY),
            )

    /**
     * Fired once for every finished submit, success or failure, but not for a canceled one.
     */
    override val closeEvent = SingleLiveEvent<Unit>()

    override fun validate(list: List<UniversalRvData>): FeedbackValidation? {
        return FeedbackParamBuilder.findValidation(list)
    }

    /**
     * Marks submit as loading and replaces any pending submit call. The response then decides
     * between success plus bus events and an error message, and ends with closeEvent.
     */
    override fun submitFeedback(list: List<UniversalRvData?>) {
        submitLiveData.value = Resource.loading()
        submitCall?.cancel()
        if (submitLiveData.value != null) {
            // Null rows are dropped before the rows and the starter are turned into request items.
            val params = paramBuilder.buildRequestItems(list.filterNotNull(), starter)
            submitCall = service.submit(params)
            submitCall?.enqueue(
                object : APICallback<SubmitFeedbackResponse?>() {
                    override fun onSuccess(
                        call: Call<SubmitFeedbackResponse?>?,
                        resp: Response<SubmitFeedbackResponse?>?,
                    ) {
                        val it = resp?.body()

                        // Only the status "success" counts as success; any other status with a
                        // body is treated as an error.
                        if (it?.status == "success") {
                            submitLiveData.value = Resource.success(it)
                            EventBus.post(
                                BusEvent(
                                    FeedbackSubmitEvents.SUCCESS,
                                    null,
                                ),
                            )
                            // Carries the starter's current rating, which fetchData may have
                            // replaced with the server's value.
                            EventBus.post(
                                BusEvent(
                                    RatingEvents.RATING_SELECTED,
                                    starter.rating,
                                ),
                            )

                            // A null or empty feedbackIds list skips the media mapping entirely.
                            it.feedbackIds?.run {
                                if (isEmpty()) return@run null
                                return@run this
                            }?.let { feedbackIds ->
                                it.reviewId
                                val globalFeedbackId = it.globalFeedbackId
                                // Maps each feedback id to a copy of the photos the user picked
                                // for it.
                                val itemsMediaMap = HashMap<Int, List<Any?>>()

                                // The index is advanced by hand because a sub-section's look-ahead
                                // can jump past the rows it has already scanned.
                                var index = 0
                                while (index < list.size) {
                                    val nextIndex = index + 1
                                    val item = list[index]
                                    if (item is FeedbackItemRateSnippetData && item.extraData is FeedbackPOSubSection) {
                                        // Look ahead for this sub-section's media snippet, stopping at the next sub-section or section
                                        var mediaIndex = nextIndex
                                        var candidate = getSafely(mediaIndex, list)
                                        // The result is (media, index after media) when media is
                                        // found, or (null, index of the boundary) when a
                                        // sub-section or section comes first. It stays null when
                                        // the end of the list is reached. For example, with [subA,
                                        // text, mediaM, subB], scanning from subA at 0 checks
                                        // index 1, then finds mediaM at 2 and yields (mediaM, 3).
                                        var mediaMap: Pair<FeedbackMediaSnippetData?, Int>?
                                        while (true) {
                                            val isMedia = candidate is FeedbackMediaSnippetData
                                            // Reaching the end without media leaves mediaMap null,
                                            // so the outer loop just steps to nextIndex.
                                            if (isMedia || mediaIndex >= list.size) {
                                                mediaMap =
                                                    if (isMedia) {
                                                        Pair(candidate, ++mediaIndex)
                                                    } else {
                                                        null
                                                    }
                                                break
                                            }
                                            if ((candidate is FeedbackItemRateSnippetData && candidate.extraData is FeedbackPOSubSection) ||
                                                candidate is FeedbackPOSectionSnippetData
                                            ) {
                                                mediaMap = Pair(null, mediaIndex)
                                                break
                                            }
                                            mediaIndex++
                                            candidate = getSafely(mediaIndex, list)
                                        }
                                        // The walk resumes at the returned index, so a consumed
                                        // media row is not processed again as a standalone item.
                                        if (mediaMap != null) {
                                            index = mediaMap.second
                                            val media = mediaMap.first
                                            if (media != null) {
                                                // The media is linked to the feedback entry whose
                                                // postId matches the sub-section's postId.
                                                val body =
                                                    feedbackIds.firstOrNull { feedbackBody ->
                                                        feedbackBody.postId == item.extraData.postId
                                                    }
                                                // Only a Double value is used; for example, 12.0
                                                // becomes key 12.
                                                val feedbackId = body?.data?.value as? Double
                                                if (feedbackId != null) {
                                                    itemsMediaMap[feedbackId.toInt()] = ArrayList(media.userDeviceSelectedPhotoList)
                                                }
                                            }
                                            continue
                                        }
                                    } else if (item is FeedbackMediaSnippetData && globalFeedbackId != null) {
                                        itemsMediaMap[globalFeedbackId.toInt()] = ArrayList(item.userDeviceSelectedPhotoList)
                                    }
                                    index = nextIndex
                                }

                                feedbackLiveData.value?.data?.resId
                                starter.title
                            }
                        } else if (it != null) {
                            submitLiveData.value = Resource.error()
                            errorEvent.value =
                                ResourceUtils.getString(
                                    R.string.something_went_wrong_generic,
                                )
                        }
                        // A missing body, for example on a response without one, is also reported
                        // as an error.
                        if (it == null) {
                            submitLiveData.value = Resource.error()
                            errorEvent.value =
                                ResourceUtils.getString(
                                    R.string.something_went_wrong_generic,
                                )
                        }
                        closeEvent.value = null
                    }

                    override fun onError(
                        call: Call<SubmitFeedbackResponse?>?,
                        t: Throwable?,
                    ) {
                        // A canceled call was replaced by a newer submit, so it must not overwrite
                        // that submit's state or fire an error.
                        if (call?.isCanceled() == true) return
                        submitLiveData.value = Resource.error()
                        errorEvent.value =
                            ResourceUtils.getString(
                                R.string.something_went_wrong_generic,
                            )
                        closeEvent.value = null
                    }
                },
            )
        }
    }

    /**
     * Fetches the form using the starter params, shows the loading overlay, and on reply either
     * publishes the response or sets up the retry overlay.
     */
    override fun fetchData() {
        feedbackLiveData.value = Resource.loading()
        feedCall?.cancel()
        with(starter) {
            val deltaJson = EditionServices.toJson(deltaData)
            // The rating is stored as a string, empty when null, and parsed back into an Int
            // below.
            params.put("rating", rating?.toString() ?: "")
            params.put("delta", deltaJson)
            params.putAll(NetworkUtils.getVersionMap())
            // "rating" and "subject_id" are sent as Int values, with empty text becoming 0; for
            // example, "4" becomes 4. Integer.parseInt throws on non-numeric text. Every other key
            // is copied as a String.
            val modifiedParams = hashMapOf<String, Any>().apply {
                for (key in params.keys) {
                    if (key == "rating") {
                        if (params.getValue(key).length > 0) {
                            put(key, Integer.parseInt(params.getValue(key)))
                        } else {
                            put(key, 0)
                        }
                    } else if (key == "subject_id") {
                        if (params.getValue(key).length > 0) put(key, Integer.parseInt(params.getValue(key))) else put("subject_id", 0)
                    } else {
                        put(key, params.getValue(key))
                    }
                }
            }
            feedCall =
                service.fetchFeedbackData(FeedbackService.FETCH_FEEDBACK_DATA, modifiedParams)
            // The loading overlay is posted before enqueueing, so it shows until a callback
            // replaces it.
            overlayConfig.overlayType = 2
            overlayData.value = overlayConfig
            feedCall?.enqueue(
                object : APICallback<FeedbackResponse?>() {
                    override fun onSuccess(
                        call: Call<FeedbackResponse?>?,
                        resp: Response<FeedbackResponse?>?,
                    ) {
                        val response = resp?.body()
                        // Any non-null body whose status is not "failed" counts as success,
                        // including a missing status.
                        val success = response != null && response.status != "failed"
                        if (success) {
                            with(starter) {
                                title = response?.pageTitle?.text ?: ""
                                // The old rating is kept in deltaData before the server's rating
                                // replaces it. params is updated so that a later fetch or retry
                                // sends the new value.
                                deltaData.previousRating = rating
                                rating = response?.rating ?: rating
                                params.put("rating", rating?.toString() ?: "")
                            }
                            feedbackLiveData.value = Resource.success(response)
                            overlayConfig.overlayType = 2
                        }
                        if (!success) {
                            feedbackLiveData.value =
                                Resource.error(resp?.body()?.message)
                            // The overlay switches to a no-content view. Its type is 1 when the
                            // device is connected and 0 when offline, and the retry listener
                            // re-runs fetchData.
                            overlayConfig.setOverlayType(1)
                            overlayConfig.setSizeType(1)
                            overlayConfig.setProgressBarType(1)
                            val data = NoContentViewData()
                            if (NetworkUtils.isConnectedToNetwork()) data.type = 1 else data.type =
                                0
                            overlayConfig.setNoContentViewData(data)
                        }
                        // The shared overlay is reposted in both branches so observers see its
                        // latest mutation.
                        overlayData.value = overlayConfig
                    }

                    override fun onError(
                        call: Call<FeedbackResponse?>?,
                        t: Throwable?,
                    ) {
                        // A canceled fetch was superseded by a newer one, so its failure is
                        // ignored.
                        if (call?.isCanceled() == true) return
                        feedbackLiveData.value = Resource.error()
                        overlayConfig.setOverlayType(1)
                        overlayConfig.setSizeType(1)
                        overlayConfig.setProgressBarType(1)
                        val data = NoContentViewData()
                        if (NetworkUtils.isConnectedToNetwork()) data.type = 1 else data.type =
                            0
                        overlayConfig.setNoContentViewData(data)
                        overlayData.value = overlayConfig
                    }
                },
            )
        }
    }
}
