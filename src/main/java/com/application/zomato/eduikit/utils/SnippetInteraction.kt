package com.application.zomato.eduikit.utils

import android.view.View
import com.application.zomato.eduikit.accordiansnippet.type1.EdAccordionSnippetDataType1
import com.application.zomato.eduikit.accordiansnippet.type1.EdAccordionSnippetType1
import com.application.zomato.eduikit.accordiansnippet.type2.AccordionSnippetType2View
import com.application.zomato.eduikit.aerobar.type1.DTAerobarType1
import com.application.zomato.eduikit.aerobar.type1.DTAerobarType1Data
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.base.atoms.EdSwitchData
import com.application.zomato.eduikit.base.lifecycle.LifecycleCallbackData
import com.application.zomato.eduikit.base.lifecycle.LifecycleHolder
import com.application.zomato.eduikit.billboardsnippets.crystal.EdCrystalBillBoardSnippet
import com.application.zomato.eduikit.billboardsnippets.ncv.EdNCVBillBoardSnippet
import com.application.zomato.eduikit.billboardsnippets.type1.EdBillBoardSnippetType1
import com.application.zomato.eduikit.billboardsnippets.type2.EdBillBoardSnippetType2
import com.application.zomato.eduikit.billboardsnippets.type3.BillBoardSnippetView
import com.application.zomato.eduikit.bottomContainer.type1.EdCartBottomSnippetContainerType1
import com.application.zomato.eduikit.button.type1.EdButtonSnippetView
import com.application.zomato.eduikit.button.type2.DButtonSnippetType2View
import com.application.zomato.eduikit.button.type3.EdButtonSnippetType3ViewHolder
import com.application.zomato.eduikit.checkbox.type1.CheckBoxDataType1
import com.application.zomato.eduikit.checkbox.type1.CheckBoxViewHolder
import com.application.zomato.eduikit.checkbox.type2.CheckBoxDataType2
import com.application.zomato.eduikit.checkbox.type2.CheckBoxSnippetView
import com.application.zomato.eduikit.collapsibleView.EdCollapsibleView
import com.application.zomato.eduikit.collapsibleView.EdCollapsibleViewData
import com.application.zomato.eduikit.container.type1.ContainerSnippetType1
import com.application.zomato.eduikit.datesnippet.type1.item.DTDateSnippetItemDataType1
import com.application.zomato.eduikit.datesnippet.type1.item.DTDateSnippetItemType1
import com.application.zomato.eduikit.edswitch.type1.EdTextSwitchSnippetDataType1
import com.application.zomato.eduikit.edswitch.type1.EdTextSwitchViewHolder
import com.application.zomato.eduikit.edswitch.type2.EdTextSwitchSnippetType2
import com.application.zomato.eduikit.filters.FilterPillData
import com.application.zomato.eduikit.filters.FilterPillView
import com.application.zomato.eduikit.filters.modal.ModalFilterCheckBoxData
import com.application.zomato.eduikit.filters.modal.ModalFilterCheckBoxVH
import com.application.zomato.eduikit.filters.modal.ModalFilterLeftView
import com.application.zomato.eduikit.filters.modal.ModalFilterRadioVH
import com.application.zomato.eduikit.filters.type2.EdDropdownData
import com.application.zomato.eduikit.filters.type2.FilterDropDownView
import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetType1
import com.application.zomato.eduikit.headersnippet.type2.EdHeaderSnippetType2View
import com.application.zomato.eduikit.histogram.type1.EdHistogramSnippetType1
import com.application.zomato.eduikit.imagesnippet.type1.ImageSnippetView
import com.application.zomato.eduikit.imagesnippet.type2.EdImageSnippetType2View
import com.application.zomato.eduikit.imagesnippet.type3.EdImageSnippetType3
import com.application.zomato.eduikit.imagesnippet.typeProfile.ImageSnippetProfileView
import com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetType1
import com.application.zomato.eduikit.imagetext.type10.EdImageTextSnippetType10View
import com.application.zomato.eduikit.imagetext.type11.EdImageTextSnippetType11View
import com.application.zomato.eduikit.imagetext.type12.EdImageTextSnippetType12
import com.application.zomato.eduikit.imagetext.type13.EdImageTextSnippetType13View
import com.application.zomato.eduikit.imagetext.type14.EdImageTextSnippetType14View
import com.application.zomato.eduikit.imagetext.type15.ImageTextSnippetType15ViewHolder
import com.application.zomato.eduikit.imagetext.type16.EdImageTextSnippetType16
import com.application.zomato.eduikit.imagetext.type17.DImageTextSnippetType17
import com.application.zomato.eduikit.imagetext.type18.EdImageTextSnippetType18View
import com.application.zomato.eduikit.imagetext.type19.EdImageTextSnippetType19
import com.application.zomato.eduikit.imagetext.type2.ImageTextSnippetView as ImageTextType2SnippetView
import com.application.zomato.eduikit.imagetext.type20.ImageTextSnippetView
import com.application.zomato.eduikit.imagetext.type21.DTImageTextSnippetView
import com.application.zomato.eduikit.imagetext.type22.DImageTextSnippetDataType22
import com.application.zomato.eduikit.imagetext.type22.DImageTextSnippetType22
import com.application.zomato.eduikit.imagetext.type23.DTImageTextSnippetType23ViewHolder
import com.application.zomato.eduikit.imagetext.type25.DTImageTextSnippetType25
import com.application.zomato.eduikit.imagetext.type24.ImageTextType24Snippet
import com.application.zomato.eduikit.imagetext.type3.EdImageTextSnippetType3View
import com.application.zomato.eduikit.imagetext.type4.EdImageTextSnippetType4View
import com.application.zomato.eduikit.imagetext.type5.EdImageTextSnippetType5
import com.application.zomato.eduikit.imagetext.type6.EdImageTextSnippetDataType6
import com.application.zomato.eduikit.imagetext.type6.EdImageTextSnippetType6
import com.application.zomato.eduikit.imagetext.type7.EdImageTextSnippetType7
import com.application.zomato.eduikit.imagetext.type8.ImageTextSnippetType8View
import com.application.zomato.eduikit.imagetext.type9.ImageTextSnippetType9View
import com.application.zomato.eduikit.infosnippet.type1.EdInfoSnippetType1ViewHolder
import com.application.zomato.eduikit.mediasnippet.type1.EdMediaSnippetType1
import com.application.zomato.eduikit.mediasnippet.type2.MediaSnippetType2View
import com.application.zomato.eduikit.navigation.type1.EdNavigationHeaderSnippetType1
import com.application.zomato.eduikit.navigation.type2.DTNavHeaderSnippetType2View
import com.application.zomato.eduikit.navigation.type3.DTNavigationHeaderSnippetType3VH
import com.application.zomato.eduikit.offline.OfflineCrystalListingSnippet
import com.application.zomato.eduikit.pass.type1.PassSnippetDataType1
import com.application.zomato.eduikit.pass.type1.PassSnippetType1View
import com.application.zomato.eduikit.pillsnippet.PillSnippetType1
import com.application.zomato.eduikit.pillsnippet.shortcutPill.ShortcutsPillData
import com.application.zomato.eduikit.pillsnippet.shortcutPill.ShortcutsPillView
import com.application.zomato.eduikit.pillsnippet.type2.PillSnippetDataType2
import com.application.zomato.eduikit.pillsnippet.type2.PillSnippetType2View
import com.application.zomato.eduikit.pillsnippet.type4.DPillSnippetType4
import com.application.zomato.eduikit.railsnippet.type1.RailSnippetType1View
import com.application.zomato.eduikit.railsnippet.type2.EdRailSnippetType2View
import com.application.zomato.eduikit.rating.type1.EdRatingSnippetType1View
import com.application.zomato.eduikit.rive.type1.DTRiveSnippetViewHolder
import com.application.zomato.eduikit.searchbarsnippet.type1.EdSearchBarSnippetType1
import com.application.zomato.eduikit.separator.type2.EdSeparatorSnippetType2
import com.application.zomato.eduikit.spotlightsnippet.type1.EdSpotlightSnippetType1
import com.application.zomato.eduikit.spotlightsnippet.type2.SpotlightSnippetView
import com.application.zomato.eduikit.spotlightsnippet.type3.DTSpotlightSnippetType3
import com.application.zomato.eduikit.spotlightsnippet.type4.SpotlightSnippetType4View
import com.application.zomato.eduikit.star.type1.EdStarSnippetType1ViewHolder
import com.application.zomato.eduikit.star.type2.StarSnippetType2View
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetCallbacks
import com.application.zomato.eduikit.tag.type1.EdTagSnippetViewType1
import com.application.zomato.eduikit.textfieldsnippet.common.DTSelectorBottomSheetData
import com.application.zomato.eduikit.textfieldsnippet.type1.EdTextFieldSnippetDataType1
import com.application.zomato.eduikit.textfieldsnippet.type1.EdTextFieldSnippetView
import com.application.zomato.eduikit.textfieldsnippet.type2.EdTextFieldSnippetDataType2
import com.application.zomato.eduikit.textfieldsnippet.type2.EdTextFieldSnippetType2
import com.application.zomato.eduikit.textsnippet.type1.EdTextSnippetDataType1
import com.application.zomato.eduikit.textsnippet.type1.EdTextSnippetType1
import com.application.zomato.eduikit.textsnippet.type2.EdTextSnippetType2
import com.application.zomato.eduikit.textsnippet.type3.EdTextSnippetViewHolder
import com.application.zomato.eduikit.textsnippet.type4.EdTextSnippetType4
import com.application.zomato.eduikit.textsnippet.type5.EdTextSnippetType5View
import com.application.zomato.eduikit.textsnippet.type6.EdTextSnippetType6
import com.application.zomato.eduikit.textsnippet.type7.EdTextSnippetType7
import com.application.zomato.eduikit.textsnippet.type8.EdTextSnippetType8VH
import com.application.zomato.eduikit.ticketsnippet.type1.DTTicketSnippetType1View
import com.application.zomato.eduikit.toolbar.searchToolbar.SearchToolbar
import com.application.zomato.eduikit.tooltip.tooltipType1.TooltipType1View
import com.application.zomato.eduikit.youtubesnippet.type1.YouTubeSnippetType1VH
import com.application.zomato.eduikit.youtubesnippet.type2.YouTubeSnippetType2
import com.google.android.material.datepicker.MaterialDatePicker
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData

// Callbacks a snippet view sends to the screen that hosts it; NoOpSnippetInteraction ignores them all.
interface SnippetInteraction :
    AccordionSnippetType2View.Interaction,
    BillBoardSnippetView.BillBoardInteraction,
    CheckBoxSnippetView.CheckBoxInteraction,
    CheckBoxViewHolder.CheckBoxInteraction,
    ContainerSnippetType1.Interaction,
    DButtonSnippetType2View.ButtonInteraction,
    DImageTextSnippetType17.ImageTextSnippetInteraction,
    DImageTextSnippetType22.Interaction,
    DPillSnippetType4.DPillSnippetType4Listener,
    DTAerobarType1.Interaction,
    DTDateSnippetItemType1.Interaction,
    DTImageTextSnippetType23ViewHolder.Interaction,
    DTImageTextSnippetType25.InteractionListener,
    DTNavHeaderSnippetType2View.OnActionClickListener,
    DTNavigationHeaderSnippetType3VH.Interaction,
    DTRiveSnippetViewHolder.Interaction,
    DTSpotlightSnippetType3.InteractionListener,
    DTTicketSnippetType1View.InteractionListener,
    EdAccordionSnippetType1.Interaction,
    EdBillBoardSnippetType1.Interaction,
    EdBillBoardSnippetType2.EdBillBoardSnippetType2Interaction,
    EdButtonSnippetType3ViewHolder.EdButtonSnippetType3Interaction,
    EdButtonSnippetView.ButtonInteraction,
    EdCartBottomSnippetContainerType1.EdCartActionListener,
    EdCollapsibleView.Interaction,
    EdCrystalBillBoardSnippet.InteractionListener,
    EdHeaderSnippetType1.Interaction,
    EdHeaderSnippetType2View.Interaction,
    EdHistogramSnippetType1.InteractionListener,
    EdImageSnippetType3.EdImageSnippetInteraction,
    EdImageSnippetType2View.Interaction,
    EdImageTextSnippetType1.Interaction,
    EdImageTextSnippetType10View.Interaction,
    EdImageTextSnippetType11View.EdImageTextSnippetType11Interaction,
    EdImageTextSnippetType12.EdImageTextCallback,
    EdImageTextSnippetType13View.Interaction,
    EdImageTextSnippetType14View.Interaction,
    EdImageTextSnippetType16.Interaction,
    EdImageTextSnippetType18View.ItemInteraction,
    EdImageTextSnippetType19.ActionListener,
    EdImageTextSnippetType3View.ActionListener,
    EdImageTextSnippetType4View.Interaction,
    EdImageTextSnippetType5.EdImageTextSnippetType5Interaction,
    EdImageTextSnippetType6.EdImageTextSnippetType6Interaction,
    EdImageTextSnippetType7.ExpandStateListener,
    EdInfoSnippetType1ViewHolder.Interaction,
    EdMediaSnippetType1.EdMediaSnippetType1Listener,
    EdNCVBillBoardSnippet.NcvInteraction,
    EdNavigationHeaderSnippetType1.NavigationHeaderInteraction,
    EdRailSnippetType2View.RailSnippetInteraction,
    EdRatingSnippetType1View.RatingSnippetInteraction,
    EdSearchBarSnippetType1.Interaction,
    EdSeparatorSnippetType2.Interaction,
    EdSpotlightSnippetType1.ActionCallback,
    EdStarSnippetType1ViewHolder.Interaction,
    EdTagSnippetViewType1.TagInteraction,
    EdTextFieldSnippetType2.Interaction,
    EdTextFieldSnippetView.EdTextFieldSnippetInteraction,
    EdTextSnippetType1.Interaction,
    EdTextSnippetType2.Interaction,
    EdTextSnippetType4.EdTextSnippetInteraction,
    EdTextSnippetType5View.EdTextSnippetType5Interaction,
    EdTextSnippetType6.ActionListener,
    EdTextSnippetType7.ActionInteraction,
    EdTextSnippetType8VH.EdTextSnippetType8Interaction,
    EdTextSnippetViewHolder.Interaction,
    EdTextSwitchSnippetType2.SwitchInteraction,
    EdTextSwitchViewHolder.Interaction,
    FilterDropDownView.FilterDropDownInteraction,
    FilterPillView.FilterPillInteraction,
    ImageSnippetProfileView.ProfileInteraction,
    ImageSnippetView.ImageSnippetInteraction,
    ImageTextSnippetType15ViewHolder.ActionCallback,
    ImageTextSnippetType8View.Interaction,
    ImageTextSnippetType9View.Interaction,
    ImageTextSnippetView.ActionClickListener,
    ImageTextType2SnippetView.Interaction,
    ImageTextType24Snippet.Interaction,
    MediaSnippetType2View.ActionListener,
    ModalFilterCheckBoxVH.ModalFilterCheckBoxInteraction,
    ModalFilterLeftView.Interaction,
    ModalFilterRadioVH.ModalFilterRadioInteraction,
    OfflineCrystalListingSnippet.OfflineCrystalListingInteraction,
    PassSnippetType1View.PassSnippetType1Interaction,
    PillSnippetType1.PillSnippetActionListener,
    PillSnippetType2View.Interaction,
    RailSnippetType1View.Interaction,
    SearchToolbar.Callback,
    ShortcutsPillView.SelectionListener,
    SpotlightSnippetType4View.SpotlightSnippetType4Interaction,
    SpotlightSnippetView.Interaction,
    StarSnippetType2View.Interaction,
    TabSnippetCallbacks,
    TooltipType1View.TooltipInteraction,
    YouTubeSnippetType1VH.Interaction,
    YouTubeSnippetType2.Interaction {
    override fun onActionClicked(data: ActionItemData?)

    fun checkCondition(flag: Boolean): Boolean?

    fun onShown()

    override fun onButtonClicked(data: ActionItemData?)

    fun onHeaderClicked(data: ActionItemData?)

    fun onFooterClicked(data: ActionItemData?)

    fun onImageClicked(data: ActionItemData?)

    fun onTitleClicked(data: ActionItemData?)

    fun onSubtitleClicked(data: ActionItemData?)

    fun onCardClicked(data: ActionItemData?)

    fun onBannerClicked(data: ActionItemData?)

    fun showDatePicker(datePicker: MaterialDatePicker<Long>)

    override fun onRightButtonClicked(data: ActionItemData?)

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

    override fun onActionClick(data: ActionItemData?) = onActionClicked(data)

    // The callbacks of the snippet views this interaction is handed to; those that carry an action
    // treat it as a plain action click, the rest pass on to the matching callback above or do nothing.
    override fun onBillBoardSnippetClicked(actionItemData: ActionItemData?) = onActionClicked(actionItemData)
    override fun onCheckBoxClicked(data: CheckBoxDataType2) = onCheckBoxType2Toggled(data)
    override fun onSelectionChanged(checkBoxData: CheckBoxDataType1, isSelected: Boolean) = onCheckBoxType1Toggled(checkBoxData, isSelected)
    override fun onToggleIconClicked(actionItemData: ActionItemData?) = onActionClicked(actionItemData)
    override fun handleClickAction(clickAction: ActionItemData?) = onActionClicked(clickAction)
    override fun onRightBottomButtonClicked(clickAction: ActionItemData?) = onActionClicked(clickAction)
    override fun onAction(actionData: ActionItemData?) = onActionClicked(actionData)
    override fun onItemAction(actionItemData: ActionItemData?, snippetData: DImageTextSnippetDataType22?) = onImageTextType22Action(actionItemData, snippetData)
    override fun onItemClicked(actionItemData: ActionItemData?) = onActionClicked(actionItemData)
    override fun onItemLongClicked(actionItemData: ActionItemData?) = onActionClicked(actionItemData)
    override fun onContainerClick(actionItemData: ActionItemData?) = onActionClicked(actionItemData)
    override fun onActionWithData(actionItemData: ActionItemData?, data: DTAerobarType1Data?) = onAerobarAction(actionItemData, data)
    override fun onAction(actionItemData: ActionItemData, item: DTDateSnippetItemDataType1) = onDateItemAction(actionItemData, item)
    override fun onActionClick6(actionItemData: ActionItemData?) = onActionClicked(actionItemData)
    override fun onActionItemClick(item: ActionItemData?) = onActionClicked(item)
    override fun onActionClick2(actionItemData: ActionItemData) = onActionClicked(actionItemData)
    override fun onAction(actionItemData: ActionItemData?, edAccordionSnippetDataType1: EdAccordionSnippetDataType1?) = onAccordionAction(actionItemData, edAccordionSnippetDataType1)
    override fun onSubtitleClick(data: ActionItemData?) = onActionClicked(data)
    override fun onActionClick3(clickAction: ActionItemData?) = onActionClicked(clickAction)
    override fun onItemAction2(clickAction: ActionItemData) = onActionClicked(clickAction)
    override fun onTitleClick(clickActionItemData: ActionItemData?) = onActionClicked(clickActionItemData)
    override fun onRightIconClick(rightIconActionData: ActionItemData?) = onActionClicked(rightIconActionData)
    override fun onCheckboxToggle(rightIconActionData: ActionItemData?) = onActionClicked(rightIconActionData)
    override fun onToggle(data: EdCollapsibleViewData) = onCollapsibleViewToggled(data)
    override fun onPrimaryAction(data: ActionItemData?) = onActionClicked(data)
    override fun onSecondaryAction(data: ActionItemData?) = onActionClicked(data)
    override fun onActionClicked3(data: ActionItemData?) = onActionClicked(data)
    override fun onImageSnippetClicked(data: ActionItemData?) = onActionClicked(data)
    override fun onEdImageSnippetType2Clicked(data: ActionItemData?) = onActionClicked(data)
    override fun onTitleTapped(data: ActionItemData?) = onActionClicked(data)
    override fun onRightIconTapped(data: ActionItemData?) = onActionClicked(data)
    override fun onRightButtonTapped(data: ActionItemData?) = onActionClicked(data)
    override fun onBottomButtonTapped(data: ActionItemData?) = onActionClicked(data)
    override fun onToggleIconTapped(data: ActionItemData?) = onActionClicked(data)
    override fun onClickAction(clickAction: ActionItemData?) = onActionClicked(clickAction)
    override fun onItemClick(item: ActionItemData?) = onActionClicked(item)
    override fun onButtonClick(item: ActionItemData?) = onActionClicked(item)
    override fun onAction2(actionItemData: ActionItemData) = onActionClicked(actionItemData)
    override fun onAction3(actionItemData: ActionItemData) = onActionClicked(actionItemData)
    override fun onClick(actionItemData: ActionItemData?) = onActionClicked(actionItemData)
    override fun onActionLongPress(action: ActionItemData?) = onActionClicked(action)
    override fun onSnippetExpanded() {}
    override fun onActionItemClick3(actionItemData: ActionItemData?) = onActionClicked(actionItemData)
    override fun onSnippetCollapsed() {}
    override fun onActionClick4(actionData: ActionItemData?) = onActionClicked(actionData)
    override fun onActionItemClicked(actionItemData: ActionItemData?) = onActionClicked(actionItemData)
    override fun onHeaderAction(action: ActionItemData?) = onActionClicked(action)
    override fun onContainerAction(action: ActionItemData?) = onActionClicked(action)
    override fun onRightIconClick(icon: IconData) = onIconClicked(icon)
    override fun onRightTagAction(action: ActionItemData?) = onActionClicked(action)
    override fun onClickActionTapped(actionItemData: ActionItemData?) = onActionClicked(actionItemData)
    override fun onActionSubmitted(actionItemData: ActionItemData?, text: String?) = onActionClicked(actionItemData)
    override fun onQueryChanged(text: String) {}
    override fun onSearchTapped() {}
    override fun onTagActionClicked(actionItemData: ActionItemData?) = onActionClicked(actionItemData)
    override fun onRatingChanged(section: Int) {}
    override fun onValidationChanged(valid: Boolean, data: EdTextFieldSnippetDataType2?) {}
    override fun onDatePickerReady(datePicker: MaterialDatePicker<Long>) = showDatePicker(datePicker)
    override fun onBottomSheetSelected(data: DTSelectorBottomSheetData?, identification: EdIdentificationData?) = onSelectorBottomSheetRequested(data, identification)
    override fun onTextValueChanged(text: CharSequence?, data: EdTextFieldSnippetDataType2?) = onTextFieldType2Changed(text, data)
    override fun onFocusChanged(hasFocus: Boolean, data: EdTextFieldSnippetDataType2?) = onTextFieldType2StateChanged(hasFocus, data)
    override fun onInputChanged(text: CharSequence?, data: EdTextFieldSnippetDataType1?) = onTextFieldType1Changed(text, data)
    override fun onItemClickWithData(actionItemData: ActionItemData?, data: EdTextSnippetDataType1?) = onTextSnippetAction(actionItemData, data)
    // The typed text goes along with the input's action (the pay-bill cart reads the amount from it).
    override fun onInputChanged(inputAction: ActionItemData?, inputText: String) = handleActionWithText(inputAction, inputText)
    override fun onEditorDone() {}
    override fun onSnippetClicked() {}
    override fun onSwitchClicked(data: EdSwitchData, identity: EdIdentificationData?) = onSwitchToggled(data, identity)
    override fun onInteraction(data: EdTextSwitchSnippetDataType1?) = onTextSwitchToggled(data)
    override fun onDropDownSelected(dropDownData: EdDropdownData) = onDropdownClicked(dropDownData)
    override fun onPillClicked(data: FilterPillData) = onFilterPillClicked(data)
    override fun onItemAction(actionItemData: ActionItemData?) = onActionClicked(actionItemData)
    override fun onActionClicked2(actionData: ActionItemData?) = onActionClicked(actionData)
    override fun onSnippetClick(data: ActionItemData?) = onActionClicked(data)
    override fun onActionClick5(actionItemData: ActionItemData?) = onActionClicked(actionItemData)
    override fun onItemCheckedChanged(data: ModalFilterCheckBoxData?, checked: Boolean) = onModalFilterCheckChanged(data, checked)
    override fun onFilterSelected(filterId: String) {}
    override fun onItemClicked(tabId: String) {}
    override fun onPassClicked(passData: PassSnippetDataType1?) = onPassSnippetClicked(passData)
    override fun onItemAction(actionItemData: ActionItemData?, data: PillSnippetDataType2?) = onPillType2Action(actionItemData, data)
    override fun onActionLongClicked(data: ActionItemData?) = onActionClicked(data)
    override fun onBackClicked() = onBackPressed()
    override fun onSelectionChanged(data: ShortcutsPillData?) = onShortcutPillClicked(data)
    override fun reset() {}
    override fun notifyDataChanged() {}
    override fun selectTab(tabItem: TabItem?) {}
    override fun onCollapse(lifecycleCallbackData: LifecycleCallbackData?) {}
    override fun onFullscreenRequested(fullscreenView: View, lifecycleCallbackData: LifecycleCallbackData?, exitFullscreen: () -> Unit) =
        onEnterFullscreen(fullscreenView, lifecycleCallbackData, exitFullscreen)
    override fun transform(toBoolean: Boolean): Boolean? = checkCondition(toBoolean)

    // A selection control's pick by its position; screens with one (e.g. the support page's
    // options) override it.
    fun onSelectionChanged(index: Int) {}
}
