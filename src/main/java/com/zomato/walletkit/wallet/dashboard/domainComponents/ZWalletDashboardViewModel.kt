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

/**
 * Screen contract for the wallet dashboard that also receives action clicks and pill snippet
 * interactions.
 */
interface ZWalletDashboardViewModel : ActionClickEvent,
    GenericPillSnippet.Interaction {
    fun fetchData(requestType: RequestType, data: GenericRefreshData?)

    fun getActionItemDataLD(): SingleLiveEvent<ActionItemData?>

    fun getHeaderLD(): LiveData<HeaderData?>

    /**
     * Request type of the latest fetch; observers use it to decide whether results replace, append
     * to or paginate the list.
     */
    fun getRequestType(): RequestType

    fun getRefreshLD(): MutableLiveData<RequestType?>

    fun getLoadMoreLD(): MutableLiveData<RequestType?>

    /**
     * Cleared while a fetch is loading and set again after a full-list error, so load-more stays
     * off during an in-flight request.
     */
    fun setHasMore(hasMore: Boolean)

    fun getHasMore(): Boolean

    fun getOverlayLD(): LiveData<NitroOverlayData?>

    fun handleClickAction(actionItemData: ActionItemData)
}
