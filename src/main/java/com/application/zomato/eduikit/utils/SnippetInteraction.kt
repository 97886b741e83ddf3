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
import com.application.zomato.eduikit.imagetext.type21.DTImageTextSnippetView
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

// Callbacks a snippet view sends to the screen that hosts it; NoOpSnippetInteraction ignores them all.
interface SnippetInteraction {
    fun onActionClicked(data: ActionItemData?)

    fun checkCondition(flag: Boolean): Boolean?

    fun onShown()

    fun onButtonClicked(data: ActionItemData?)

    fun onHeaderClicked(data: ActionItemData?)

    fun onFooterClicked(data: ActionItemData?)

    fun onImageClicked(data: ActionItemData?)

    fun onTitleClicked(data: ActionItemData?)

    fun onSubtitleClicked(data: ActionItemData?)

    fun onCardClicked(data: ActionItemData?)

    fun onBannerClicked(data: ActionItemData?)

    fun showDatePicker(datePicker: MaterialDatePicker<Long>)

    fun onRightButtonClicked(data: ActionItemData?)

    fun onLeftButtonClicked(data: ActionItemData?)

    fun onBottomButtonClicked(data: ActionItemData?)

    fun onTopButtonClicked(data: ActionItemData?)

    fun onDropdownClicked(data: EdDropdownData?)

    fun onTextFieldType1Changed(sequence: CharSequence?, type: EdTextFieldSnippetDataType1?)

    fun onShareClicked(data: ActionItemData?)

    fun onCallClicked(data: ActionItemData?)

    fun onLocationClicked(data: ActionItemData?)

    fun onMenuClicked(data: ActionItemData?)

    fun onSearchClicked(data: ActionItemData?)

    fun onAerobarAction(data: ActionItemData?, aerobarData: DTAerobarType1Data?)

    fun onCheckBoxType1Toggled(type: CheckBoxDataType1?, isChecked: Boolean)

    fun onFilterClicked(data: ActionItemData?)

    fun onTabClicked(data: ActionItemData?)

    fun onCheckoutClicked(data: ActionItemData?)

    fun onTrackClicked(data: ActionItemData?)

    fun onChatClicked(data: ActionItemData?)

    fun onCheckBoxType2Toggled(type: CheckBoxDataType2?)

    fun onHidden()

    fun onLogoutClicked(data: ActionItemData?)

    fun onSignUpClicked(data: ActionItemData?)

    fun onBookmarkClicked(data: ActionItemData?)

    fun onAccordionAction(data: ActionItemData?, type: EdAccordionSnippetDataType1?)

    fun onDownloadClicked(data: ActionItemData?)

    fun onCopyClicked(data: ActionItemData?)

    fun onEnterFullscreen(fullscreenView: View, lifecycleHolder: LifecycleHolder?, exitFullscreen: () -> Unit)

    fun onApplyClicked(data: ActionItemData?)

    fun onResetClicked(data: ActionItemData?)

    fun onExitFullscreen()

    fun onDeselectClicked(data: ActionItemData?)

    fun onTextFieldType2Changed(sequence: CharSequence?, type: EdTextFieldSnippetDataType2?)

    fun onPlayClicked(data: ActionItemData?)

    fun onPauseClicked(data: ActionItemData?)

    fun onIdUpdated(id: String)

    fun onMuteClicked(data: ActionItemData?)

    fun onUnmuteClicked(data: ActionItemData?)

    fun onTabSelected(tabItem: TabItem?)

    fun onBackPressed()

    fun onDirectionsClicked(data: ActionItemData?)

    fun onSortClicked(data: ActionItemData?)

    fun onSeeAllClicked(data: ActionItemData?)

    fun onViewMoreClicked(data: ActionItemData?)

    fun onCollapseClicked(data: ActionItemData?)

    fun handleActionWithValue(data: ActionItemData?, s: String?)

    fun onConfirmClicked(data: ActionItemData?)

    fun onAddClicked(data: ActionItemData?)

    fun onRemoveClicked(data: ActionItemData?)

    fun onImageTextType6Action(data: ActionItemData?, type: EdImageTextSnippetDataType6?)

    fun onSaveClicked(data: ActionItemData?)

    fun onInfoClicked(data: ActionItemData?)

    fun onHelpClicked(data: ActionItemData?)

    fun onIconClicked(data: IconData?)

    fun onPreviousClicked(data: ActionItemData?)

    fun onLifecycleHolderAttached(lifecycleHolder: LifecycleHolder?)

    fun onSettingsClicked(data: ActionItemData?)

    fun onCartClicked(data: ActionItemData?)

    fun onPaymentClicked(data: ActionItemData?)

    fun onOfferClicked(data: ActionItemData?)

    fun onTextFieldType2StateChanged(isEnabled: Boolean, type: EdTextFieldSnippetDataType2?)

    fun onReviewClicked(data: ActionItemData?)

    fun onDismiss()

    fun onVideoClicked(data: ActionItemData?)

    fun onTagClicked(data: ActionItemData?)

    fun onChipClicked(data: ActionItemData?)

    fun onPillType2Action(data: ActionItemData?, type: PillSnippetDataType2?)

    fun onToggleClicked(data: ActionItemData?)

    fun onOrderClicked(data: ActionItemData?)

    fun onSupportClicked(data: ActionItemData?)

    fun onFeedbackClicked(data: ActionItemData?)

    fun onLoginClicked(data: ActionItemData?)

    fun onScrollStarted()

    fun onScrollEnded()

    fun onFavouriteClicked(data: ActionItemData?)

    fun onTextEntered(text: String)

    fun onCollapsibleViewToggled(data: EdCollapsibleViewData?)

    fun onUploadClicked(data: ActionItemData?)

    fun onPasteClicked(data: ActionItemData?)

    fun onRefreshClicked(data: ActionItemData?)

    fun onSelectorBottomSheetRequested(data: DTSelectorBottomSheetData?, identificationData: EdIdentificationData?)

    fun onClearClicked(data: ActionItemData?)

    fun onSelectClicked(data: ActionItemData?)

    fun onIncrementClicked(data: ActionItemData?)

    fun onDecrementClicked(data: ActionItemData?)

    fun onTextSnippetAction(data: ActionItemData?, type: EdTextSnippetDataType1?)

    fun onModalFilterCheckChanged(data: ModalFilterCheckBoxData?, isSelected: Boolean)

    fun onStopClicked(data: ActionItemData?)

    fun onTextSwitchToggled(type: EdTextSwitchSnippetDataType1?)

    fun onFullscreenClicked(data: ActionItemData?)

    fun onMapClicked(data: ActionItemData?)

    fun onImageTextType22Action(data: ActionItemData?, type: DImageTextSnippetDataType22?)

    fun onValueChanged(value: Int)

    fun onSwitchToggled(currentData: EdSwitchData, data: EdIdentificationData?)

    fun handleActionWithText(data: ActionItemData?, s: String?)

    fun onExpandClicked(data: ActionItemData?)

    fun onCloseClicked(data: ActionItemData?)

    fun onCancelClicked(data: ActionItemData?)

    fun onSubmitClicked(data: ActionItemData?)

    fun onShortcutPillClicked(data: ShortcutsPillData?)

    fun onEditClicked(data: ActionItemData?)

    fun onDeleteClicked(data: ActionItemData?)

    fun onRetryClicked(data: ActionItemData?)

    fun onIdSelected(id: String)

    fun onFilterPillClicked(data: FilterPillData?)

    fun onNextClicked(data: ActionItemData?)

    fun onBackClicked(data: ActionItemData?)

    fun onProfileClicked(data: ActionItemData?)

    fun onNotificationClicked(data: ActionItemData?)

    fun onRefresh()

    fun onPassSnippetClicked(type: PassSnippetDataType1?)

    fun onCouponClicked(data: ActionItemData?)

    fun onRatingClicked(data: ActionItemData?)

    fun onPhotoClicked(data: ActionItemData?)

    fun onDateItemAction(data: ActionItemData?, type: DTDateSnippetItemDataType1?)

    fun onLinkClicked(data: ActionItemData?)

    fun onBadgeClicked(data: ActionItemData?)

    // The image-text type 21 callbacks; screens that do not override them treat the tap as a
    // plain action click.
    fun onImageTextSnippetType21Clicked(data: ActionItemData?) = onActionClicked(data)

    fun onSnippetClicked(view: DTImageTextSnippetView?) = onActionClicked(view?.currentData?.clickAction)

    fun onActionClick(data: ActionItemData?) = onActionClicked(data)
}
