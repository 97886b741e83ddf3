/*
 * The landing page's repository results reach the screen through one callback attached to itemsLD
 * with addSourceObserver. That callback sets loadingLD and errorLD and, on success, the header,
 * items and bottom button together. loadPage only starts a fetch; its outcome arrives later as a
 * Resource from repository.landingPageLiveData. Factory builds the view model from the repository
 * and source it is given.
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
import com.zomato.walletkit.ListUtils2
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardLandingPageData
import com.zomato.walletkit.giftCard.purchaseFlow.data.HeaderData
import com.zomato.walletkit.giftCard.purchaseFlow.repo.GiftCardPurchaseRepo

/**
 * The gift card landing page: one response fills the header, the snippets and the bottom button;
 * a failed load leaves the last page and shows the retry state.
 */
class GiftCardLandingPageViewModel(
    private val repository: GiftCardPurchaseRepo,
    private val source: String?
) : ViewModel() {

    /**
     * headerLD and bottomButtonLD are written only from itemsLD's callback and have no sources of
     * their own.
     */
    val headerLD = MediatorLiveData<HeaderData?>()
    val itemsLD = MediatorLiveData<ArrayList<UniversalRvData>>()
    val bottomButtonLD = MediatorLiveData<ButtonData?>()
    val loadingLD = MutableLiveData<Boolean>()
    val errorLD = MutableLiveData<Boolean>()

    init {
        itemsLD.addSourceObserver(repository.landingPageLiveData) { resource: Resource<GiftCardLandingPageData> ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    loadingLD.value = false
                    errorLD.value = false
                    // A success without data sets the header and button to null and builds the
                    // items from curateSnippets(null).
                    val data = resource.data
                    headerLD.value = data?.headerData
                    // ArrayList(...) copies the curated snippets, so itemsLD holds its own list.
                    itemsLD.value = ArrayList(ListUtils2.curateSnippets(data?.results))
                    bottomButtonLD.value = data?.bottomButton
                }
                // Header, items and button are left as they were, so the earlier content stays
                // under the error state.
                Resource.Status.ERROR -> {
                    loadingLD.value = false
                    errorLD.value = true
                }
                else -> loadingLD.value = true
            }
        }
    }

    /**
     * The flags change before the fetch, so an old error clears at once. Each call starts a new
     * fetch.
     */
    fun loadPage() {
        loadingLD.value = true
        errorLD.value = false
        repository.fetchLandingPage(source)
    }

    class Factory(
        private val repository: GiftCardPurchaseRepo,
        private val source: String?
    ) : ViewModelProvider.Factory {
        /**
         * create ignores modelClass and always returns this view model, so this factory should
         * only be asked for GiftCardLandingPageViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            GiftCardLandingPageViewModel(repository, source) as T
    }
}
