/*
 * Turns the gift card order-history stream from the repository into list, loading, page-state and
 * header LiveData for a paged list screen. The init block attaches two observers to the same
 * repoPurchase.orderHistoryLiveData. One curates and adjusts snippets, stores the paging cursor
 * and hasMore, and marks each response as tracked. The other only copies the header from
 * successful responses. fetchPage records the request type and asks the repository for the page
 * after the stored postbackParams, so results reach the screen only through the observed LiveData.
 * A nested factory builds the view model for ViewModelProvider.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.lifecycle.addSourceObserver
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.ZOrderHistorySnippetType1Data
import com.zomato.walletkit.ListUtils2
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardOrderHistoryApiData
import com.zomato.walletkit.giftCard.purchaseFlow.repo.GiftCardPurchaseRepo

class GiftCardOrderHistoryVMImpl(
    private val repoPurchase: GiftCardPurchaseRepo,
    private val sourceId: String?
) : ViewModel(), GiftCardListContract {

    private val loading = MutableLiveData<Boolean?>()
    private val items = MediatorLiveData<List<UniversalRvData>>()
    override val pageState = MutableLiveData<Int?>()
    override val headerData = MediatorLiveData<HeaderData?>()
    /**
     * Paging cursor from the last non-empty success; it is null until then, so the first fetchPage
     * requests the first page.
     */
    private var postbackParams: String? = null

    init {
        items.addSourceObserver(repoPurchase.orderHistoryLiveData) { resource: Resource<GiftCardOrderHistoryApiData> ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    loading.value = null
                    val pageData = resource.data
                    // A null response, null items or an empty list all give zero and take the
                    // empty branch.
                    val count = pageData?.items?.size ?: 0
                    if (count > 0) {
                        val updatedList = ArrayList<UniversalRvData>()
                        // Each curated snippet goes into a fresh list, and that list replaces
                        // items instead of being appended to earlier pages.
                        for (rvData in ListUtils2.curateSnippets(pageData?.items)) {
                            when (rvData) {
                                is ImageTextSnippetDataType43 -> {
                                    // Width and height come from the same size_220 dimension, so
                                    // the image is square.
                                    rvData.imageWidth = ResourceUtils.h(R.dimen.size_220)
                                    rvData.imageHeight = ResourceUtils.h(R.dimen.size_220)
                                }

                                is ZOrderHistorySnippetType1Data -> {
                                    rvData.elevationRequired = false
                                }
                            }
                            updatedList.add(rvData)
                        }
                        items.value = updatedList
                        // The cursor and hasMore change only when the page has items; an empty
                        // page keeps the previous values for the next fetchPage.
                        postbackParams = pageData?.postbackParams
                        hasMoreState = pageData?.hasMore
                        pageState.value = null
                    } else {
                        // no items in the response
                        pageState.value = 2
                    }
                    // Tracking runs on every success, even an empty one; the isTracked flag keeps
                    // the same response object from being tracked again if it is delivered again.
                    val trackingData: BaseTrackingData? = resource.data
                    if (trackingData != null && !trackingData.isTracked) {
                        if (v.a != null) {
                            UiTrackingListener.UiTrackingDefaults.trackTapWithDefaults(
                                UIKitDataTrackerProviderImpl.trackerProvider,
                                trackingData
                            )
                        }
                        // Set whether or not the tracking call above ran, so the response is never
                        // retried for tracking.
                        trackingData.isTracked = true
                    }
                }

                Resource.Status.ERROR -> {
                    // Error gives false where success gives null; only LOADING sets true.
                    loading.value = false
                    pageState.value = 1
                }

                Resource.Status.LOADING -> loading.value = true

                else -> Unit
            }
        }
        headerData.addSourceObserver(repoPurchase.orderHistoryLiveData) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // The header is replaced on every success and may become null; other statuses
                    // leave the last header.
                    headerData.value = it.data?.header
                }

                else -> Unit
            }
        }
    }

    override var requestType: RequestType = RequestType.NORMAL
        private set

    /**
     * The request type is stored before the fetch so observers can read it when the result
     * arrives.
     */
    override fun fetchPage(requestType: RequestType) {
        this.requestType = requestType
        repoPurchase.fetchOrderHistory(postbackParams, sourceId)
    }

    override val loadingState: MutableLiveData<Boolean?> get() = loading

    override val itemsLD: MediatorLiveData<List<UniversalRvData>> get() = items

    /**
     * Reads false until a non-empty success supplies hasMore.
     */
    override val hasMore: Boolean get() = hasMoreState ?: false

    private var hasMoreState: Boolean? = null

    class GiftCardOrderHistoryVMFactory(
        private val repoPurchase: GiftCardPurchaseRepo,
        private val sourceId: String?
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds this view model, so the unchecked cast holds only
         * when this class is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return GiftCardOrderHistoryVMImpl(repoPurchase, sourceId) as T
        }
    }
}
