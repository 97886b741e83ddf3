/*
 * Supplies one shared SnippetInteraction whose callbacks all do nothing, so snippet code can be
 * handed a listener that has no handling behind it. Kotlin's object declaration creates a single
 * instance, and because it declares no fields, no call can change what a later call sees. Every
 * override returns Unit except checkCondition, which returns null whatever flag it receives. No
 * call order is required, and any callback may be invoked any number of times.
 */
package com.application.zomato.eduikit.utils

import android.view.View
import com.application.zomato.eduikit.accordiansnippet.type1.EdAccordionSnippetDataType1
import com.application.zomato.eduikit.aerobar.type1.DTAerobarType1Data
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.base.atoms.EdSwitchData
import com.application.zomato.eduikit.base.lifecycle.LifecycleHolder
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
import com.google.android.material.datepicker.MaterialDatePicker
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData

// No-op implementation: every callback is ignored.
object NoOpSnippetInteraction : SnippetInteraction {
    /**
     * The ActionItemData is nullable, but the body never reads it, so a null action and a
     * populated one are handled identically and nothing is dispatched.
     */
    override fun onActionClicked(data: ActionItemData?) {}

    /**
     * Returns null instead of passing flag through. A caller asking with true or with false gets
     * neither answer, only the nullable Boolean's absent value.
     */
    override fun checkCondition(flag: Boolean): Boolean? = null

    /**
     * Visibility is not tracked here. onShown and the later onHidden need not come in pairs, and
     * repeated calls leave no trace.
     */
    override fun onShown() {}

    override fun onButtonClicked(data: ActionItemData?) {}

    override fun onHeaderClicked(data: ActionItemData?) {}

    override fun onFooterClicked(data: ActionItemData?) {}

    override fun onImageClicked(data: ActionItemData?) {}

    override fun onTitleClicked(data: ActionItemData?) {}

    override fun onSubtitleClicked(data: ActionItemData?) {}

    override fun onCardClicked(data: ActionItemData?) {}

    /**
     * Both the action and the type-6 snippet data are accepted and ignored, so the click reports
     * nothing back to the caller.
     */
    override fun onCardClick(actionData: ActionItemData?, snippetData: EdImageTextSnippetDataType6?) {}

    override fun onRightButtonClick(actionData: ActionItemData?) {}

    override fun onRightButton2Click(actionData: ActionItemData?) {}

    override fun onBannerClicked(data: ActionItemData?) {}

    /**
     * The MaterialDatePicker handed in is not displayed through this instance. The reference is
     * dropped when the call returns.
     */
    override fun showDatePicker(datePicker: MaterialDatePicker<Long>) {}

    override fun onRightButtonClicked(data: ActionItemData?) {}

    override fun onLeftButtonClicked(data: ActionItemData?) {}

    override fun onBottomButtonClicked(data: ActionItemData?) {}

    override fun onTopButtonClicked(data: ActionItemData?) {}

    /**
     * The EdDropdownData is not read, so tapping a dropdown opens no list from here.
     */
    override fun onDropdownClicked(data: EdDropdownData?) {}

    /**
     * The CharSequence is not stored. Successive edits build up no text value in this object, so a
     * later read of what was typed is impossible through it.
     */
    override fun onTextFieldType1Changed(sequence: CharSequence?, type: EdTextFieldSnippetDataType1?) {}

    override fun onShareClicked(data: ActionItemData?) {}

    override fun onCallClicked(data: ActionItemData?) {}

    override fun onLocationClicked(data: ActionItemData?) {}

    override fun onMenuClicked(data: ActionItemData?) {}

    override fun onSearchClicked(data: ActionItemData?) {}

    /**
     * Neither the action nor the aerobar data is used, so an aerobar tap has no effect here.
     */
    override fun onAerobarAction(data: ActionItemData?, aerobarData: DTAerobarType1Data?) {}

    /**
     * isChecked is not recorded. Toggling true and then false leaves this object exactly as it
     * was.
     */
    override fun onCheckBoxType1Toggled(type: CheckBoxDataType1?, isChecked: Boolean) {}

    override fun onFilterClicked(data: ActionItemData?) {}

    override fun onTabClicked(data: ActionItemData?) {}

    override fun onCheckoutClicked(data: ActionItemData?) {}

    override fun onTrackClicked(data: ActionItemData?) {}

    override fun onChatClicked(data: ActionItemData?) {}

    override fun onCheckBoxType2Toggled(type: CheckBoxDataType2?) {}

    override fun onHidden() {}

    override fun onLogoutClicked(data: ActionItemData?) {}

    override fun onSignUpClicked(data: ActionItemData?) {}

    override fun onBookmarkClicked(data: ActionItemData?) {}

    override fun onAccordionAction(data: ActionItemData?, type: EdAccordionSnippetDataType1?) {}

    override fun onDownloadClicked(data: ActionItemData?) {}

    override fun onCopyClicked(data: ActionItemData?) {}

    /**
     * The fullscreenView is not attached anywhere, and exitFullscreen is neither called nor kept.
     * After this returns, this object offers no way to run that exit lambda.
     */
    override fun onEnterFullscreen(fullscreenView: View, lifecycleHolder: LifecycleHolder?, exitFullscreen: () -> Unit) {}

    override fun onApplyClicked(data: ActionItemData?) {}

    override fun onResetClicked(data: ActionItemData?) {}

    /**
     * Does nothing, like onEnterFullscreen, so exit may arrive without a prior enter.
     */
    override fun onExitFullscreen() {}

    override fun onDeselectClicked(data: ActionItemData?) {}

    override fun onTextFieldType2Changed(sequence: CharSequence?, type: EdTextFieldSnippetDataType2?) {}

    override fun onPlayClicked(data: ActionItemData?) {}

    override fun onPauseClicked(data: ActionItemData?) {}

    /**
     * The new id string is discarded. onIdSelected later behaves the same way, so no id is ever
     * remembered.
     */
    override fun onIdUpdated(id: String) {}

    override fun onMuteClicked(data: ActionItemData?) {}

    override fun onUnmuteClicked(data: ActionItemData?) {}

    override fun onTabSelected(tabItem: TabItem?) {}

    /**
     * The back press is not acted on here, and the method returns nothing that could signal it was
     * handled.
     */
    override fun onBackPressed() {}

    override fun onDirectionsClicked(data: ActionItemData?) {}

    override fun onSortClicked(data: ActionItemData?) {}

    override fun onSeeAllClicked(data: ActionItemData?) {}

    override fun onViewMoreClicked(data: ActionItemData?) {}

    override fun onCollapseClicked(data: ActionItemData?) {}

    /**
     * The string s is dropped along with the action. handleActionWithText below treats its string
     * the same way, whether it is null or not.
     */
    override fun handleActionWithValue(data: ActionItemData?, s: String?) {}

    override fun onConfirmClicked(data: ActionItemData?) {}

    override fun onAddClicked(data: ActionItemData?) {}

    override fun onRemoveClicked(data: ActionItemData?) {}

    override fun onImageTextType6Action(data: ActionItemData?, type: EdImageTextSnippetDataType6?) {}

    override fun onSaveClicked(data: ActionItemData?) {}

    override fun onInfoClicked(data: ActionItemData?) {}

    override fun onHelpClicked(data: ActionItemData?) {}

    override fun onIconClicked(data: IconData?) {}

    override fun onPreviousClicked(data: ActionItemData?) {}

    /**
     * The LifecycleHolder is not retained, so this object holds no reference to it once the call
     * ends.
     */
    override fun onLifecycleHolderAttached(lifecycleHolder: LifecycleHolder?) {}

    override fun onSettingsClicked(data: ActionItemData?) {}

    override fun onCartClicked(data: ActionItemData?) {}

    override fun onPaymentClicked(data: ActionItemData?) {}

    override fun onOfferClicked(data: ActionItemData?) {}

    /**
     * Whether the field is enabled is not stored. Flipping isEnabled repeatedly has no cumulative
     * effect.
     */
    override fun onTextFieldType2StateChanged(isEnabled: Boolean, type: EdTextFieldSnippetDataType2?) {}

    override fun onReviewClicked(data: ActionItemData?) {}

    override fun onDismiss() {}

    override fun onVideoClicked(data: ActionItemData?) {}

    override fun onTagClicked(data: ActionItemData?) {}

    override fun onChipClicked(data: ActionItemData?) {}

    override fun onPillType2Action(data: ActionItemData?, type: PillSnippetDataType2?) {}

    override fun onToggleClicked(data: ActionItemData?) {}

    override fun onOrderClicked(data: ActionItemData?) {}

    override fun onSupportClicked(data: ActionItemData?) {}

    override fun onFeedbackClicked(data: ActionItemData?) {}

    override fun onLoginClicked(data: ActionItemData?) {}

    /**
     * Scroll start and the following scroll end are independent empty calls, so an end without a
     * start is harmless here.
     */
    override fun onScrollStarted() {}

    override fun onScrollEnded() {}

    override fun onFavouriteClicked(data: ActionItemData?) {}

    override fun onTextEntered(text: String) {}

    override fun onCollapsibleViewToggled(data: EdCollapsibleViewData?) {}

    override fun onUploadClicked(data: ActionItemData?) {}

    override fun onPasteClicked(data: ActionItemData?) {}

    override fun onRefreshClicked(data: ActionItemData?) {}

    /**
     * No bottom sheet is built from the selector data, and identificationData is unused.
     */
    override fun onSelectorBottomSheetRequested(data: DTSelectorBottomSheetData?, identificationData: EdIdentificationData?) {}

    override fun onClearClicked(data: ActionItemData?) {}

    override fun onSelectClicked(data: ActionItemData?) {}

    override fun onIncrementClicked(data: ActionItemData?) {}

    override fun onDecrementClicked(data: ActionItemData?) {}

    override fun onTextSnippetAction(data: ActionItemData?, type: EdTextSnippetDataType1?) {}

    /**
     * isSelected is not recorded per ModalFilterCheckBoxData, so the filter selection cannot be
     * recovered from this object.
     */
    override fun onModalFilterCheckChanged(data: ModalFilterCheckBoxData?, isSelected: Boolean) {}

    override fun onStopClicked(data: ActionItemData?) {}

    override fun onTextSwitchToggled(type: EdTextSwitchSnippetDataType1?) {}

    override fun onFullscreenClicked(data: ActionItemData?) {}

    override fun onMapClicked(data: ActionItemData?) {}

    override fun onImageTextType22Action(data: ActionItemData?, type: DImageTextSnippetDataType22?) {}

    /**
     * Any Int is accepted, including zero and negatives, because no range check is made and the
     * value is not kept.
     */
    override fun onValueChanged(value: Int) {}

    /**
     * currentData is declared non-null, so callers must still pass an EdSwitchData, yet none of
     * its fields are read.
     */
    override fun onSwitchToggled(currentData: EdSwitchData, data: EdIdentificationData?) {}

    override fun handleActionWithText(data: ActionItemData?, s: String?) {}

    override fun onExpandClicked(data: ActionItemData?) {}

    override fun onCloseClicked(data: ActionItemData?) {}

    override fun onCancelClicked(data: ActionItemData?) {}

    override fun onSubmitClicked(data: ActionItemData?) {}

    override fun onShortcutPillClicked(data: ShortcutsPillData?) {}

    override fun onEditClicked(data: ActionItemData?) {}

    override fun onDeleteClicked(data: ActionItemData?) {}

    override fun onRetryClicked(data: ActionItemData?) {}

    override fun onIdSelected(id: String) {}

    override fun onFilterPillClicked(data: FilterPillData?) {}

    override fun onNextClicked(data: ActionItemData?) {}

    override fun onBackClicked(data: ActionItemData?) {}

    override fun onProfileClicked(data: ActionItemData?) {}

    override fun onNotificationClicked(data: ActionItemData?) {}

    /**
     * Starts no reload. Unlike onRefreshClicked it takes no action data, but it ends the same way,
     * with nothing done.
     */
    override fun onRefresh() {}

    override fun onPassSnippetClicked(type: PassSnippetDataType1?) {}

    override fun onCouponClicked(data: ActionItemData?) {}

    override fun onRatingClicked(data: ActionItemData?) {}

    override fun onPhotoClicked(data: ActionItemData?) {}

    /**
     * The date item data and its action are both ignored.
     */
    override fun onDateItemAction(data: ActionItemData?, type: DTDateSnippetItemDataType1?) {}

    override fun onLinkClicked(data: ActionItemData?) {}

    /**
     * Ends the set with the same empty body as every other click callback in this object.
     */
    override fun onBadgeClicked(data: ActionItemData?) {}

}
