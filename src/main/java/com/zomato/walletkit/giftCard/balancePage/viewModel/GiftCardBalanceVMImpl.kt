/*
 * Drives the gift card balance and claim pages by turning repository LiveData results into page
 * state. Several mediators watch the same balance LiveData from the repo, and each takes its own
 * part of a successful response: the snippets, header, transactions, blocker or error snippet. The
 * snippets observer also shows the loading shimmer and the retry overlay. Claim results go through
 * a separate observer that forwards the page load action and the claim response. reloadData starts
 * a balance fetch from the balance init model, and handleRefreshAction builds a parameter map and
 * starts a claim.
 */
package com.zomato.walletkit.giftCard.balancePage.viewModel

import com.zomato.ui.atomiclib.data.interfaces.ActionListener
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.Resource
import com.zomato.lifecycle.Observer2
import com.zomato.lifecycle.addSourceObserver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicInitHelper
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.BlockerData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.data.interfaces.CardUIData
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionTabsData
import com.zomato.ui.lib.organisms.snippets.viewpager.type3.ViewPagerSnippetType3ItemData
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.walletkit.EndpointUrls
import com.zomato.walletkit.ListUtils2
import com.zomato.walletkit.giftCard.balancePage.data.HeaderData
import com.zomato.walletkit.giftCard.balancePage.repo.GiftCardBalanceRepo
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceFragment
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragment
import com.zomato.walletkit.giftCard.giftCardClaimFragmentData.GiftCardClaimResponseData

/**
 * reloadData reads only balanceInitModel and handleRefreshAction reads only claimInitModel, so the
 * init model that was passed decides which request has input to work with. serviceType goes to the
 * JSON parser when a refresh post body is read.
 */
class GiftCardBalanceVMImpl
    (private val repo: GiftCardBalanceRepo,
     private val balanceInitModel: GiftCardBalanceFragment.InitModel? = null,
     private val claimInitModel: GiftCardClaimFragment.InitModel? = null,
     private val serviceType: String) : ViewModel(), GiftCardBalanceVM {

    // The balance and claim pages build this with their own init model under one name.
    constructor(repo: GiftCardBalanceRepo, initModel: GiftCardBalanceFragment.InitModel?, serviceType: String) :
        this(repo, initModel, null, serviceType)

    // balanceInitModel is left null here, so reloadData does nothing on a view model built for the
    // claim page.
    constructor(repo: GiftCardBalanceRepo, initModel: GiftCardClaimFragment.InitModel?, serviceType: String) :
        this(repo, null, initModel, serviceType)

    // region LiveData
    private val overlayLiveData = MutableLiveData<NitroOverlayData>()
    // Set only from a claim response that carries a page load action; getLoaderLiveData exposes
    // it.
    private val pageLoadActionLiveData = MutableLiveData<ActionItemData>()
    private val snippetsLiveData = MediatorLiveData<ArrayList<UniversalRvData>?>()
    private val claimResponseLiveData = MediatorLiveData<GiftCardClaimResponseData?>()
    private val headerLiveData = MediatorLiveData<HeaderData?>()
    private val transactionsLiveData = MediatorLiveData<TransactionTabsData?>()
    private val blockerLiveData = MediatorLiveData<BlockerData>()
    private val errorLiveData = MediatorLiveData<ViewPagerSnippetType3ItemData>()


    override fun getClaimResponseLiveData(): MediatorLiveData<GiftCardClaimResponseData?> {
        return claimResponseLiveData
    }

    override fun getItemsLiveData(): MediatorLiveData<ArrayList<UniversalRvData>?> {
        return snippetsLiveData
    }

    override fun getHeaderLiveData() : MediatorLiveData<HeaderData?> {
        return headerLiveData
    }
    override fun getTabsLiveData(): MediatorLiveData<TransactionTabsData?> {
        return transactionsLiveData
    }

    override fun getResultLiveData(): MediatorLiveData<BlockerData> {
        return blockerLiveData
    }

    // Despite the getter's name, this holds overlay data: a shimmer while loading and a retry view
    // on error.
    override fun getToastLiveData(): MutableLiveData<NitroOverlayData> {
        return overlayLiveData
    }

    override fun getLoaderLiveData(): MutableLiveData<ActionItemData> {
        return pageLoadActionLiveData
    }


    // endregion

    // region Initialization block
    init {
        // Of the balance observers, only this one handles LOADING and ERROR, so the shimmer and
        // the retry overlay for the balance page come from here.
        snippetsLiveData.addSourceObserver(repo.getGiftCardBalanceLD(), Observer2 { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    val response = resource?.data
                    val snippetsList = ArrayList<SnippetResponseData>()
                    // Only snippets whose layout id is enabled in preferences are shown
                    response?.response?.results?.forEach {
                        // The preference defaults to true, so a snippet is dropped only when false
                        // is stored under its layout id.
                        if (BasePreferencesManager.getBoolean(it.layoutData?.id, true))
                            snippetsList.add(it)
                    }
                    val dataList = ArrayList<UniversalRvData>()
                    // The filtered response snippets go through ListUtils2.curateSnippetData, and
                    // the resulting list items are then restyled below.
                    dataList.addAll(ListUtils2.curateSnippetData(snippetsList))
                    dataList.forEach { data ->
                        when (data) {
                            is MultilineTextSnippetDataType2 -> {
                                data?.apply {
                                    // The server's card UI is replaced with fixed spacing, and the
                                    // top button, if there is one, is forced to large.
                                    cardUIData = CardUIData(ResourceUtils.getDimension3(R.dimen.sushi_spacing_extra), ResourceUtils.getDimension3(R.dimen.dimen_0))
                                    topContainer?.button?.size = "large"
                                }
                            }

                            is ImageTextSnippetDataType43 -> {
                                data?.apply {
                                    // Width and height come from the same dimension, so type 43
                                    // images are always square.
                                    imageHeight= ResourceUtils.getDimensionPixelOffset2(R.dimen.size_252)
                                    imageWidth= ResourceUtils.getDimensionPixelOffset2(R.dimen.size_252)
                                }
                            }
                        }
                    }
                    // The list is posted after restyling. A null response or empty results still
                    // posts an empty list, which clears earlier snippets.
                    snippetsLiveData?.value = dataList
                    response?.response?.apply {
                        // Impressions are tracked only once the atomic provider is initialised.
                        // Otherwise tracker is null and nothing is sent.
                        val tracker: UiTrackingListener? =
                            if (AtomicInitHelper.atomicProvider != null) UIKitDataTrackerProviderImpl else null
                        tracker?.trackEventWithDefaults(
                            this,
                            "impression"
                        )
                    }
                }
                Resource.Status.LOADING -> {
                    val overlayData =
                        NitroOverlayData().apply {
                            // The balance page shimmer overlay. The claim observer builds the same
                            // values when it is loading.
                            overlayType = 3
                            sizeType = 5
                            shimmerLayoutID = R.layout.shimmer_gift_card_balance_page
                        }
                    overlayLiveData.value =
                        overlayData
                }
                Resource.Status.ERROR -> {
                    // The failure is logged with the screen name and the resource message before
                    // the retry overlay is shown.
                    EndpointUrls.trackScreenShown(
                        screenName = "GiftCardBalanceFragment", message = resource.message
                    )
                    // Retry calls reloadData, which fetches the balance again.
                    overlayLiveData.value = createOverlayData { reloadData() }
                }
            }
        })

        claimResponseLiveData.addSourceObserver(repo.getClaimGiftCardLD(), Observer2 { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    val response = resource?.data
                    // The action is posted only when present, so an earlier action is not replaced
                    // with null. The claim response below is posted even when it is null.
                    if (response?.response?.pageLoadActionData != null) {
                        pageLoadActionLiveData.value = response?.response?.pageLoadActionData
                    }
                    claimResponseLiveData.value = resource?.data?.response
                }
                Resource.Status.LOADING -> {
                    val overlayData =
                        NitroOverlayData().apply {
                            overlayType = 3
                            sizeType = 5
                            shimmerLayoutID = R.layout.shimmer_gift_card_balance_page
                        }
                    overlayLiveData.value = overlayData
                }
                Resource.Status.ERROR -> {
                    EndpointUrls.trackScreenShown(
                        screenName = "GiftCardClaimFragment", message = resource.message
                    )
                    // Retry runs the claim again with a null item, so its params come only from
                    // the claim init model's deep link query params.
                    overlayLiveData.value = createOverlayData { handleRefreshAction(null) }
                }
            }
        })

        errorLiveData.addSourceObserver(repo.getGiftCardBalanceLD(), Observer2 { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    val response = resource?.data
                    // Unlike the other fields, the error snippet is read from the top-level data
                    // and not from response. It is updated only on success.
                    errorLiveData?.value = response?.errorSnippetData
                }
                Resource.Status.LOADING -> {}
                Resource.Status.ERROR -> {}
            }
        })

        headerLiveData.addSourceObserver(repo.getGiftCardBalanceLD(), Observer2 { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    val response = resource?.data
                    // Each success overwrites the header, so a success without headerData sets it
                    // to null. Loading and error leave the previous value in place.
                    headerLiveData?.value = response?.response?.headerData
                }
                Resource.Status.LOADING -> {

                }
                Resource.Status.ERROR -> {

                }
            }
        })

        transactionsLiveData.addSourceObserver(repo.getGiftCardBalanceLD(), Observer2 { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    val response = resource?.data
                    // As with the header, a success without transactionsData clears the tabs.
                    transactionsLiveData?.value = response?.response?.transactionsData
                }
                Resource.Status.LOADING -> {

                }
                Resource.Status.ERROR -> {

                }
            }
        })

        blockerLiveData.addSourceObserver(repo.getGiftCardBalanceLD(), Observer2 { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    val response = resource?.data
                    // A success without blockerData posts null.
                    blockerLiveData?.value = response?.response?.blockerData
                }
                Resource.Status.LOADING -> {

                }
                Resource.Status.ERROR -> {

                }
            }
        })
    }
    // endregion

    // region Public interface methods

    override fun onPullToRefresh() {
        // Has the same effect as the error retry: the balance is fetched again and the observers
        // above receive the new states.
        reloadData()
    }

    override fun handleRefreshAction(item: GenericRefreshData?) {
        // Params are filled in order: the post body, then postback_params, then the deep link
        // query params. Later puts replace earlier keys, so a post body {"a":"1"} with deep link
        // {a=2} sends a="2".
        val params = HashMap<String, String>()
        item?.postBody?.let {body ->
            val postData: Map<String, String>? =
                BaseGsonParser.fromJson(LinkedHashMap<String, String>().javaClass, body, serviceType)
            postData?.forEach { (key, value) ->
                value?.let {
                    params[key] = it
                }
            }
        }
        item?.postbackParams?.let {
            params["postback_params"] = it
        }
        claimInitModel?.deeplinkQueryParams?.let { paramMap ->
            val paramNonNullMap = HashMap(paramMap.mapValues { it -> it.value.toString()})
            params.putAll(paramNonNullMap)
        }
        // params is never null here, so a claim is always requested, even with an empty map.
        params?.let { repo.claimGiftCard(it) }
    }
    // endregion

    private fun createOverlayData(function: () -> Unit): NitroOverlayData {
        // Builds the error overlay. overlayType 1 sets it apart from the shimmer overlay, which
        // uses type 3.
        return NitroOverlayData().apply {
            val connectivityManager =
                CommunicatorHolder.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            // ncvType is 1 when a connected network is active and 0 otherwise. Both branches
            // attach the same click listener, which calls the given retry function.
            if (networkInfo != null && networkInfo.isConnected) {
                ncvType = 1
                setNcvRefreshClickListener(object : ActionListener {
                    override fun onClick(v: android.view.View?) = function.invoke()
                })
            } else {
                ncvType = 0
                setNcvRefreshClickListener(object : ActionListener {
                    override fun onClick(v: android.view.View?) = function.invoke()
                })
            }
            sizeType = 5
            overlayType = 1
        }
    }

    override fun reloadData() {
        // Does nothing when there is no balance init model. Only the deep link query params are
        // passed to the repo fetch.
        balanceInitModel?.let {it ->
            val url = it.url
            val postBody = it.postBody
            val deepLinkData = it.deeplinkQueryParams
            repo.fetchGiftCardBalance(deepLinkData)
        }
    }
}
