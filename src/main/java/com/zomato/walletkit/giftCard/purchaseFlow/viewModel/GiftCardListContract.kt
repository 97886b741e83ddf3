package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.HeaderData

/**
 * Contract for a paged gift card list: items and header are mediated live data, and fetchPage
 * loads the next page for the given request type.
 */
interface GiftCardListContract {
    val loadingState: MutableLiveData<*>
    val itemsLD: MediatorLiveData<List<UniversalRvData>>
    /**
     * Whether more pages remain to be fetched.
     */
    val hasMore: Boolean
    val headerData: MediatorLiveData<HeaderData?>
    // The no-content view type to show, or null when the page has content.
    val pageState: MutableLiveData<Int?>
    fun fetchPage(type: RequestType)
    val requestType: RequestType
}
