/*
 * Defines what a generic listing screen's view model must expose: one getter for each piece of
 * screen state (rows, header, background colour, buttons, overlay, polling), single-delivery
 * events for dialogs, toasts, navigation and dismissal, and the commands fetchData, refresh,
 * triggerAction and handleActionItem. The default methods return the same objects as the base
 * getters, typed as read-only LiveData, so overriding a base getter also changes its alias.
 * Because it extends CommonsKitViewModel and BookmarkObserver, an implementer also receives
 * bookmark updates.
 */
package com.zomato.android.zcommons.genericlisting.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.baseinterface.CommonsBaseViewModelContract
import com.zomato.android.zcommons.baseinterface.CommonsKitViewModel
import com.zomato.android.zcommons.bookmark.BookmarkObserver
import com.zomato.android.zcommons.genericlisting.data.GenericListingBookmarkData
import com.zomato.android.zcommons.genericlisting.utils.GenericListingPollingModel
import com.zomato.android.zcommons.genericlisting.data.BottomButtonContainer
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.common.ConsumableEvent
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.snackbar.ZSnackBarData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.data.action.OpenGenericListingPageAction
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.rv.pulltorefresh.PullToRefreshModel
import kotlin.Pair

interface GenericListingViewModel2 : CommonsKitViewModel, BookmarkObserver {
    fun getActionLiveData(): LiveData<ActionItemData>

    /**
     * The tag travels with the action; the implementation below posts the two together as a pair,
     * which is read back through getActionData.
     */
    fun triggerAction(data: ActionItemData?, tag: String?)

    fun getPullToRefresh(): MutableLiveData<PullToRefreshModel>

    /**
     * The star projection hides the element type, so observers get values typed only as Any?.
     */
    fun getFilterData(): MediatorLiveData<*>

    /**
     * Both the holder and its value are nullable, so a caller has to check twice before it reads
     * bookmark state.
     */
    fun getBookmarkData(): MutableLiveData<GenericListingBookmarkData?>?

    fun getSnippets(): List<SnippetResponseData>?

    fun handleActionItem(data: ActionItemData?): Boolean
    /**
     * A nullable Boolean, so callers must handle null as a case of its own, not as false.
     */
    fun isReady(): Boolean?

    fun getSnackBarEvent(): SingleLiveEvent<ZSnackBarData>

    fun getRvItems(): MutableLiveData<List<UniversalRvData>?>

    fun getButton(): MutableLiveData<ButtonData>

    fun getColorData(): MutableLiveData<ColorData>

    fun getHeader(): MutableLiveData<HeaderData>

    /**
     * Each toast text is wrapped in a ConsumableEvent, so an observer can consume it once even if
     * it is delivered again.
     */
    fun getToastEvent(): LiveData<ConsumableEvent<String?>>

    fun getAlertActionEvent(): MutableLiveData<ConsumableEvent<AlertActionData>>

    fun getBottomButtons(): MutableLiveData<BottomButtonContainer>

    fun fetchData()

    /**
     * The first element of each pair is the tag given to triggerAction, and the second is the
     * action item.
     */
    fun getActionData(): MutableLiveData<Pair<String?, ActionItemData?>>?

    fun getOverlayLiveData(): LiveData<NitroOverlayData>

    fun getBlockerItems(): MutableLiveData<List<BlockerItemData>>

    fun getDismissEvent(): SingleLiveEvent<ConsumableEvent<Boolean>>

    fun getAlertEvent(): MutableLiveData<ConsumableEvent<AlertData?>>

    fun refresh()

    fun getOpenPageEvent(): SingleLiveEvent<OpenGenericListingPageAction>

    fun getPolling(): MutableLiveData<GenericListingPollingModel>

    fun getLocationData(): MediatorLiveData<*>


    // The listing fragment observes the state above under these names.
    fun getRvDataLiveData(): LiveData<List<UniversalRvData>?> = getRvItems()
    /**
     * Each alias returns the very object its base getter returns, so observing either name gives
     * the same updates.
     */
    fun getHeaderLiveData(): LiveData<HeaderData> = getHeader()
    fun getBgColorLiveData(): LiveData<ColorData> = getColorData()
    fun getBottomButton2LiveData(): LiveData<BottomButtonContainer> = getBottomButtons()
    fun getPtrLiveData(): LiveData<PullToRefreshModel> = getPullToRefresh()
    fun getActionItemEvent(): LiveData<ActionItemData> = getActionLiveData()
    /**
     * The Boolean from handleActionItem is dropped here, so a click caller cannot tell whether the
     * action was handled.
     */
    fun onActionClickReceived(data: ActionItemData?) {
        handleActionItem(data)
    }

    // What the fragment is told to do: open a screen, refresh, redraw, scroll, show or hide parts.
    fun getPageDataMediator(): LiveData<Any?>
    fun getRvStyleLiveData(): LiveData<Any?>
    fun getScrollLiveData(): LiveData<Any?>
    /**
     * SingleLiveEvent channels are meant for one-off commands such as starting an Intent or
     * finishing the page, as opposed to state that is re-sent to new observers.
     */
    fun getStartIntentEvent(): SingleLiveEvent<Intent>
    fun getRefreshEvent(): SingleLiveEvent<Any>
    fun getNotifyAdapterEvent(): SingleLiveEvent<Any>
    fun getUpdateItemLiveData(): LiveData<Any?>
    fun getPtrVisibilityLiveData(): LiveData<Boolean>
    fun getBottomButton2VisibilityLiveData(): LiveData<Boolean>
    /**
     * The position is nullable, so observers must skip null rather than scroll.
     */
    fun getScrollToPositionLiveData(): LiveData<Int?>
    fun getBottomButtonVisibilityLiveData(): LiveData<Boolean>
    fun getFinishPageEvent(): SingleLiveEvent<Any>
}
