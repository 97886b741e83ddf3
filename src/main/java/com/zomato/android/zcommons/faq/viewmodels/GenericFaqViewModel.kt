/*
 * Drives a generic FAQ screen. fetchFaqData builds a JSON body from faqType, planType and
 * extraParams, picks the endpoint for faqType and enqueues the call, and every exposed LiveData is
 * derived from the repository's responseLiveData. overlayData turns loading into a progress
 * overlay, success into no overlay and error into a retry view whose button fetches again. Set
 * faqType and its params before calling fetchFaqData.
 */
package com.zomato.android.zcommons.faq.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitViewModel
import com.zomato.android.zcommons.faq.helpers.RefreshClickListener
import com.zomato.android.zcommons.faq.models.GenericFaqResponse
import com.zomato.android.zcommons.faq.models.GenericFaqSnippetData
import com.zomato.android.zcommons.faq.repo.FaqResponseCallback
import com.zomato.android.zcommons.faq.repo.GenericFaqRepository
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.android.zcommons.nocontentview.NoContentViewDrawables
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.lifecycle.LiveDataMapper
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class GenericFaqViewModel(val repo: GenericFaqRepository) : BaseCommonsKitViewModel() {

    /**
     * Selects the request body shape and the endpoint in fetchFaqData, and the error image in
     * overlayData; it is read at call time, so a change applies to the next fetch or retry.
     */
    var faqType: String? = null
    var planType: String? = null
    var faqSnippets: List<GenericFaqSnippetData>? = null
    var resultsList: List<UniversalRvData>? = mutableListOf()
    val resultsCache: HashMap<String, MutableList<UniversalRvData>> = HashMap()
    var selectedIndex = -1
    var extraParams: HashMap<String, String>? = null

    /**
     * Lets ViewModelProvider build this view model with a given repository; asking for any class
     * this type is not assignable to throws IllegalArgumentException.
     */
    class Factory(
        private val genericFaqRepo: GenericFaqRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
            modelClass.isAssignableFrom(GenericFaqViewModel::class.java) ->
                GenericFaqViewModel(genericFaqRepo) as T

            else -> throw IllegalArgumentException("Unknown Class Name!")
        }
    }

    val overlayData = MediatorLiveData<NitroOverlayData>().apply {
        addSource(repo.responseLiveData) { resource ->
            when (resource.status) {
                Resource.Status.LOADING ->
                    value = NitroOverlayData().apply {
                        sizeType = 5
                        overlayType = 2
                    }

                Resource.Status.SUCCESS -> value = null

                Resource.Status.ERROR -> {
                    // Falls back to the generic error string when the resource carries no message.
                    val message =
                        resource.message ?: ResourceUtils.getString(R.string.something_went_wrong_generic)
                    // Retry reruns fetchFaqData, which reads faqType, planType and extraParams
                    // again at click time.
                    val refreshListener = RefreshClickListener(::fetchFaqData)
                    // Only the subscription type gets the shared error image; every other type,
                    // including null, uses the edition image.
                    val ncvImage = when (faqType) {
                        "subscription" -> NoContentViewDrawables.errorImage
                        else -> R.drawable.ncv_edition_image
                    }
                    value = NitroOverlayData().apply {
                        sizeType = 5
                        overlayType = 1
                        ncvRefreshClickListener = refreshListener
                        noContentViewData = NoContentViewData(-1).apply {
                            this.message = message
                            title = ""
                            imageResId = ncvImage
                            refreshButtonText = ResourceUtils.getString(R.string.data_kit_try_again)
                        }
                    }
                }

                else -> Unit
            }
        }
    }

    private val _resultsListLD: LiveData<List<UniversalRvData>> by lazy {
        LiveDataMapper.map(repo.responseLiveData) { it.data?.results }
    }

    val _pageStatusLD: LiveData<Resource.Status> by lazy {
        LiveDataMapper.map(repo.responseLiveData) { it.status }
    }

    val _faqsListLD: LiveData<List<GenericFaqSnippetData>> by lazy {
        LiveDataMapper.map(repo.responseLiveData) { it.data?.faqs }
    }

    val dataLiveData: MediatorLiveData<GenericFaqResponse> =
        LiveDataMapper.map(repo.responseLiveData) { it.data }
    val secondaryLiveData: MediatorLiveData<String> =
        LiveDataMapper.map(repo.responseLiveData) { it.message }

    fun fetchFaqData() {
        val fType = faqType
        val pType = planType
        val extendedParams = extraParams
        // Posting loading first shows the progress overlay before the request is sent; as a
        // LiveData value set, this must run on the main thread.
        repo.responseLiveData.value = Resource.loading()
        // Values are nullable so plan_type or faq_types can be written even when null; JSONObject
        // drops entries whose value is null.
        val jsonMap = HashMap<String, String?>()

        // Subscription and zfe pages send the extra params in the body, others only the faq type
        when (fType) {
            "subscription" -> {
                // For example, subscription with planType gold and extraParams {city: 1} sends
                // {"plan_type":"gold","city":"1"}; an extraParams key plan_type would overwrite it
                // because it is written later.
                jsonMap["plan_type"] = pType

                extendedParams?.forEach { (key, value) ->
                    if (value != null) {
                        jsonMap[key] = value
                    }
                }
            }

            "zfe" -> {
                extendedParams?.forEach { (key, value) ->
                    if (value != null) {
                        jsonMap[key] = value
                    }
                }
            }

            else -> {
                // Every other type, including null, sends only faq_types; business_profile sends
                // {"faq_types":"business_profile"}, and a null type sends {}.
                jsonMap["faq_types"] = fType
            }
        }

        val stringifiedJson = JSONObject(jsonMap as Map<*, *>?).toString()
        val json = stringifiedJson ?: "{}"
        val jsonType = "application/json; charset=utf-8".toMediaType()
        val body = json.toRequestBody(jsonType)
        // zfe maps to the meal plans URL and money_linking to the money URL; unmatched or null
        // types fall back to faqPageUrl.
        val endpoint = when (fType) {
            "subscription" -> repo.subscriptionFaqUrl
            "zfe" -> repo.mealPlansFaqUrl
            "business_profile" -> repo.businessProfileFaqUrl
            "money_linking" -> repo.zomatoMoneyFaqUrl
            else -> repo.faqPageUrl
        }
        val call = repo.service.fetchFaq(endpoint, body)
        // The callback writes success or error into responseLiveData, which updates overlayData
        // and every mapped LiveData.
        call.enqueue(FaqResponseCallback(repo))
    }
}
