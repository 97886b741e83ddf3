/*
 * Declares what the status page's state holder exposes to its screen and what the screen calls
 * back. It holds observable streams for list items, the bottom container, loading, overlay and its
 * visibility, dialogs, toasts, actions and post-order review. It also holds the latest page data
 * and any pending action. Button clicks, action items and tracking params flow back through the
 * declared methods.
 */
package com.zomato.dining.zomatoPayV3.statusPage.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.genericsnippetslist.GenericDialogData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageBottomContainer
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.PostOrderReviewActionData

interface ZPayDiningStatusView {
    val actionItemLD: SingleLiveEvent<ActionItemData>
    val bottomContainerLD: LiveData<ZPayDiningStatusPageBottomContainer?>
    val dialogLD: SingleLiveEvent<GenericDialogData?>
    val loadingLD: MutableLiveData<Boolean>
    val nitroOverlayLD: MutableLiveData<NitroOverlayData?>
    val overlayVisibilityLD: MutableLiveData<Boolean>
    /**
     * An action that has been held back rather than run yet. It is null when nothing is pending.
     */
    val pendingAction: ActionItemData?
    val postOrderReviewLD: SingleLiveEvent<Pair<PostOrderReviewActionData?, Any?>?>
    val rvItemsLD: LiveData<List<UniversalRvData?>>
    val statusPageData: ZPayDiningStatusPageData?
    val toastLD: MutableLiveData<Any?>
    /**
     * The second argument travels with the action untyped; its meaning is left to the
     * implementation.
     */
    fun handleActionItem(actionItemData: ActionItemData?, obj: Any?)

    fun hideProgress()
    fun onButtonClicked(buttonData: ButtonData?)
    fun sendTrackingParams(map: Map<String, String>)
}
