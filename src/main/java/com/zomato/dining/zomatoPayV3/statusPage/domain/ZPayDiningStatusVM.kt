package com.zomato.dining.zomatoPayV3.statusPage.domain

import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.genericsnippetslist.GenericDialogData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.dining.zomatoPayV3.statusPage.data.PageConfig
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageBottomContainer
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.PostOrderReviewActionData
import com.zomato.ui.lib.organisms.snippets.animatedsnippets.type1.ZAnimatedSnippetDataType1

/**
 * The payment status page's view model: the page's parts as live data, one-shot events, and the
 * page's actions (load, buttons, click actions).
 */
interface ZPayDiningStatusVM {
    val nitroOverlayLD: MutableLiveData<NitroOverlayData?>
    val rvItemsLD: MutableLiveData<List<UniversalRvData>?>
    val bottomContainerLD: MutableLiveData<ZPayDiningStatusPageBottomContainer?>

    fun getStatusPageData(): ZPayDiningStatusPageData?

    /** The page header (expanded and collapsed states) once the page has loaded. */
    fun getLoadingLD(): MutableLiveData<*>?
    fun getActionItemLD(): SingleLiveEvent<ActionItemData?>?
    fun getDialogLD(): SingleLiveEvent<GenericDialogData?>?
    fun getOverlayVisibilityLD(): MutableLiveData<ZAnimatedSnippetDataType1>?

    /** An action kept until the page can run it, if any. */
    fun getPendingAction(): ActionItemData?
    fun getPostOrderReviewLD(): SingleLiveEvent<Pair<PostOrderReviewActionData, Any?>>?

    /** The page config (corner radius and background colour of the list). */
    fun getToastLD(): MutableLiveData<PageConfig?>?

    fun hideProgress()
    fun loadPage(map: Map<String, String>)
    fun onButtonClicked(data: ButtonData?)

    /** value travels with the action; what it holds depends on the action. */
    fun handleActionItem(actionItem: ActionItemData?, value: Any?)

    // The status page observes these under its own names.
    val loaderLiveData: MutableLiveData<*>? get() = getLoadingLD()
    val actionItemLiveData: SingleLiveEvent<ActionItemData?>? get() = getActionItemLD()
    val dialogLiveData: SingleLiveEvent<GenericDialogData?>? get() = getDialogLD()
    val postOrderReviewLiveData: SingleLiveEvent<Pair<PostOrderReviewActionData, Any?>>? get() = getPostOrderReviewLD()
    val toastLiveData: MutableLiveData<PageConfig?>? get() = getToastLD()
}
