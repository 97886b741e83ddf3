package com.zomato.android.zcommons.v2_filters.viewmodel

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.ToggleButtonHolder
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.RailItemsData
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2.InteractiveSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType6.InteractiveSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7.InteractiveSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type21.ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.type23.ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.type25.ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.type26.ImageTextSnippetDataType26
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.type41.ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.type42.ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type6.ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type3.V2ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6.ZV2ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.inforail.type10.InfoRailType10ItemData
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data
import com.zomato.ui.lib.organisms.snippets.menuCustomisationHeaderMedia.MediaHeaderWithUIConfigData
import com.zomato.ui.lib.organisms.snippets.promo.cards.data.PromoCardData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.V2RestaurantCardDataType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ImageVideoPlayerSnippet.ImageVideoPlayerSnippetData
import java.lang.ref.WeakReference

// Forwards snippet interaction callbacks (impressions, clicks and state changes) to the injected provider.
class V2FiltersBottomSheetViewModelImpl(
    private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
    ) : ViewModel(),
    V2FiltersBottomSheetViewModel,
    IBaseCommonSnippetInteractionProvider,
    TabSnippetInteraction{   

    /**
     * The impression is forwarded with non-null data. This matches the non-null parameter on the
     * sibling top-right-button callback below.
     */
    override fun onImageTextSnippetType33Impression(data: ImageTextSnippetDataType33) {
        snippetInteractionProvider.onImageTextSnippetType33Impression(data)
    }

    override fun onImageTextSnippetType33TopRightButtonClicked(data: ImageTextSnippetDataType33) {
        snippetInteractionProvider.onImageTextSnippetType33TopRightButtonClicked(data)
    }

    override fun onImageTextType10BottomButtonClick(type: ImageTextSnippetDataType10?) {
        snippetInteractionProvider.onImageTextType10BottomButtonClick(type)
    }

    override fun onImageTextType14V2Impression(cardModel: V2ImageTextSnippetDataType14?) {
        snippetInteractionProvider.onImageTextType14V2Impression(cardModel)
    }

    override fun onImageTextType14V2RightActionClick(cardModel: V2ImageTextSnippetDataType14?) {
        snippetInteractionProvider.onImageTextType14V2RightActionClick(cardModel)
    }

    override fun onImageTextType15V2ActionClick(cardModel: V2ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onImageTextType15V2ActionClick(cardModel)
    }

    override fun onImageTextType15V2BottomActionClick(cardModel: V2ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onImageTextType15V2BottomActionClick(cardModel)
    }

    override fun onImageTextType15V2RightActionClick(cardModel: V2ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onImageTextType15V2RightActionClick(cardModel)
    }

    /**
     * This is one of the few click handlers with a non-null data parameter.
     */
    override fun onImageTextType16Click(dataType16: ImageTextSnippetDataType16) {
        snippetInteractionProvider.onImageTextType16Click(dataType16)
    }

    override fun onImageTextType17Click(type: ImageTextSnippetDataType17?) {
        snippetInteractionProvider.onImageTextType17Click(type)
    }

    override fun onImageTextType18Click(type: ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onImageTextType18Click(type)
    }

    override fun onImageTextType18Impression(type: ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onImageTextType18Impression(type)
    }

    override fun onImageTextType18OverlayImageClick(type: ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onImageTextType18OverlayImageClick(type)
    }

    override fun onImageTextType1Click(type: ImageTextSnippetDataType1?) {
        snippetInteractionProvider.onImageTextType1Click(type)
    }

    override fun onImageTextType1V2Click(cardModel: V2ImageTextSnippetDataType1?) {
        snippetInteractionProvider.onImageTextType1V2Click(cardModel)
    }

    override fun onImageTextType21Click(type: ImageTextSnippetDataType21?) {
        snippetInteractionProvider.onImageTextType21Click(type)
    }

    override fun onImageTextType21Impression(type: ImageTextSnippetDataType21?) {
        snippetInteractionProvider.onImageTextType21Impression(type)
    }

    override fun onImageTextType22Click(item: ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onImageTextType22Click(item)
    }

    override fun onImageTextType22Impression(item: ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onImageTextType22Impression(item)
    }

    override fun onImageTextType23Click(item: ImageTextSnippetDataType23?) {
        snippetInteractionProvider.onImageTextType23Click(item)
    }

    override fun onImageTextType25Click(item: ImageTextSnippetDataType25?) {
        snippetInteractionProvider.onImageTextType25Click(item)
    }

    override fun onImageTextType26ItemClicked(item: ImageTextSnippetDataType26?) {
        snippetInteractionProvider.onImageTextType26ItemClicked(item)
    }

    override fun onImageTextType26ItemViewed(item: ImageTextSnippetDataType26?) {
        snippetInteractionProvider.onImageTextType26ItemViewed(item)
    }

    override fun onImageTextType2Click(type: ImageTextSnippetDataType2?) {
        snippetInteractionProvider.onImageTextType2Click(type)
    }

    override fun onImageTextType2V2Click(cardModel: V2ImageTextSnippetDataType2?) {
        snippetInteractionProvider.onImageTextType2V2Click(cardModel)
    }

    override fun onImageTextType30Click(item: ImageTextSnippetDataType30?) {
        snippetInteractionProvider.onImageTextType30Click(item)
    }

    override fun onImageTextType30RightButtonClick(item: ImageTextSnippetDataType30?) {
        snippetInteractionProvider.onImageTextType30RightButtonClick(item)
    }

    /**
     * Only the action is passed on, not the snippet data. The provider cannot tell which snippet
     * the icon belonged to unless the action itself carries that.
     */
    override fun onImageTextType30RightIconClick(
        actionData: ActionItemData?,
    ) {
        snippetInteractionProvider.onImageTextType30RightIconClick(actionData)
    }

    override fun onImageTextType31Click(type: ImageTextSnippetDataType31?) {
        snippetInteractionProvider.onImageTextType31Click(type)
    }

    override fun onImageTextType33ButtonClick(actionData: ActionItemData?) {
        snippetInteractionProvider.onImageTextType33ButtonClick(actionData)
    }

    override fun onImageTextType35Click(item: ImageTextSnippetDataType35?) {
        snippetInteractionProvider.onImageTextType35Click(item)
    }

    override fun onImageTextType3Click(type: ImageTextSnippetDataType3?) {
        snippetInteractionProvider.onImageTextType3Click(type)
    }

    override fun onImageTextType3V2Click(cardModel: V2ImageTextSnippetDataType3?) {
        snippetInteractionProvider.onImageTextType3V2Click(cardModel)
    }

    override fun onImageTextType41Click(item: ImageTextSnippetDataType41?) {
        snippetInteractionProvider.onImageTextType41Click(item)
    }

    override fun onImageTextType42Click(type: ImageTextSnippetDataType42?) {
        snippetInteractionProvider.onImageTextType42Click(type)
    }

    override fun onImageTextType43ButtonClick(
        buttonData: ButtonData?,
        type: ImageTextSnippetDataType43?,
    ) {
        snippetInteractionProvider.onImageTextType43ButtonClick(buttonData, type)
    }

    override fun onImageTextType43Click(
        actionData: ActionItemData?,
        type: ImageTextSnippetDataType43?,
    ) {
        snippetInteractionProvider.onImageTextType43Click(actionData, type)
    }

    override fun onImageTextType4Click(type: ImageTextSnippetDataType4?) {
        snippetInteractionProvider.onImageTextType4Click(type)
    }

    override fun onImageTextType5Click(type: ImageTextSnippetDataType5?) {
        snippetInteractionProvider.onImageTextType5Click(type)
    }

    /**
     * The view reference is forwarded inside its weak wrapper and is never unwrapped here. This
     * class therefore holds no strong reference to the view.
     */
    override fun onImageTextType5TopRightIconClick(
        actionData: ActionItemData?,
        ref: WeakReference<View>?
    ) {
        snippetInteractionProvider.onImageTextType5TopRightIconClick(actionData, ref)
    }

    override fun onImageTextType6Click(type: ImageTextSnippetDataType6?) {
        snippetInteractionProvider.onImageTextType6Click(type)
    }

    override fun onImageTextType6V2Click(cardModel: ZV2ImageTextSnippetDataType6?) {
        snippetInteractionProvider.onImageTextType6V2Click(cardModel)
    }

    override fun onImageTextType7Click(type: ImageTextSnippetDataType7?) {
        snippetInteractionProvider.onImageTextType7Click(type)
    }

    override fun onImageTextType7V10ActionClick(cardModel: V2ImageTextSnippetDataType10?) {
        snippetInteractionProvider.onImageTextType7V10ActionClick(cardModel)
    }

    override fun onImageTextType7V2Click(cardModel: ZV2ImageTextSnippetDataType7?) {
        snippetInteractionProvider.onImageTextType7V2Click(cardModel)
    }

    override fun onImageTextType8Click(type: ImageTextSnippetDataType8?) {
        snippetInteractionProvider.onImageTextType8Click(type)
    }

    override fun onImageTextType9Click(type: ImageTextSnippetDataType9?) {
        snippetInteractionProvider.onImageTextType9Click(type)
    }

    override fun onImageTextType9V2Click(cardModel: V2ImageTextSnippetDataType9?) {
        snippetInteractionProvider.onImageTextType9V2Click(cardModel)
    }

    override fun onImageTimerSnippetType1Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onImageTimerSnippetType1Clicked(actionItemData)
    }

    /**
     * The flag describes the mute state before the tap. The provider receives it unchanged and
     * decides the new state.
     */
    override fun onImageVideoSnippetMuteIconClick(isCurrentMute: Boolean) {
        snippetInteractionProvider.onImageVideoSnippetMuteIconClick(isCurrentMute)
    }

    override fun onImageVideoSnippetSnippetClick(data: ImageVideoPlayerSnippetData?) {
        snippetInteractionProvider.onImageVideoSnippetSnippetClick(data)
    }

    override fun onInfoRailType10TabChanged(data: InfoRailType10ItemData?) {
        snippetInteractionProvider.onInfoRailType10TabChanged(data)
    }

    /**
     * The filters map is forwarded as received. Null keys, null list items or a null map all reach
     * the provider unchanged.
     */
    override fun onInfoRailType16FilterItemClicked(
        actionData: ActionItemData?,
        filters: Map<String?, List<UniversalRvData?>>?
    ) {
        snippetInteractionProvider.onInfoRailType16FilterItemClicked(actionData, filters)
    }

    /**
     * This behaves like the type 16 filter click above, with the same nullable map shape passed
     * through unchanged.
     */
    override fun onInfoRailType17ItemClicked(
        actionData: ActionItemData?,
        filters: Map<String?, List<UniversalRvData?>>?
    ) {
        snippetInteractionProvider.onInfoRailType17ItemClicked(actionData, filters)
    }

    /**
     * Tracking data travels with the action so the provider can use both for the same click.
     */
    override fun onInfoRailType3Clicked(
        actionData: ActionItemData?,
        uiTrackingDataProvider: UiTrackingData?
    ) {
        snippetInteractionProvider.onInfoRailType3Clicked(actionData, uiTrackingDataProvider)
    }

    /**
     * Unlike most handlers here, this one takes a non-null action. Callers must supply one, and it
     * is handed to the provider as is.
     */
    override fun onInfoRailType4Clicked(actionItemData: ActionItemData) {
        snippetInteractionProvider.onInfoRailType4Clicked(actionItemData)
    }

    override fun onInfoRailType4RightIconClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onInfoRailType4RightIconClicked(actionItemData)
    }

    override fun onInfoRailType5AnimationFinished(data: InfoRailType5Data?) {
        snippetInteractionProvider.onInfoRailType5AnimationFinished(data)
    }

    override fun onInfoRailType5AnimationStarted(data: InfoRailType5Data?) {
        snippetInteractionProvider.onInfoRailType5AnimationStarted(data)
    }

    override fun onInfoRailType5ButtonClicked(data: InfoRailType5Data?) {
        snippetInteractionProvider.onInfoRailType5ButtonClicked(data)
    }

    override fun onInfoRailType7BottomViewClick(cardModel: V2RestaurantCardDataType4?) {
        snippetInteractionProvider.onInfoRailType7BottomViewClick(cardModel)
    }

    /**
     * The params string is passed through opaquely and is not parsed here.
     */
    override fun onInfoRailType8ButtonClick(buttonData: ButtonData?, params: String?) {
        snippetInteractionProvider.onInfoRailType8ButtonClick(buttonData, params)
    }

    override fun onInfoRailType9ButtonClick(buttonData: ButtonData?) {
        snippetInteractionProvider.onInfoRailType9ButtonClick(buttonData)
    }

    override fun onInfoType7ButtonClicked(buttonData: ButtonData?) {
        snippetInteractionProvider.onInfoType7ButtonClicked(buttonData)
    }

    /**
     * Instruction params are forwarded as a raw nullable string.
     */
    override fun onInstructionParamsUpdated(instructionParams: String?) {
        snippetInteractionProvider.onInstructionParamsUpdated(instructionParams)
    }

    override fun onInteractiveSnippetType2Clicked(
        data: InteractiveSnippetDataType2?,
    ) {
        snippetInteractionProvider.onInteractiveSnippetType2Clicked(data)
    }

    override fun onInteractiveSnippetType2RightImageClicked(
        data: InteractiveSnippetDataType2?,
    ) {
        snippetInteractionProvider.onInteractiveSnippetType2RightImageClicked(data)
    }

    override fun onInteractiveSnippetType3Clicked(data: InteractiveSnippetDataType3?) {
        snippetInteractionProvider.onInteractiveSnippetType3Clicked(data)
    }

    override fun onInteractiveSnippetType3DropdownClicked(
        actionItemData: ActionItemData?
    ) {
        snippetInteractionProvider.onInteractiveSnippetType3DropdownClicked(actionItemData)
    }

    override fun onInteractiveSnippetType4DropdownClicked(
        actionItemData: ActionItemData?
    ) {
        snippetInteractionProvider.onInteractiveSnippetType4DropdownClicked(actionItemData)
    }

    override fun onInteractiveSnippetType6ItemClicked(
        item: ActionItemData?,
        parentData: InteractiveSnippetDataType6?
    ) {
        snippetInteractionProvider.onInteractiveSnippetType6ItemClicked(item, parentData)
    }

    override fun onInteractiveSnippetType6ToggleClicked(
        item: ActionItemData?,
        data: InteractiveSnippetDataType6?,
    ) {
        snippetInteractionProvider.onInteractiveSnippetType6ToggleClicked(item, data)
    }

    /**
     * The checkbox state comes first, ahead of the action and the snippet, and it is forwarded in
     * that same order.
     */
    override fun onInteractiveType7PreferenceCheckBoxClicked(
        isSelected: Boolean,
        clickAction: ActionItemData?,
        data: InteractiveSnippetDataType7?,
    ) {
        snippetInteractionProvider.onInteractiveType7PreferenceCheckBoxClicked(isSelected, clickAction, data)
    }

    /**
     * The slider position is forwarded as given, with no range check in this class.
     */
    override fun onInteractiveType7SliderPointSelected(
        position: Int,
        actionItemData: ActionItemData?,
        item: InteractiveSnippetDataType7?
    ) {
        snippetInteractionProvider.onInteractiveType7SliderPointSelected(position, actionItemData, item)
    }

    /**
     * The click action is non-null while the snippet data may be null. Both are forwarded together
     * without checks.
     */
    override fun onInteractiveType7TriggerClickAction(
        clickAction: ActionItemData,
        item: InteractiveSnippetDataType7?,
    ) {
        snippetInteractionProvider.onInteractiveType7TriggerClickAction(clickAction, item)
    }

    /**
     * Playback-state callbacks are not forwarded, so the provider never sees loading changes from
     * this view model. Forwarding them would mean every player event in the sheet reaches the
     * provider.
     */
    override fun onIsLoadingChanged(isLoading: Boolean) { }

    /**
     * Play and pause transitions stop here as well. Any reaction to playback must be added in this
     * body, because the provider is not called.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) { }

    override fun onItemClicked(data: RailItemsData?) {
        snippetInteractionProvider.onItemClicked(data)
    }

    /**
     * Both items are forwarded in order. Either may be null.
     */
    override fun onKnowMoreClicked(item: PromoCardData?, item2: UniversalRvData?) {
        snippetInteractionProvider.onKnowMoreClicked(item, item2)
    }

    /**
     * The data parameter is non-null here, unlike the nullable parameters on most forwarded
     * callbacks.
     */
    override fun onLeftImageClicked(data: CrystalSnippetDataType1) {
        snippetInteractionProvider.onLeftImageClicked(data)
    }

    /**
     * This override is kept only to satisfy the inherited listener contract, and it stays empty
     * like its replacement above. The annotation repeats the inherited deprecation so callers
     * still get the warning.
     */
    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(isLoading: Boolean) { }

    override fun onMaxQuantityAdded(data: ToggleButtonHolder?) {
        snippetInteractionProvider.onMaxQuantityAdded(data)
    }

    /**
     * Seek-limit updates are ignored. The value is in milliseconds and is not stored or passed on.
     */
    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) { }

    override fun onMediaHeaderWithUIConfigIconClicked(
        actionItemData: ActionItemData?,
        url: String?
    ) {
        snippetInteractionProvider.onMediaHeaderWithUIConfigIconClicked(actionItemData, url)
    }

    override fun onMediaHeaderWithUIConfigViewed(item: MediaHeaderWithUIConfigData?) {
        snippetInteractionProvider.onMediaHeaderWithUIConfigViewed(item)
    }

    /**
     * Media item transitions are dropped along with their reason code. Nothing in this class
     * tracks which item is current.
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) { }

    /**
     * Metadata changes for the current media are not forwarded. This keeps them apart from the
     * snippet metadata-interface callbacks further down, which do reach the provider.
     */
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata?) { }

    override fun onMenuItemDescriptionExpanded(item: ImageTextSnippetDataType36?) {
        snippetInteractionProvider.onMenuItemDescriptionExpanded(item)
    }

    /**
     * Timed metadata from the stream is ignored. Despite the similar name, it is unrelated to the
     * stepper callbacks below.
     */
    override fun onMetadata(metadata: Metadata?) { }

    /**
     * The answer comes straight from the provider, so whether the stepper may add is decided
     * there. This class adds no condition of its own.
     */
    override fun onMetadataInterfaceAddStepperActionAllowed(): Boolean {
        return snippetInteractionProvider.onMetadataInterfaceAddStepperActionAllowed()
    }

    override fun onMetadataInterfaceStepperDecrementClicked(data: ToggleButtonHolder?) {
        snippetInteractionProvider.onMetadataInterfaceStepperDecrementClicked(data)
    }

    /**
     * The Boolean result is passed back unchanged. The caller's handling of the increment depends
     * on what the provider returns.
     */
    override fun onMetadataInterfaceStepperIncrementClicked(data: ToggleButtonHolder?): Boolean {
        return snippetInteractionProvider.onMetadataInterfaceStepperIncrementClicked(data)
    }

    override fun onMetadataInterfaceStepperTapped(data: ToggleButtonHolder?) {
        snippetInteractionProvider.onMetadataInterfaceStepperTapped(data)
    }

    /**
     * The misspelt name matches the inherited member and must stay as written. Renaming it would
     * stop it overriding the interface method.
     */
    override fun onMetdataInterfaceItemViewed(data: ToggleButtonHolder?) {
        snippetInteractionProvider.onMetdataInterfaceItemViewed(data)
    }

}
