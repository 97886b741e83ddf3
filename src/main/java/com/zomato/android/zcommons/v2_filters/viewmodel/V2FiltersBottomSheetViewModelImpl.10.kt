package com.zomato.android.zcommons.v2_filters.viewmodel

import androidx.lifecycle.ViewModel
import androidx.media3.common.VideoSize
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10ExpandedContainerItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26.V3ImageTextSnippetDataType26
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.ZV3ImageTextSnippetDataType82
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.SwitchItem
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.V3ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type38.V3ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.V3ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.ZV3ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.ZV3VideoTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type49.V3ImageTextSnippetDataType49
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type50.V3ImageTextSnippetDataType50
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type51.ZV3ImageTextSnippetDataType51
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.V3ImageTextSnippetDataType54
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type6.V3ImageTextSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type60.ZV3ImageTextSnippetDataType60
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type74.V3ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type14.V4ImageTextSnippetType14Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type16.V4ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type17.V4ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type18.V4ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type4.V4ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type7.V4ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type9.V4ImageTextSnippetType9Data
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase.ZVideoShowcaseSnippetData
import com.zomato.ui.lib.organisms.snippets.viewpager.type6.ViewPagerSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction

// Forwards snippet interaction callbacks to the wrapped snippet interaction provider.
open class V2FiltersBottomSheetViewModelImpl(private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider) : ViewModel(), V2FiltersBottomSheetViewModel, IBaseCommonSnippetInteractionProvider, TabSnippetInteraction {

    /**
     * Stepper failure events are forwarded as their own callbacks rather than folded into the
     * increase handler, so the wrapped provider can react to a failed increment separately from a
     * successful one.
     */
    override fun onV4ImageTextSnippetType16StepperIncrementFail(item: V4ImageTextSnippetDataType16?) {
        snippetInteractionProvider.onV4ImageTextSnippetType16StepperIncrementFail(item)
    }

    override fun onV3ImageTextSnippetType35ButtonClicked(itemData: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType35ButtonClicked(itemData)
    }

    override fun onV3ImageTextSnippetType40Click(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType40Click(actionItemData)
    }

    override fun onV4ImageTextSnippetType5Clicked(actionItemData: ActionItemData?, xPos: String?) {
        snippetInteractionProvider.onV4ImageTextSnippetType5Clicked(actionItemData, xPos)
    }

    override fun onV3ImageTextSnippetType54ButtonClicked(data: ActionItemData?, parent: V3ImageTextSnippetDataType54?) {
        snippetInteractionProvider.onV3ImageTextSnippetType54ButtonClicked(data, parent)
    }

    override fun onV3ImageTextSnippetType80StepperIncrementFail(item: ZV3ImageTextSnippetDataType80?) {
        snippetInteractionProvider.onV3ImageTextSnippetType80StepperIncrementFail(item)
    }

    override fun onV3ImageTextType26Click(item: V3ImageTextSnippetDataType26?) {
        snippetInteractionProvider.onV3ImageTextType26Click(item)
    }

    override fun onV3ImageTextSnippetType45Subtitle3Expanded(item: ZV3ImageTextSnippetDataType45?) {
        snippetInteractionProvider.onV3ImageTextSnippetType45Subtitle3Expanded(item)
    }

    override fun onV4ImageTextSnippetType7Clicked(item: V4ImageTextSnippetDataType7?) {
        snippetInteractionProvider.onV4ImageTextSnippetType7Clicked(item)
    }

    override fun onVideoPlaybackEnded(videoUrl: String) {
        snippetInteractionProvider.onVideoPlaybackEnded(videoUrl)
    }

    override fun onV3ImageTextSnippetType38Clicked(item: V3ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onV3ImageTextSnippetType38Clicked(item)
    }

    override fun onV3ImageTextSnippetType77ButtonClicked(itemData: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType77ButtonClicked(itemData)
    }

    override fun onV3Type60BottomButtonClicked(buttonData: ActionItemData?, parent: ZV3ImageTextSnippetDataType60?) {
        snippetInteractionProvider.onV3Type60BottomButtonClicked(buttonData, parent)
    }

    override fun onV3ImageTextSnippetType8ItemClicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType8ItemClicked(actionData)
    }

    override fun onV3ImageTextSnippetType8ItemButtonClicked(buttonData: ButtonData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType8ItemButtonClicked(buttonData)
    }

    override fun onV3Type50Clicked(item: V3ImageTextSnippetDataType50?) {
        snippetInteractionProvider.onV3Type50Clicked(item)
    }

    /**
     * The SwitchItem is non-null while the position string may be null. The pair is handed on
     * exactly as received, so any handling of a missing position belongs to the wrapped provider.
     */
    override fun onV3ImageTextSnippetType34SwitchItemClicked(switchItem: SwitchItem, atomSwitchPosition: String?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34SwitchItemClicked(switchItem, atomSwitchPosition)
    }

    override fun onV4ImageTextSnippetDataType20Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetDataType20Clicked(actionItemData)
    }

    override fun onVideoCompleted(videoUrl: String?, trackid: String?) {
        snippetInteractionProvider.onVideoCompleted(videoUrl, trackid)
    }

    /**
     * The item is typed as Any, so no type is checked at this layer; xPos is passed through as
     * given. The same holds for the favourite callback below.
     */
    override fun onV3VideoTextSnippetType45CollectionInteracted(item: Any?, xPos: Int) {
        snippetInteractionProvider.onV3VideoTextSnippetType45CollectionInteracted(item, xPos)
    }

    /**
     * The URL may be null while soundOn and progress always carry values. All three go to the
     * wrapped provider in the same order, with no clamping or checks on progress here.
     */
    override fun onVideoCarouselPositionUpdate(videoUrl: String?, soundOn: Boolean, progress: Long) {
        snippetInteractionProvider.onVideoCarouselPositionUpdate(videoUrl, soundOn, progress)
    }

    override fun onV3ImageTextSnippetType34RightIconClicked(itemData: V3ImageTextSnippetType34Data?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34RightIconClicked(itemData)
    }

    override fun onV3Type47Clicked(itemData: ActionItemData?) {
        snippetInteractionProvider.onV3Type47Clicked(itemData)
    }

    /**
     * Despite its name, videoUrl here is an ActionItemData, not a String. It is passed on
     * unchanged, so the wrapped provider decides what the threshold action does.
     */
    override fun onVideoThresholdReached(videoUrl: ActionItemData?) {
        snippetInteractionProvider.onVideoThresholdReached(videoUrl)
    }

    override fun onV4ImageTextSnippetType4Clicked(item: V4ImageTextSnippetDataType4?) {
        snippetInteractionProvider.onV4ImageTextSnippetType4Clicked(item)
    }

    override fun onV3ImageTextSnippetType82RightTagClicked(item: ZV3ImageTextSnippetDataType82?) {
        snippetInteractionProvider.onV3ImageTextSnippetType82RightTagClicked(item)
    }

    override fun onV4ImageTextSnippetType16StepperDecrease(item: V4ImageTextSnippetDataType16?) {
        snippetInteractionProvider.onV4ImageTextSnippetType16StepperDecrease(item)
    }

    override fun onV4ImageTextSnippetType16StepperIncrease(item: V4ImageTextSnippetDataType16?) {
        snippetInteractionProvider.onV4ImageTextSnippetType16StepperIncrease(item)
    }

    override fun onV3ImageTextSnippetType49Decremented(parent: V3ImageTextSnippetDataType49?) {
        snippetInteractionProvider.onV3ImageTextSnippetType49Decremented(parent)
    }

    override fun onV3ImageTextSnippetType66Click(itemData: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType66Click(itemData)
    }

    override fun onV3ImageTextSnippetType80ButtonClick(buttonData: ButtonData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType80ButtonClick(buttonData)
    }

    override fun onV3ImageTextSnippetType38RightIconClicked(item: V3ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onV3ImageTextSnippetType38RightIconClicked(item)
    }

    override fun onV3ImageTextSnippetType49IncrementFailed(parent: V3ImageTextSnippetDataType49?) {
        snippetInteractionProvider.onV3ImageTextSnippetType49IncrementFailed(parent)
    }

    override fun onV4ImageTextSnippetType15BottomTagClick(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType15BottomTagClick(actionItemData)
    }

    override fun onV3ImageTextSnippetType35Clicked(item: V3ImageTextSnippetDataType35?) {
        snippetInteractionProvider.onV3ImageTextSnippetType35Clicked(item)
    }

    override fun onVideoSoundToggled(soundOn: Boolean) {
        snippetInteractionProvider.onVideoSoundToggled(soundOn)
    }

    override fun onV4ImageTextSnippetType23RightIconClicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType23RightIconClicked(actionData)
    }

    override fun onV3Type71ButtonClick(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV3Type71ButtonClick(actionItemData)
    }

    override fun onV3ImageTextSnippetType74Clicked(item: V3ImageTextSnippetDataType74?) {
        snippetInteractionProvider.onV3ImageTextSnippetType74Clicked(item)
    }

    override fun onV3VideoTextSnippetType45FavInteracted(item: Any?, xPos: Int) {
        snippetInteractionProvider.onV3VideoTextSnippetType45FavInteracted(item, xPos)
    }

    override fun onV4ImageTextSnippetType15Click(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType15Click(actionItemData)
    }

    override fun onV3ImageTextSnippetType82Clicked(item: ZV3ImageTextSnippetDataType82?) {
        snippetInteractionProvider.onV3ImageTextSnippetType82Clicked(item)
    }

    override fun onV4ImageTextSnippetType14Clicked(item: V4ImageTextSnippetType14Data?) {
        snippetInteractionProvider.onV4ImageTextSnippetType14Clicked(item)
    }

    override fun onV4ImageTextSnippetDataType20BottomTagClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetDataType20BottomTagClicked(actionItemData)
    }

    override fun onV3ImageTextSnippetType67Click(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType67Click(actionItemData)
    }

    override fun onV3Type51ButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV3Type51ButtonClicked(actionItemData)
    }

    override fun onV3Type50ButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV3Type50ButtonClicked(actionItemData)
    }

    override fun onZAccordionSnippetType10ContainerClicked(item: AccordionSnippetDataType10?) {
        snippetInteractionProvider.onZAccordionSnippetType10ContainerClicked(item)
    }

    override fun onZAccordionSnippetType10ItemClicked(item: AccordionSnippetDataType10ExpandedContainerItemData?) {
        snippetInteractionProvider.onZAccordionSnippetType10ItemClicked(item)
    }

    override fun onV3ImageTextSnippetType74Viewed(item: V3ImageTextSnippetDataType74?) {
        snippetInteractionProvider.onV3ImageTextSnippetType74Viewed(item)
    }

    override fun onV4ImageTextSnippetType16Click(item: V4ImageTextSnippetDataType16?) {
        snippetInteractionProvider.onV4ImageTextSnippetType16Click(item)
    }

    /**
     * This is the only forwarded callback that returns a value, and the view model passes the
     * wrapped provider's Boolean back unchanged. Any meaning the caller gives to true or false is
     * decided entirely by the wrapped provider; the bottom sheet adds no default of its own.
     */
    override fun onVideoEnded(videoUrl: String): Boolean {
        return snippetInteractionProvider.onVideoEnded(videoUrl)
    }

    /**
     * The fromAction flag is forwarded untouched, so the wrapped provider can tell a click raised
     * by an action apart from a direct tap.
     */
    override fun onV3ImageTextSnippetType49Clicked(parent: V3ImageTextSnippetDataType49?, fromAction: Boolean) {
        snippetInteractionProvider.onV3ImageTextSnippetType49Clicked(parent, fromAction)
    }

    override fun onV4ImageTextSnippetType19Clicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType19Clicked(actionData)
    }

    override fun onV3ImageTextType26AddIconClick(item: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextType26AddIconClick(item)
    }

    override fun onV3ImageTextSnippetType48BottomButtonClick(actionData: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType48BottomButtonClick(actionData)
    }

    override fun onV3ImageTextSnippetType48Click(actionData: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType48Click(actionData)
    }

    /**
     * As with the type 49 click, fromAction is forwarded as received and its meaning is left
     * entirely to the wrapped provider.
     */
    override fun onV3Type51StepperIncrementClicked(parent: ZV3ImageTextSnippetDataType51?, fromAction: Boolean) {
        snippetInteractionProvider.onV3Type51StepperIncrementClicked(parent, fromAction)
    }

    override fun onV3Type60Clicked(item: ActionItemData?) {
        snippetInteractionProvider.onV3Type60Clicked(item)
    }

    override fun onV3ImageTextSnippetType34RightButton2Clicked(item: V3ImageTextSnippetType34Data?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34RightButton2Clicked(item)
    }

    override fun onV4ImageTextSnippetType9StepperIncrement(item: V4ImageTextSnippetType9Data?) {
        snippetInteractionProvider.onV4ImageTextSnippetType9StepperIncrement(item)
    }

    override fun onV3ImageTextSnippetType80StepperIncrease(item: ZV3ImageTextSnippetDataType80?) {
        snippetInteractionProvider.onV3ImageTextSnippetType80StepperIncrease(item)
    }

    override fun onV3ImageTextSnippetType80StepperDecrease(item: ZV3ImageTextSnippetDataType80?) {
        snippetInteractionProvider.onV3ImageTextSnippetType80StepperDecrease(item)
    }

    override fun onV4ImageTextSnippetType9StepperDecrement(item: V4ImageTextSnippetType9Data?) {
        snippetInteractionProvider.onV4ImageTextSnippetType9StepperDecrement(item)
    }

    override fun onV3Type51StepperIncrementFailedClicked(parent: ZV3ImageTextSnippetDataType51?) {
        snippetInteractionProvider.onV3Type51StepperIncrementFailedClicked(parent)
    }

    /**
     * This mirrors onVideoCarouselPositionUpdate with the same arguments but is a separate
     * callback, and each one reaches its own counterpart on the wrapped provider. Merging them
     * here would change which handler the provider receives.
     */
    override fun onVideoCarouselPositionChange(videoUrl: String?, soundOn: Boolean, progress: Long) {
        snippetInteractionProvider.onVideoCarouselPositionChange(videoUrl, soundOn, progress)
    }

    override fun onV3Type51Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV3Type51Clicked(actionItemData)
    }

    override fun onV4ImageTextSnippetType11Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType11Clicked(actionItemData)
    }

    override fun onV4ImageTextSnippetType18Clicked(item: V4ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onV4ImageTextSnippetType18Clicked(item)
    }

    override fun onV3ImageTextSnippetType6ButtonClicked(itemData: ActionItemData?, v3ImageTextSnippetType6Data: V3ImageTextSnippetType6Data?) {
        snippetInteractionProvider.onV3ImageTextSnippetType6ButtonClicked(itemData, v3ImageTextSnippetType6Data)
    }

    override fun onV3ImageTextSnippetType81ButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType81ButtonClicked(actionItemData)
    }

    override fun onV4ImageTextSnippetType18ButtonClicked(item: V4ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onV4ImageTextSnippetType18ButtonClicked(item)
    }

    override fun onV4ImageTextSnippetType15BottomButtonClick(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType15BottomButtonClick(actionItemData)
    }

    override fun onV3ImageTextSnippetType44Click(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType44Click(actionItemData)
    }

    override fun onV3ImageTextSnippetType80Click(item: ZV3ImageTextSnippetDataType80?) {
        snippetInteractionProvider.onV3ImageTextSnippetType80Click(item)
    }

    override fun onV3ImageTextSnippetType77Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType77Clicked(actionItemData)
    }

    override fun onV4ImageTextSnippetType19LeftImageClicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType19LeftImageClicked(actionData)
    }

    override fun onV4ImageTextSnippetType16ButtonClick(item: ButtonData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType16ButtonClick(item)
    }

    override fun onV4ImageTextSnippetType23Clicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType23Clicked(actionData)
    }

    /**
     * This override is deliberately empty, so video size changes stop here and never reach the
     * wrapped provider, unlike almost every other callback in this class. A size change reported
     * by a video snippet inside the filters sheet therefore has no effect through this view model.
     * If the wrapped provider's handling is wanted, the call has to be forwarded explicitly, as
     * the neighbouring methods do.
     */
    override fun onVideoSizeChanged(videoSize: VideoSize?) {}

    override fun onV3ImageTextSnippetType34RightButtonClicked(item: V3ImageTextSnippetType34Data?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34RightButtonClicked(item)
    }

    override fun onV4ImageTextSnippetType9Clicked(item: V4ImageTextSnippetType9Data?) {
        snippetInteractionProvider.onV4ImageTextSnippetType9Clicked(item)
    }

    override fun onV3ImageTextSnippetType80RightButtonClicked(type: ZV3ImageTextSnippetDataType80?) {
        snippetInteractionProvider.onV3ImageTextSnippetType80RightButtonClicked(type)
    }

    /**
     * Volume changes are dropped here in the same way as size changes: the body is empty, so the
     * wrapped provider never sees them. Sound toggles are still forwarded through
     * onVideoSoundToggled, so a listener that needs every audio change must not rely on this
     * method.
     */
    override fun onVolumeChanged(volume: Float) {}

    override fun onV3Type51StepperDecrementClicked(parent: ZV3ImageTextSnippetDataType51?) {
        snippetInteractionProvider.onV3Type51StepperDecrementClicked(parent)
    }

    override fun onV3ImageTextType26BottomButtonClicked(item: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextType26BottomButtonClicked(item)
    }

    override fun onV3VideoTextSnippetType45Subtitle3Expanded(itemData: ZV3VideoTextSnippetDataType45?) {
        snippetInteractionProvider.onV3VideoTextSnippetType45Subtitle3Expanded(itemData)
    }

    /**
     * Unlike almost every other callback here, this parameter is non-null. A caller must always
     * supply a V4ImageTextSnippetDataType17 instance, and Kotlin rejects a null at the call site
     * before the value can reach the wrapped provider.
     */
    override fun onV4ImageTextSnippetDataType17Clicked(item: V4ImageTextSnippetDataType17) {
        snippetInteractionProvider.onV4ImageTextSnippetDataType17Clicked(item)
    }

    override fun onVideoSnippetType4Clicked(actionItemData: ActionItemData?, xPos: String?) {
        snippetInteractionProvider.onVideoSnippetType4Clicked(actionItemData, xPos)
    }

    override fun onV4ImageTextSnippetType19ButtonClicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType19ButtonClicked(actionData)
    }

    override fun onV3ImageTextSnippetType34TooltipButtonClicked(item: V3ImageTextSnippetType34Data?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34TooltipButtonClicked(item)
    }

    override fun onV3ImageTextSnippetType41Click(item: V3ImageTextSnippetDataType41?) {
        snippetInteractionProvider.onV3ImageTextSnippetType41Click(item)
    }

    override fun onVideoShowcaseButtonClicked(itemData: ActionItemData?, parent: ZVideoShowcaseSnippetData?) {
        snippetInteractionProvider.onVideoShowcaseButtonClicked(itemData, parent)
    }

    override fun onVideoSnippetType4Impression(actionItemData: ActionItemData?, xPos: String?) {
        snippetInteractionProvider.onVideoSnippetType4Impression(actionItemData, xPos)
    }

    override fun onV4ImageTextSnippetType15RightTagClick(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType15RightTagClick(actionItemData)
    }

    override fun onViewPagerSnippetType6BottomContainerButtonClicked(itemData: ActionItemData?, parent: ViewPagerSnippetType6Data?) {
        snippetInteractionProvider.onViewPagerSnippetType6BottomContainerButtonClicked(itemData, parent)
    }

}
