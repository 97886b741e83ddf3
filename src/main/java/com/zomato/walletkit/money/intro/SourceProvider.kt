package com.zomato.walletkit.money.intro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.tabbed.data.NavigationHeaderData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.GenericRefreshData

/** What the money intro page observes and asks of its view model. */
interface SourceProvider {
    fun getOverlayLD(): LiveData<NitroOverlayData?>

    /** Set when the page is done and closes with a result. */
    fun getNavigationLD(): MutableLiveData<String?>

    /** The footer button. */
    fun getActionLD(): MutableLiveData<ButtonData?>

    /** The page's navigation header. */
    fun getErrorLD(): MutableLiveData<NavigationHeaderData?>

    fun getRvItemsLD(): LiveData<List<UniversalRvData>>

    fun refresh(silent: Boolean, refreshData: GenericRefreshData?)

    // The footer button, under the name its click handler reads it by.
    fun buttonLiveData(): LiveData<ButtonData?> = getActionLD()
}
