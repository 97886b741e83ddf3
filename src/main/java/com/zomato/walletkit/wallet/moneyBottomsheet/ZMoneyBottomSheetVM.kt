package com.zomato.walletkit.wallet.moneyBottomsheet

import com.zomato.walletkit.wallet.utils.MoneySelectionBottomSheetData
import androidx.lifecycle.LiveData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** What the money selection sheet observes and asks of its view model. */
interface ZMoneyBottomSheetVM {
    val bottomSheetData: LiveData<ZMoneyBottomSheetPageData>
    val topContainerLD: LiveData<ZMoneyBottomSheetPageData.TopContainer?>
    val rvItemsLD: LiveData<List<UniversalRvData>>
    val bottomContainerLD: LiveData<ZMoneyBottomSheetPageData.BottomContainer?>
    val overlayLD: LiveData<NitroOverlayData>
    val resolveClickActionLD: LiveData<ActionItemData>
    val showRefreshProgress: LiveData<Boolean>
    val showBottomButtonLoader: LiveData<Boolean>
    val disableTouchOnPage: LiveData<Boolean>

    // The amount the user picked, handed back to the sheet's listener.
    val onMoneySelectionSuccess: LiveData<String>

    // After a failed checkout the page is fetched again with that checkout's post body and
    // postback params (the bus event's data); null keeps the opener's.
    fun fetchPageData(isRefresh: Boolean, dataToCacheWhenCheckoutFails: MoneySelectionBottomSheetData?)

    // The bottom button's tap (the sheet's merged click listener calls this).
    fun onBottomButtonClicked()
}
