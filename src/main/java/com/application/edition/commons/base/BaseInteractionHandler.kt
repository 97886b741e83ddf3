/*
 * Gives SnippetInteraction callbacks default bodies, so a screen's handler overrides only the ones
 * it reacts to. Callbacks that carry an action feed dispatchAction, which reads the currently
 * registered communicator on each call and hands it the action together with the weakly held
 * activity and the adapter reference. Callbacks marked final can only be redirected by overriding
 * dispatchAction itself, while the open ones can be replaced one at a time. A few callbacks are
 * routed to open hooks with screen-specific names (updateFieldText, handleCheckBoxType2,
 * onFilterPillSelected), and two pass lifecycle and fullscreen requests to the host activity when
 * it is an EdSnippetHostActivity.
 */
package com.application.edition.commons.base

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.application.zomato.eduikit.accordiansnippet.type1.EdAccordionSnippetDataType1
import com.application.zomato.eduikit.aerobar.type1.DTAerobarType1Data
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.base.atoms.EdSwitchData
import com.application.zomato.eduikit.base.lifecycle.LifecycleCallbackData
import com.application.zomato.eduikit.checkbox.type1.CheckBoxDataType1
import com.application.zomato.eduikit.checkbox.type2.CheckBoxDataType2
import com.application.zomato.eduikit.collapsibleView.EdCollapsibleViewData
import com.application.zomato.eduikit.datesnippet.type1.item.DTDateSnippetItemDataType1
import com.application.zomato.eduikit.edswitch.type1.EdTextSwitchSnippetDataType1
import com.application.zomato.eduikit.filters.FilterPillData
import com.application.zomato.eduikit.filters.modal.ModalFilterCheckBoxData
import com.application.zomato.eduikit.filters.type2.EdDropdownData
import com.application.zomato.eduikit.imagetext.type22.DImageTextSnippetDataType22
import com.application.zomato.eduikit.imagetext.type6.EdImageTextSnippetDataType6
import com.application.zomato.eduikit.pass.type1.PassSnippetDataType1
import com.application.zomato.eduikit.pillsnippet.shortcutPill.ShortcutsPillData
import com.application.zomato.eduikit.pillsnippet.type2.PillSnippetDataType2
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.application.zomato.eduikit.textfieldsnippet.common.DTSelectorBottomSheetData
import com.application.zomato.eduikit.textfieldsnippet.type1.EdTextFieldSnippetDataType1
import com.application.zomato.eduikit.textfieldsnippet.type2.EdTextFieldSnippetDataType2
import com.application.zomato.eduikit.textsnippet.type1.EdTextSnippetDataType1
import com.application.zomato.eduikit.utils.SnippetInteraction
import com.application.edition.commons.communicator.CommunicatorDispatcher
import com.application.edition.commons.communicator.CommunicatorRegistry
import com.google.android.material.datepicker.MaterialDatePicker
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

import java.lang.ref.WeakReference

/**
 * Base SnippetInteraction handler.
 *
 * Holds weak activity and adapter references.
 * Subclasses override the callbacks they care about (e.g. handleCheckBoxType2).
 */
open class BaseInteractionHandler(
    val activityRef: WeakReference<out FragmentActivity?>,
) : SnippetInteraction {

    /**
     * Null until a screen assigns it, and dispatchAction passes whatever it holds at call time, so
     * actions fired before assignment reach the dispatcher with a null adapter reference. Being a
     * WeakReference, it does not keep the adapter alive by itself.
     */
    var adapterRef: WeakReference<UniversalAdapter>? = null

    // The same reference under the name the support screen sets.
    var adapterReference: WeakReference<UniversalAdapter>?
        get() = adapterRef
        set(value) {
            // No backing field of its own: writing here replaces adapterRef, so both names always
            // read the same reference.
            adapterRef = value
        }

    // =====================
    // ACTION ITEM CALLBACKS
    // Callbacks carrying an action forward it to dispatchAction.
    // =====================

    final override fun onUnmuteClicked(actionItemData: ActionItemData?) {
        // Final, like most action callbacks here, so a subclass can change it only by overriding
        // dispatchAction. A null action is passed on as it is, not filtered out at this level.
        dispatchAction(actionItemData)
    }

    override fun onHidden() {
        // No-op by default.
    }

    final override fun onPauseClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onUploadClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onApplyClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onSignUpClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    /**
     * Ignores isOpen; a subclass that overrides it can return true or false instead of null.
     */
    override fun checkCondition(isOpen: Boolean): Boolean? {
        // Returns null by default.
        return null
    }

    final override fun onSubtitleClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onActionClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onEditClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onRetryClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    override fun onCheckBoxType1Toggled(checkBoxData: CheckBoxDataType1?, isSelected: Boolean) {
        // No-op by default.
    }

    /**
     * Left open, unlike most of its neighbours, so a screen can intercept footer taps without
     * touching dispatchAction; an override replaces the dispatch unless it calls super.
     */
    override fun onFooterClicked(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun onAddClicked(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun onSortClicked(vrTripPassData: ActionItemData?) {
        dispatchAction(vrTripPassData)
    }

    final override fun onMapClicked(data: ActionItemData?) {
        dispatchAction(data)
    }

    /**
     * Carries pill data rather than an ActionItemData, so by default nothing is dispatched and
     * nothing happens unless a subclass overrides it.
     */
    override fun onShortcutPillClicked(data: ShortcutsPillData?) {
        // No-op by default.
    }

    override fun onChatClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onTagClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    /**
     * Open as well; overriding it replaces the dispatch entirely unless the override calls super.
     */
    override fun onFeedbackClicked(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun onVideoClicked(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun onLinkClicked(data: ActionItemData?) {
        dispatchAction(data)
    }

    /**
     * The snippet data is dropped and only the action is dispatched, so an override that needs the
     * snippet must read data itself.
     */
    override fun onImageTextType22Action(actionItemData: ActionItemData?, data: DImageTextSnippetDataType22?) {
        dispatchAction(actionItemData)
    }

    final override fun onDeleteClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    override fun onAerobarAction(data: ActionItemData?, aerobarData: DTAerobarType1Data?) {
        dispatchAction(data)
    }

    override fun onPillType2Action(actionItemData: ActionItemData?, pillData: PillSnippetDataType2?) {
        dispatchAction(actionItemData)
    }

    final override fun onCouponClicked(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun onCallClicked(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun onNotificationClicked(payload: ActionItemData?) {
        dispatchAction(payload)
    }

    final override fun onToggleClicked(actionItem: ActionItemData?) {
        dispatchAction(actionItem)
    }

    /**
     * Also reached through onPassSnippetType1Clicked, so overriding this one covers both entry
     * points.
     */
    override fun onPassSnippetClicked(data: PassSnippetDataType1?) {
        // No-op by default.
    }

    override fun onExitFullscreen() {
        // No-op by default.
    }

    /**
     * A null iconData and an icon with a null clickAction both become dispatchAction(null), which
     * still reaches the dispatcher whenever a communicator is registered.
     */
    final override fun onIconClicked(iconData: IconData?) {
        // Dispatches the icon's click action.
        dispatchAction(iconData?.clickAction)
    }

    override fun onModalFilterCheckChanged(filterData: ModalFilterCheckBoxData?, isChecked: Boolean) {
        // No-op by default.
    }

    override fun onDropdownClicked(data: EdDropdownData?) {
        // No-op by default.
    }

    /**
     * A null pill is discarded here; a non-null one goes to onFilterPillSelected, which does
     * nothing unless overridden.
     */
    override fun onFilterPillClicked(data: FilterPillData?) {
        data?.let { onFilterPillSelected(it) }
    }

    final override fun onLocationClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    override fun onBackPressed() {
        // No-op by default.
    }

    final override fun onResetClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    override fun onSelectorBottomSheetRequested(
        data: DTSelectorBottomSheetData?,
        identificationData: EdIdentificationData?,
    ) {
        // No-op by default.
    }

    override fun onTextFieldType2StateChanged(hasFocus: Boolean, data: EdTextFieldSnippetDataType2?) {
        // No-op by default.
    }

    /**
     * currentData is non-null, unlike most arguments here, so overrides need no null check on it.
     */
    override fun onSwitchToggled(currentData: EdSwitchData, identificationData: EdIdentificationData?) {
        // No-op by default.
    }

    /**
     * activityRef.get() returns null once the activity has been collected, and the safe cast gives
     * null for any other activity type; in both cases the lifecycle data is silently not bound.
     */
    final override fun onLifecycleHolderAttached(callbackData: LifecycleCallbackData?) {
        // Forwards to the host activity when it is an EdSnippetHostActivity.
        val activity = activityRef.get()
        (activity as? EdSnippetHostActivity)?.bindLifecycle(callbackData)
    }

    /**
     * The picker is not shown by default. MaterialDatePicker is a DialogFragment, so an override
     * must call show with a FragmentManager, such as the one from activityRef's activity.
     */
    override fun showDatePicker(datePicker: MaterialDatePicker<Long>) {
        // No-op by default.
    }

    /**
     * Unlike handleActionWithValue, this does not dispatch the action; nothing happens unless a
     * subclass overrides it.
     */
    override fun handleActionWithText(actionItemData: ActionItemData?, arg2: String?) {
        // No-op by default.
    }

    override fun onIdUpdated(id: String) {
        // No-op by default.
    }

    override fun onIdSelected(id: String) {
        // No-op by default.
    }

    final override fun onSelectClicked(data: ActionItemData?) {
        dispatchAction(data)
    }

    override fun onSearchClicked(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun onBottomButtonClicked(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun onSeeAllClicked(data: ActionItemData?) {
        dispatchAction(data)
    }

    override fun onTextEntered(text: String) {
        // No-op by default.
    }

    final override fun onCardClicked(data: ActionItemData?) {
        dispatchAction(data)
    }

    // Image-text type 6: the card and its two right buttons each carry their own action.
    override fun onCardClick(actionData: ActionItemData?, snippetData: EdImageTextSnippetDataType6?) {
        dispatchAction(actionData)
    }

    /**
     * Unlike the final onRightButtonClicked, this and onRightButton2Click are open and receive
     * only the action.
     */
    override fun onRightButtonClick(actionData: ActionItemData?) {
        dispatchAction(actionData)
    }

    override fun onRightButton2Click(actionData: ActionItemData?) {
        dispatchAction(actionData)
    }

    final override fun onReviewClicked(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun onCopyClicked(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun onBannerClicked(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun onOfferClicked(data: ActionItemData?) {
        dispatchAction(data)
    }

    override fun onTabSelected(item: TabItem?) {
        // No-op by default.
    }

    /**
     * data2 is ignored and only the action is dispatched; an override that needs the string must
     * read data2 itself.
     */
    override fun handleActionWithValue(data: ActionItemData?, data2: String?) {
        dispatchAction(data)
    }

    final override fun onTabClicked(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun onChipClicked(data: ActionItemData?) {
        dispatchAction(data)
    }

    /**
     * Open, while onIncrementClicked is final, so a screen can intercept decrements on their own,
     * but increments always go through dispatchAction.
     */
    override fun onDecrementClicked(d: ActionItemData?) {
        dispatchAction(d)
    }

    final override fun onSettingsClicked(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun onOrderClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onCollapseClicked(actionData: ActionItemData?) {
        dispatchAction(actionData)
    }

    final override fun onMuteClicked(item: ActionItemData?) {
        dispatchAction(item)
    }

    final override fun onHeaderClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onPreviousClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onRemoveClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onCartClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    override fun onRefresh() {
        // No-op by default.
    }

    final override fun onRightButtonClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onDeselectClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    /**
     * If the activity is gone or is not an EdSnippetHostActivity, nothing is shown and this class
     * never calls exitFullscreen; otherwise the view, callback data and exit lambda are passed
     * unchanged to showInView.
     */
    final override fun onEnterFullscreen(
        fullscreenView: View,
        callbackData: LifecycleCallbackData?,
        exitFullscreen: () -> Unit,
    ) {
        // Forwards to the host activity when it is an EdSnippetHostActivity.
        val activity = activityRef.get()
        (activity as? EdSnippetHostActivity)?.showInView(fullscreenView, callbackData, exitFullscreen)
    }

    final override fun onDirectionsClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onViewMoreClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    override fun onTextSwitchToggled(data: EdTextSwitchSnippetDataType1?) {
        // No-op by default.
    }

    override fun onValueChanged(data: Int) {
        // No-op by default.
    }

    final override fun onInfoClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onLoginClicked(data: ActionItemData?) {
        dispatchAction(data)
    }

    /**
     * Only the action is dispatched; the type-6 snippet data is ignored unless a subclass
     * overrides this.
     */
    override fun onImageTextType6Action(actionItemData: ActionItemData?, data: EdImageTextSnippetDataType6?) {
        dispatchAction(actionItemData)
    }

    /**
     * Both arguments go unchanged to updateFieldText, the hook form screens override; overriding
     * this method instead bypasses updateFieldText unless it calls super.
     */
    override fun onTextFieldType1Changed(s1: CharSequence?, s2: EdTextFieldSnippetDataType1?) {
        updateFieldText(s1, s2)
    }

    // A type-1 text field's new text, under the name the form screens override; no-op by default.
    open fun updateFieldText(text: CharSequence?, snippetData: EdTextFieldSnippetDataType1?) {}

    // A snippet asked to pick an image (the profile photo); screens that can pick one override it.
    open fun onImagePickRequested(item: ActionItemData?) {}

    // A retry the screen itself handles (reloading its page); no-op by default.
    open fun onRetry() {}

    final override fun onNextClicked(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun onTrackClicked(data: ActionItemData?) {
        dispatchAction(data)
    }

    /**
     * data2, the accordion snippet, is ignored; only the action reaches dispatchAction.
     */
    override fun onAccordionAction(data: ActionItemData?, data2: EdAccordionSnippetDataType1?) {
        dispatchAction(data)
    }

    final override fun onLeftButtonClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onSupportClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onProfileClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onBadgeClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onCloseClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onPlayClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onCancelClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onPaymentClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onImageClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onTopButtonClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onBackClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onRatingClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onExpandClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onFilterClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    /**
     * Final, so the text snippet data a2 never reaches a subclass through this callback; only
     * actionArg is dispatched.
     */
    final override fun onTextSnippetAction(actionArg: ActionItemData?, a2: EdTextSnippetDataType1?) {
        dispatchAction(actionArg)
    }

    override fun onDismiss() {
        // No-op by default.
    }

    final override fun onIncrementClicked(item: ActionItemData?) {
        dispatchAction(item)
    }

    final override fun onConfirmClicked(item: ActionItemData?) {
        dispatchAction(item)
    }

    override fun onScrollEnded() {
        // No-op by default.
    }

    final override fun onDownloadClicked(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun onSaveClicked(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun onLogoutClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onFavouriteClicked(data: ActionItemData?) {
        dispatchAction(data)
    }

    final override fun onPasteClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onClearClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    /**
     * Unlike onTextFieldType1Changed, a type-2 change has no updateFieldText step; a subclass
     * overrides this method directly.
     */
    override fun onTextFieldType2Changed(s1: CharSequence?, a2: EdTextFieldSnippetDataType2?) {
        // No-op by default.
    }

    override fun onScrollStarted() {
        // No-op by default.
    }

    final override fun onStopClicked(actionItem: ActionItemData?) {
        dispatchAction(actionItem)
    }

    /**
     * Hands the possibly null data to handleCheckBoxType2; overriding this method instead skips
     * that hook unless super is called.
     */
    override fun onCheckBoxType2Toggled(data: CheckBoxDataType2?) {
        handleCheckBoxType2(data)
    }

    override fun onCollapsibleViewToggled(item: EdCollapsibleViewData?) {
        // No-op by default.
    }

    final override fun onSubmitClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onHelpClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onPhotoClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    /**
     * Neither argument is used, so by default the date item's action is not dispatched, unlike
     * most callbacks that carry an ActionItemData.
     */
    override fun onDateItemAction(actionItemData: ActionItemData?, dateItemData: DTDateSnippetItemDataType1?) {
        // No-op by default.
    }

    final override fun onCheckoutClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    override fun onShown() {
        // No-op by default.
    }

    final override fun onButtonClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onTitleClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onBookmarkClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onRefreshClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onShareClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onMenuClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    final override fun onFullscreenClicked(actionItemData: ActionItemData?) {
        dispatchAction(actionItemData)
    }

    /**
     * Override this method to handle CheckBoxDataType2 interactions.
     */
    open fun handleCheckBoxType2(data: CheckBoxDataType2?) {
        // No-op by default.
    }

    // =====================
    // COMMON HELPER METHODS
    // =====================

    /**
     * Dispatches an action through the registered communicator, if any.
     */
    open fun dispatchAction(actionItemData: ActionItemData?) {
        (CommunicatorRegistry.communicator)?.let { communicator ->
            CommunicatorDispatcher.dispatch(
                context = communicator,
                activityRef = activityRef,
                actionData = actionItemData,
                adapterRef = adapterRef,
            )
        }
    }

    // Views that report a bare action (text icons, suffix buttons) call this; screens may handle
    // it apart from the other callbacks.
    override fun onAction(item: ActionItemData?) {
        // Goes through dispatchAction like the named callbacks, so a subclass that overrides
        // dispatchAction also sees these bare actions. Because the registry is read on every call,
        // an action fired while no communicator is registered is dropped without any error.
        dispatchAction(item)
    }

    // Names some screens' handlers override; each reaches the callback it stands for.
    override fun handleClickAction(data: ActionItemData?) {
        // Open, so a screen's override replaces the dispatch; calling super keeps the default
        // forwarding.
        dispatchAction(data)
    }

    // An action sheet closed without a choice; screens that care override it.
    open fun onActionDismissed() {
    }

    // A filter pill picked on a listing screen; nothing happens unless the screen overrides it.
    open fun onFilterPillSelected(data: FilterPillData) {
    }

    /**
     * Delegates to onFilterPillClicked rather than straight to onFilterPillSelected, so an
     * override of onFilterPillClicked governs this path too, including its dropping of null pills.
     */
    open fun onFilterPillClick(data: FilterPillData?) {
        onFilterPillClicked(data)
    }

    /**
     * Takes a non-null snippet and forwards it to onPassSnippetClicked, which does nothing unless
     * overridden; a subclass overriding only this method will not see taps that arrive at
     * onPassSnippetClicked directly.
     */
    open fun onPassSnippetType1Clicked(snippet: PassSnippetDataType1) {
        onPassSnippetClicked(snippet)
    }

    // Screens that dim or restore the display for a pass override these.
    open fun onBrightnessReset() {
    }

    /**
     * Like onBrightnessReset, this has no override modifier, so it is not a SnippetInteraction
     * callback; it runs only when code that holds this handler calls it directly.
     */
    open fun onBrightnessUpdate() {
    }
}
