/*
 * Loads one listing page from the commons service, deletes documents and runs a follow-up poller,
 * reporting results through three LiveData fields that the screen observes. fetchListing sets
 * responseLiveData to loading, then to success or error. startPolling takes its first delay from
 * that last response, so it is meant to run after a fetch has succeeded, and it sends poll results
 * to pollerLiveData. deleteDocument turns the server's reply, or a failure, into an action on
 * actionLiveData. Each request slot holds one call, a new request cancels the one before it, and
 * clear cancels both and stops the poller.
 */
package com.zomato.android.zcommons.genericlisting.repo

import androidx.lifecycle.MutableLiveData
import com.application.zomato.district.R
import com.zomato.android.zcommons.genericlisting.api.GenericListingApi
import com.zomato.android.zcommons.genericlisting.data.DocumentDeleteRequest
import com.zomato.android.zcommons.genericlisting.data.DocumentDeleteResponse
import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import com.zomato.android.zcommons.genericlisting.utils.GenericListingLifecyclePoller
import com.zomato.android.zcommons.utils.ZCommonsUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.commons.polling.LifecycleAwarePoller
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.action.ToastActionData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response
import java.util.concurrent.TimeUnit

class GenericListingRepositoryImpl(
    private val commonsKitTag: String,
    private val pagePath: String?,
    private val queryString: String?,
    private val fallbackQuery: String?,
    private val jsonBody: String?,
    private val genericListingApi: GenericListingApi
) : GenericListingRepository {

    private var listingCall: Call<GenericListingResponse>? = null
    private var deleteCall: Call<DocumentDeleteResponse>? = null
    /**
     * Set by startPolling and nulled by stopPolling, so the listener's stop calls act on the
     * current poller.
     */
    private var poller: GenericListingLifecyclePoller? = null

    override val responseLiveData: MutableLiveData<Resource<GenericListingResponse>> = MutableLiveData()

    override val actionLiveData: MutableLiveData<ActionItemData> = MutableLiveData()

    override val pollerLiveData: MutableLiveData<Resource<GenericListingResponse>> = MutableLiveData()

    override fun stopPolling() {
        poller?.stop()
        // Dropping the reference lets a later startPolling build a fresh poller and makes a second
        // stop do nothing.
        poller = null
    }

    override fun startPolling() {
        // Without a page path no poller is created and pollerLiveData is left untouched.
        val url = pagePath ?: return
        val baseUrl = ZCommonsUtils.getCommonsUrl(commonsKitTag)
        // Same shape as the address fetchListing builds: base plus "feed/list" with query "id=7"
        // gives base plus "feed/list?id=7", and a null query adds nothing.
        val fullUrl = "$baseUrl$url${queryString?.let { "?$it" } ?: ""}"
        val body = jsonBody.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        // The poller is stored before it starts so the listener can stop it.
        // The first poll waits the polling time (seconds) of the page last fetched.
        val firstDelay = TimeUnit.SECONDS.toMillis(
            responseLiveData.value?.data?.genericListingResponseData?.pollingData?.pollingTime ?: 0L
        )
        GenericListingLifecyclePoller(commonsKitTag, fullUrl, body, pollerLiveData).also { poller = it }.apply {
            explicitStart(interval = firstDelay, pollerListener = object : LifecycleAwarePoller.PollerListener<GenericListingResponse> {
                override fun onResult(response: GenericListingResponse?) {
                    val results = response?.results
                    // A response counts when either its top-level results or the nested
                    // genericListingResponseData results are non-empty; an empty list, a null
                    // response or an error posts Resource.error, and each path stops the poller
                    // after posting.
                    if (response != null && !results.isNullOrEmpty()) {
                        pollerLiveData.postValue(Resource.success(response))
                    } else {
                        val secondaryResults = response?.genericListingResponseData?.results
                        if (response != null && !secondaryResults.isNullOrEmpty()) {
                            pollerLiveData.postValue(Resource.success(response))
                        } else {
                            pollerLiveData.postValue(Resource.error())
                        }
                    }
                    poller?.stop()
                }

                override fun onError(e: Exception) {
                    pollerLiveData.postValue(Resource.error())
                    poller?.stop()
                }
            })
        }
    }

    override fun fetchListing() {
        // Uses setValue, so callers must be on the main thread; observers see loading before the
        // request is sent.
        responseLiveData.value = Resource.loading()
        // Only the newest request is kept in listingCall, so the earlier one is cancelled before
        // the new call replaces it.
        listingCall?.cancel()
        val baseUrl = ZCommonsUtils.getCommonsUrl(commonsKitTag)
        val formattedPagePath = "$pagePath${queryString?.let { "?$it" } ?: ""}"

        // A JSON body turns the request into a POST with that body; without one it is a GET that
        // passes fallbackQuery as its extra argument.
        listingCall = if (jsonBody != null) {
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            genericListingApi.postListing(baseUrl + formattedPagePath, jsonBody.toRequestBody(mediaType))
        } else {
            genericListingApi.getListing(baseUrl + formattedPagePath, fallbackQuery)
        }

        listingCall?.enqueue(object : APICallback<GenericListingResponse>() {

            override fun onError(call: Call<GenericListingResponse>?, throwable: Throwable?) {
                responseLiveData.value = Resource.error()
            }

            override fun onSuccess(
                call: Call<GenericListingResponse>?,
                response: Response<GenericListingResponse>?
            ) {
                val body = response?.body()
                // Either results list may carry the page, so a body with results at the top level
                // or inside genericListingResponseData succeeds even if that list is empty; a null
                // body, or one with neither list, posts an error.
                if (body?.results == null && body?.genericListingResponseData?.results == null) {
                    responseLiveData.value = Resource.error()
                } else {
                    if (body != null) {
                        responseLiveData.value = Resource.success(body)
                    } else {
                        responseLiveData.value = Resource.error()
                    }
                }
            }
        })
    }

    // Cancels what is in flight and stops polling, for when the screen's model goes away.
    override fun clear() {
        listingCall?.cancel()
        deleteCall?.cancel()
        stopPolling()
    }

    override fun deleteDocument(documentId: String?) {
        // Only one delete is kept in flight, so a second call cancels the first before sending.
        deleteCall?.cancel()
        val url = ZCommonsUtils.getCommonsUrl(commonsKitTag) + "gw/user/documents/delete"
        val request = DocumentDeleteRequest(documentId)

        deleteCall = genericListingApi.deleteDocument(url, request)
        deleteCall?.enqueue(object : APICallback<DocumentDeleteResponse>() {

            override fun onError(
                call: Call<DocumentDeleteResponse>?,
                throwable: Throwable?
            ) {
                // A failed request becomes a show_toast action with the generic error text, so the
                // screen reports it through the same action path as a server reply.
                actionLiveData.value = ActionItemData(
                    "show_toast",
                    ToastActionData(
                        message = TextData(
                            ResourceUtils.getString(R.string.something_went_wrong_generic)
                        )
                    )
                )
            }

            override fun onSuccess(
                call: Call<DocumentDeleteResponse>?,
                response: Response<DocumentDeleteResponse>?
            ) {
                // The server's own action is forwarded unchanged, and a reply without one shows
                // the same generic error toast as a failure.
                val actionItemData = response?.body()?.actionItemData
                if (actionItemData != null) {
                    actionLiveData.value = actionItemData
                } else {
                    actionLiveData.value = ActionItemData(
                        "show_toast",
                        ToastActionData(
                            message = TextData(
                                ResourceUtils.getString(R.string.something_went_wrong_generic)
                            )
                        )
                    )
                }
            }
        })
    }

    companion object
}
