/*
 * Declares the observable state of the gift-card purchase page. List items, header, billboard,
 * background colour, button and text fields are each exposed as LiveData. The title, subtitle and
 * message properties each have a separate stream next to them. Mediator streams allow an
 * implementation to merge several sources into one value.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.utils.rv.data.HorizontalSnapRvData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCartRequestData

interface GiftCardViewState {
    val itemsLiveData: MediatorLiveData<ArrayList<UniversalRvData>>
    // The no-content view's type; null hides it.
    val alphaLiveData: MutableLiveData<Int?>
    val buttonData: MediatorLiveData<ButtonData>
    // An item to put in place of the one with this id (null second: just removed).
    val buttonLiveData: MutableLiveData<Pair<String, UniversalRvData?>>
    var title: String?
    // The page loader's flag.
    val titleLiveData: MutableLiveData<Boolean?>
    var subtitle: String?
    // A bare event: the note field rebinds.
    val subtitleLiveData: MutableLiveData<Void?>
    var message: String?
    val messageLiveData: MediatorLiveData<String?>
    /**
     * Takes a nullable Float, although alphaLiveData holds a nullable Int.
     */
    fun setAlpha(alpha: Float?)
    fun setLoading(isLoading: Boolean?)
    val billBoardInfoLiveData: MediatorLiveData<SearchData.BillBoardInfo?>
    val headerLiveData: MediatorLiveData<HeaderData?>
    val pageBgColorLD: MediatorLiveData<ColorData?>

    /**
     * Accepts the colour as a raw string, while pageBgColorLD holds ColorData.
     */
    fun setBackgroundColor(pageBgColor: String?)
    fun handleRefreshData(it: GenericRefreshData?)
    /**
     * Builds horizontal snap-list data from a tab snippet item. The result is nullable, so callers
     * must handle the case where no list is produced.
     */
    fun createSnapRvData(
        rowsCount: Int,
        baseTabSnippetItem: BaseTabSnippetItem,
        conserveAspectRatio: Boolean,
        scrollSnippetRvData: ArrayList<UniversalRvData>?
    ): HorizontalSnapRvData?
    val cartRequest: GiftCartRequestData?
}
