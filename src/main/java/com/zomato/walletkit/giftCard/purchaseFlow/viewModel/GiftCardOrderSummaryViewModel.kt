/*
 * A single repository stream, orderSummaryLiveData, is mapped into UI state by a callback attached
 * to itemsLD. Each Resource sets the loading and error flags, and a success also fills the header,
 * items and button together. loadOrderDetails starts a fetch for one order, and its result comes
 * back through that same callback. Factory passes the repository and source into each new
 * instance.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.commons.network.Resource
import com.zomato.lifecycle.addSourceObserver
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.walletkit.ListUtils2
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardOrderSummaryApiData
import com.zomato.walletkit.giftCard.purchaseFlow.repo.GiftCardPurchaseRepo

/**
 * The order summary page: one repository response fills the header, the snippet list and the
 * bottom button; a failed load shows the retry state.
 */
class GiftCardOrderSummaryViewModel(
    private val repository: GiftCardPurchaseRepo,
    private val source: String?
) : ViewModel() {

    /**
     * headerLD and buttonLD have no sources of their own and change only inside itemsLD's
     * callback.
     */
    val headerLD = MediatorLiveData<HeaderData?>()
    val itemsLD = MediatorLiveData<ArrayList<UniversalRvData>?>()
    val buttonLD = MediatorLiveData<ButtonData?>()
    val loadingLD = MutableLiveData<Boolean>()
    val errorLD = MutableLiveData<Boolean>()

    init {
        itemsLD.addSourceObserver(repository.orderSummaryLiveData) { resource: Resource<GiftCardOrderSummaryApiData> ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    loadingLD.value = false
                    errorLD.value = false
                    // When a success has null data, the header and button are cleared and the
                    // items come from curateSnippets(null).
                    val data = resource.data
                    headerLD.value = data?.headerData
                    // The curated snippets are copied into a new ArrayList before being posted.
                    itemsLD.value = ArrayList(ListUtils2.curateSnippets(data?.results))
                    buttonLD.value = data?.bottomButton
                }
                // The header, items and button are not touched here, so whatever they showed
                // before remains.
                Resource.Status.ERROR -> {
                    loadingLD.value = false
                    errorLD.value = true
                }
                else -> loadingLD.value = true
            }
        }
    }

    /** Asks the server for the order's summary; a null id still shows the loader and the server's error. */
    fun loadOrderDetails(orderId: String?) {
        // The flags are set synchronously, ahead of the repository's first Resource, so an earlier
        // error is cleared right away.
        loadingLD.value = true
        errorLD.value = false
        repository.fetchOrderSummary(orderId, source)
    }

    class Factory(
        private val repository: GiftCardPurchaseRepo,
        private val source: String?
    ) : ViewModelProvider.Factory {
        /**
         * For any modelClass, create returns GiftCardOrderSummaryViewModel, so this factory should
         * only be used for that class.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            GiftCardOrderSummaryViewModel(repository, source) as T
    }
}
