/*
 * Contract between the wallet dashboard screen and its view model. A load starts through fetchData
 * or fetchDashboardData with a RequestType. Results come back as Resource values on
 * resultsLiveData, which DashboardResourceObserver renders according to the current requestType.
 * hasMore and setHasMore gate the load-more footer, and click actions and pill selections arrive
 * through the inherited interaction interfaces.
 */
package com.zomato.walletkit.wallet.dashboard.domainComponents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.organisms.snippets.pill.genericPill.GenericPillSnippet

interface ZWalletDashboardViewModel : ActionClickEvent,
    GenericPillSnippet.Interaction {
    fun fetchData(requestType: RequestType, data: GenericRefreshData?)

    val actionItemDataLD: SingleLiveEvent<ActionItemData>

    val headerLD: LiveData<HeaderData>

    /**
     * The observer reads this on each emission, so it must hold the type of the request whose
     * result is being posted.
     */
    var requestType: RequestType

    fun setHasMore(hasMore: Boolean)

    val hasMore: Boolean

    val overlayLD: LiveData<NitroOverlayData>

    fun handleClickAction(actionItemData: ActionItemData)

    val pillsLiveData: MutableLiveData<List<com.zomato.ui.lib.organisms.snippets.pill.genericPill.GenericPillData>>

    val resultsLiveData: MutableLiveData<com.zomato.commons.network.Resource<MutableList<com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData>>>

    fun fetchDashboardData(requestType: RequestType, genericRefreshData: GenericRefreshData?)

    fun setLoadMoreEnabled(loadMore: Boolean)

    override fun onPillClicked(selectedPillData: com.zomato.ui.lib.organisms.snippets.pill.genericPill.GenericPillData?)
}
