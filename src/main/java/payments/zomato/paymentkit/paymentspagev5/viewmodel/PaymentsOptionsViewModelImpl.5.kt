package payments.zomato.paymentkit.paymentspagev5.viewmodel

import androidx.lifecycle.ViewModel
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.Player
import androidx.media3.common.text.CueGroup
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterItem
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.PostOrderReviewActionData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.calculation.ZCalculationsSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.catalogueRecommendation.type1.ZCatalogueRecommendationSnippetType1
import com.zomato.ui.lib.organisms.snippets.couponsnippet.type1.CouponSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type11.CrystalSnippetType11Data
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.crystal.type6.CrystalSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.filters.type1.FilterDataType1
import com.zomato.ui.lib.organisms.snippets.form.expandableFormSnippet.data.ExpandableFormSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.DeliveryInstructionsV2Data
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Data
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.TabSnippetItemDataType8
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2Data
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import payments.zomato.paymentkit.common.PaymentsSnippetInteractionProvider

/**
 * ViewModel for the payments options page. It is also the PaymentsSnippetInteractionProvider that
 * snippets on this page call back into. Almost every snippet callback is forwarded unchanged to
 * snippetInteractionProvider, so the behaviour of a tap or view event lives in that delegate, not
 * here. The media3 Player listener callbacks in this class are deliberately empty.
 */
class PaymentsOptionsViewModelImpl :
    ViewModel(),
    CoroutineScope,
    PaymentOptionsVM,
    PaymentsSnippetInteractionProvider {

    /**
     * Every forwarding override goes through this one delegate, so it must be set before any
     * snippet can raise a callback. Replacing it changes the handling of all forwarded events at
     * once.
     */
    private val snippetInteractionProvider: PaymentsSnippetInteractionProvider

    /**
     * The Boolean is passed through under the name screenName exactly as received. Nothing here
     * turns it into a screen name or checks it.
     */
    override fun onActionItemClicked(actionItemData: ActionItemData, screenName: Boolean) {
        snippetInteractionProvider.onActionItemClicked(actionItemData, screenName)
    }

    override fun onActionSnippetType3ButtonClick(data: ActionItemData?) {
        snippetInteractionProvider.onActionSnippetType3ButtonClick(data)
    }

    override fun onAddRatingSnippetType2BottomButtonClicked(clickAction: ActionItemData) {
        snippetInteractionProvider.onAddRatingSnippetType2BottomButtonClicked(clickAction)
    }

    override fun onAddRattingSnippetType1RatingChanged(
        data: ActionItemData?,
        rating: Int?,
        comment: String?
    ) {
        snippetInteractionProvider.onAddRattingSnippetType1RatingChanged(data, rating, comment)
    }

    override fun onAddRattingSnippetType2RatingChanged(data: ActionItemData?, rating: Int?) {
        snippetInteractionProvider.onAddRattingSnippetType2RatingChanged(data, rating)
    }

    override fun onAnimationComplete(identifier: String?) {
        snippetInteractionProvider.onAnimationComplete(identifier)
    }

    /**
     * Player listener callback left as a no-op. Audio attribute changes have no effect on this
     * page's state.
     */
    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
    }

    override fun onAudioInstructionUpdated(
        actionTypeEnabledOrDisabled: Boolean,
        actionInstructionData: InstructionsV4Data?,
        successMessage: String?,
        uncheckBodyMessage: String?,
        uncheckActionClickEvent: ActionClickEvent?
    ) {
        snippetInteractionProvider.onAudioInstructionUpdated(
            actionTypeEnabledOrDisabled,
            actionInstructionData,
            successMessage,
            uncheckBodyMessage,
            uncheckActionClickEvent
        )
    }

    override fun onAudioPillCancelled(data: ActionItemData?) {
        snippetInteractionProvider.onAudioPillCancelled(data)
    }

    override fun onAudioPillClick(data: LocationAudioData?) {
        snippetInteractionProvider.onAudioPillClick(data)
    }

    /**
     * No-op. The audio session id is not tracked here.
     */
    override fun onAudioSessionIdChanged(audioSessionId: Int) {
    }

    /**
     * No-op. Player command availability is not used to enable or disable anything on this page.
     */
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
    }

    override fun onBGActionButtonClicked(actionCallType: ActionItemData?) {
        snippetInteractionProvider.onBGActionButtonClicked(actionCallType)
    }

    override fun onBillBoardType1Clicked(position: Int, billboardData: ZViewPagerV2Data?) {
        snippetInteractionProvider.onBillBoardType1Clicked(position, billboardData)
    }

    override fun onBillBoardType1PageSelected(position: Int, billboardData: ZViewPagerV2Data?) {
        snippetInteractionProvider.onBillBoardType1PageSelected(position, billboardData)
    }

    override fun onBottomButtonClickHandled(actionCallType: ActionItemData?) {
        snippetInteractionProvider.onBottomButtonClickHandled(actionCallType)
    }

    override fun onBottomButtonClicked(data: CrystalSnippetDataType1) {
        snippetInteractionProvider.onBottomButtonClicked(data)
    }

    override fun onBottomContainerButtonClicked(actionCallType: ActionItemData?) {
        snippetInteractionProvider.onBottomContainerButtonClicked(actionCallType)
    }

    override fun onBottomRightButtonClicked(actionCallType: ActionItemData?) {
        snippetInteractionProvider.onBottomRightButtonClicked(actionCallType)
    }

    override fun onButtonClicked(type: ActionItemData?) {
        snippetInteractionProvider.onButtonClicked(type)
    }

    override fun onButtonShimmerAnimationPlayed(position: Int) {
        snippetInteractionProvider.onButtonShimmerAnimationPlayed(position)
    }

    override fun onCRType1ButtonClicked(data: ZCatalogueRecommendationSnippetType1?) {
        snippetInteractionProvider.onCRType1ButtonClicked(data)
    }

    /**
     * The delegate's answer is returned as is, including null. Callers must treat null as
     * "unknown", not as false.
     */
    override fun onCRType1IsMaxItemsCountReached(): Boolean? {
        return snippetInteractionProvider.onCRType1IsMaxItemsCountReached()
    }

    override fun onCRType1MaxCountReached(data: ZCatalogueRecommendationSnippetType1?) {
        snippetInteractionProvider.onCRType1MaxCountReached(data)
    }

    override fun onCRType1StepperDecrementClicked(data: ZCatalogueRecommendationSnippetType1?) {
        snippetInteractionProvider.onCRType1StepperDecrementClicked(data)
    }

    override fun onCRType1StepperIncrementClicked(data: ZCatalogueRecommendationSnippetType1?) {
        snippetInteractionProvider.onCRType1StepperIncrementClicked(data)
    }

    override fun onCRType1StepperIncrementFailedClicked(data: ZCatalogueRecommendationSnippetType1?) {
        snippetInteractionProvider.onCRType1StepperIncrementFailedClicked(data)
    }

    override fun onCRType1Viewed(data: ZCatalogueRecommendationSnippetType1?) {
        snippetInteractionProvider.onCRType1Viewed(data)
    }

    override fun onCalculationItemClick(data: ZCalculationsSnippetDataType1?) {
        snippetInteractionProvider.onCalculationItemClick(data)
    }

    override fun onCampaignTabAnimationFinished(item: TabSnippetItemDataType8?) {
        snippetInteractionProvider.onCampaignTabAnimationFinished(item)
    }

    override fun onCarouselBottomRightTagClicked(
        item: ActionItemData?,
        data: ZCarouselGalleryRvData?,
        uiTrackingData: UiTrackingData?
    ) {
        snippetInteractionProvider.onCarouselBottomRightTagClicked(item, data, uiTrackingData)
    }

    override fun onCarouselCloseIconClicked(item: ActionItemData?, data: ZCarouselGalleryRvData?) {
        snippetInteractionProvider.onCarouselCloseIconClicked(item, data)
    }

    override fun onCarouselGalleryItemActionButtonClicked(
        actionData: ActionItemData?,
        itemData: UniversalRvData?
    ) {
        snippetInteractionProvider.onCarouselGalleryItemActionButtonClicked(actionData, itemData)
    }

    override fun onCarouselGalleryItemClicked(item: ZCarouselGalleryRvDataItem) {
        snippetInteractionProvider.onCarouselGalleryItemClicked(item)
    }

    override fun onCarouselGalleryViewed(data: ZCarouselGalleryRvData?) {
        snippetInteractionProvider.onCarouselGalleryViewed(data)
    }

    override fun onCarouselItemButtonClicked(item: ActionItemData?) {
        snippetInteractionProvider.onCarouselItemButtonClicked(item)
    }

    override fun onCarouselTouch() {
        snippetInteractionProvider.onCarouselTouch()
    }

    /**
     * starIndex is forwarded as received. Any check on its range or on whether it starts at zero
     * is left to the delegate.
     */
    override fun onCarouselType9ItemRatingClicked(starIndex: Int, actionData: ActionItemData?) {
        snippetInteractionProvider.onCarouselType9ItemRatingClicked(starIndex, actionData)
    }

    override fun onCartItemSnippetType1ButtonClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onCartItemSnippetType1ButtonClicked(clickAction)
    }

    override fun onCartItemSnippetType1Clicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onCartItemSnippetType1Clicked(clickAction)
    }

    override fun onCartItemSnippetType1HorizontalImageClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onCartItemSnippetType1HorizontalImageClicked(clickAction)
    }

    override fun onCartItemSnippetType1StepperDecrement(clickAction: ActionItemData?) {
        snippetInteractionProvider.onCartItemSnippetType1StepperDecrement(clickAction)
    }

    override fun onCartItemSnippetType1StepperIncrement(clickAction: ActionItemData?) {
        snippetInteractionProvider.onCartItemSnippetType1StepperIncrement(clickAction)
    }

    override fun onChangePaymentClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onChangePaymentClicked(clickAction)
    }

    override fun onCheckBox3Tapped(isChecked: Boolean, viewData: ImageTextCheckBox3Data?) {
        snippetInteractionProvider.onCheckBox3Tapped(isChecked, viewData)
    }

    override fun onCheckboxClick(data: DeliveryInstructionsV2Data?) {
        snippetInteractionProvider.onCheckboxClick(data)
    }

    override fun onCheckboxInstructionPillClicked(
        checkboxItemData: DeliveryInstructionsV2Data?,
        checkboxType: ImageTextCheckBox3Data?,
        tag: String?,
        actionClickEvent: ActionClickEvent?
    ) {
        snippetInteractionProvider.onCheckboxInstructionPillClicked(
            checkboxItemData,
            checkboxType,
            tag,
            actionClickEvent
        )
    }

    override fun onCheckboxStateChanged(clickAction: ActionItemData?) {
        snippetInteractionProvider.onCheckboxStateChanged(clickAction)
    }

    override fun onCheckoutClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onCheckoutClicked(clickAction)
    }

    override fun onClickActionTriggered(data: ActionItemData?) {
        snippetInteractionProvider.onClickActionTriggered(data)
    }

    override fun onCollapsibleItemClicked(data: ZCollapsibleButtonRendererData?) {
        snippetInteractionProvider.onCollapsibleItemClicked(data)
    }

    /**
     * data is untyped (Any?) and is forwarded without a cast. The delegate decides how to read it
     * alongside position.
     */
    override fun onCollectionsInteracted(data: Any?, position: Int) {
        snippetInteractionProvider.onCollectionsInteracted(data, position)
    }

    /**
     * Forwarded without arguments. Any completion state is kept by the delegate, not by this
     * ViewModel.
     */
    override fun onComplete() {
        snippetInteractionProvider.onComplete()
    }

    override fun onCopyTapped(data: ZShareSnippetDataType1?) {
        snippetInteractionProvider.onCopyTapped(data)
    }

    override fun onCounterSnippetType1ButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onCounterSnippetType1ButtonClicked(data)
    }

    override fun onCouponSnippetType1Clicked(clickAction: CouponSnippetType1Data?) {
        snippetInteractionProvider.onCouponSnippetType1Clicked(clickAction)
    }

    override fun onCrystalHeaderBannerRightIconClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onCrystalHeaderBannerRightIconClicked(clickAction)
    }

    override fun onCrystalHeaderBannerSnippetType1ButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onCrystalHeaderBannerSnippetType1ButtonClicked(data)
    }

    override fun onCrystalHeaderBannerSnippetType1Clicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onCrystalHeaderBannerSnippetType1Clicked(clickAction)
    }

    override fun onCrystalOfferSnippetButtonTapped(
        snippetData: CrystalOfferSnippetData?,
        clickAction: ActionItemData
    ) {
        snippetInteractionProvider.onCrystalOfferSnippetButtonTapped(snippetData, clickAction)
    }

    override fun onCrystalOfferSnippetToggleStates(snippetData: CrystalOfferSnippetData?) {
        snippetInteractionProvider.onCrystalOfferSnippetToggleStates(snippetData)
    }

    override fun onCrystalSnippet1Clicked(data: CrystalSnippetDataType1) {
        snippetInteractionProvider.onCrystalSnippet1Clicked(data)
    }

    /**
     * position is forwarded as received. Any check on its range is left to the delegate.
     */
    override fun onCrystalSnippet1RatingStarBarClicked(
        actionData: PostOrderReviewActionData?,
        type: CrystalSnippetDataType1?,
        position: Int
    ) {
        snippetInteractionProvider.onCrystalSnippet1RatingStarBarClicked(
            actionData,
            type,
            position
        )
    }

    /**
     * The rating action, snippet data and position are forwarded in the same order they arrive.
     * Keep this order in step with the interface signature.
     */
    override fun onCrystalSnippet1RatingViewClicked(
        rating: ActionItemData?,
        type: CrystalSnippetDataType1?,
        position: Int
    ) {
        snippetInteractionProvider.onCrystalSnippet1RatingViewClicked(rating, type, position)
    }

    override fun onCrystalSnippet1RightIconClicked(data: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippet1RightIconClicked(data)
    }

    override fun onCrystalSnippetType10ImageClicked(data: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetType10ImageClicked(data)
    }

    override fun onCrystalSnippetType11Clicked(data: CrystalSnippetType11Data?) {
        snippetInteractionProvider.onCrystalSnippetType11Clicked(data)
    }

    override fun onCrystalSnippetType5Clicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetType5Clicked(clickAction)
    }

    /**
     * isExpanded may be null and is forwarded as is. Treating null as collapsed or expanded is up
     * to the delegate.
     */
    override fun onCrystalSnippetType5ExpandCollapseClick(
        data: CrystalSnippetDataType5?,
        isExpanded: Boolean?
    ) {
        snippetInteractionProvider.onCrystalSnippetType5ExpandCollapseClick(data, isExpanded)
    }

    override fun onCrystalSnippetType5ImageExpanded(actionItemData: ActionItemData) {
        snippetInteractionProvider.onCrystalSnippetType5ImageExpanded(actionItemData)
    }

    override fun onCrystalSnippetType5TitleClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetType5TitleClicked(clickAction)
    }

    override fun onCrystalSnippetType6BottomButtonClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetType6BottomButtonClicked(clickAction)
    }

    override fun onCrystalSnippetType6BottomContainerClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetType6BottomContainerClicked(clickAction)
    }

    override fun onCrystalSnippetType6Clicked(type: CrystalSnippetDataType6?) {
        snippetInteractionProvider.onCrystalSnippetType6Clicked(type)
    }

    override fun onCrystalSnippetType6ImpressionActionTriggered(data: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetType6ImpressionActionTriggered(data)
    }

    override fun onCrystalSnippetType6RightItemClicked(
        clickAction: ActionItemData?,
        type: CrystalSnippetDataType6?
    ) {
        snippetInteractionProvider.onCrystalSnippetType6RightItemClicked(clickAction, type)
    }

    override fun onCrystalSnippetType6StoryImageClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetType6StoryImageClicked(clickAction)
    }

    override fun onCrystalSnippetType9ButtonClicked(item: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetType9ButtonClicked(item)
    }

    override fun onCrystalSnippetType9Clicked(item: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetType9Clicked(item)
    }

    /**
     * ratingValue is forwarded without clamping. Any limit on the rating is enforced elsewhere.
     */
    override fun onCrystalSnippetType9RatingClicked(ratingValue: Int, actionData: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetType9RatingClicked(ratingValue, actionData)
    }

    override fun onCrystalSnippetV2Type1RightButton1Clicked(data: CrystalSnippetDataType1?) {
        snippetInteractionProvider.onCrystalSnippetV2Type1RightButton1Clicked(data)
    }

    override fun onCrystalSnippetV2Type2Clicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetV2Type2Clicked(clickAction)
    }

    override fun onCrystalSnippetV2Type2RightIconClick(clickAction: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetV2Type2RightIconClick(clickAction)
    }

    override fun onCrystalVideoSnippetType1Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onCrystalVideoSnippetType1Clicked(data)
    }

    /**
     * No-op. Subtitle and caption cues from the player are ignored.
     */
    override fun onCues(cueGroup: CueGroup) {
    }

    /**
     * The argument names differ from the sibling tip-focus callback, but the values are passed
     * positionally: focus flag, pill view data, then tips snippet data.
     */
    override fun onCustomCardEditTextFocusChanged(
        hasFocus: Boolean,
        counter: ZTipPillViewData?,
        uncheckData: TipsSnippetDataType3?
    ) {
        snippetInteractionProvider.onCustomCardEditTextFocusChanged(
            hasFocus,
            counter,
            uncheckData
        )
    }

    override fun onCustomCardTipAmountFocusChanged(
        hasFocus: Boolean,
        viewData: ZTipPillViewData?,
        data: TipsSnippetDataType3?
    ) {
        snippetInteractionProvider.onCustomCardTipAmountFocusChanged(hasFocus, viewData, data)
    }

    override fun onCustomIconViewClicked(data: ActionItemData?) {
        snippetInteractionProvider.onCustomIconViewClicked(data)
    }

    override fun onDetailPageAnimationCompleted() {
        snippetInteractionProvider.onDetailPageAnimationCompleted()
    }

    /**
     * No-op. Device info changes from the player are ignored.
     */
    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
    }

    /**
     * No-op. Volume and mute changes do not update any state here.
     */
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
    }

    /**
     * The FormFieldDataType2 argument is named position but carries form field data. It is
     * forwarded first, followed by the action.
     */
    override fun onDropdownItemClicked(position: FormFieldDataType2?, data: ActionItemData?) {
        snippetInteractionProvider.onDropdownItemClicked(position, data)
    }

    override fun onEditButtonClick(clickAction: ActionItemData?) {
        snippetInteractionProvider.onEditButtonClick(clickAction)
    }

    override fun onEndContainerClicked(actionItemData: ActionItemData?, data: HorizontalListData?) {
        snippetInteractionProvider.onEndContainerClicked(actionItemData, data)
    }

    override fun onErrorButtonClicked(buttonData: ButtonData) {
        snippetInteractionProvider.onErrorButtonClicked(buttonData)
    }

    override fun onErrorStateChanged(backPress: Boolean) {
        snippetInteractionProvider.onErrorStateChanged(backPress)
    }

    /**
     * No-op. Batched player events are ignored. Adding handling here would run for every player
     * event group.
     */
    override fun onEvents(player: Player, events: Player.Events) {
    }

    override fun onExpandCollapseTriggered(data: CrystalOfferSnippetData?) {
        snippetInteractionProvider.onExpandCollapseTriggered(data)
    }

    override fun onExpandableFormSnippetType1Clicked(
        data: ExpandableFormSnippetType1Data?
    ) {
        snippetInteractionProvider.onExpandableFormSnippetType1Clicked(data)
    }

    override fun onExpandableFormSnippetType1RightButtonClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onExpandableFormSnippetType1RightButtonClicked(clickAction)
    }

    override fun onExpandableTextClicked(data: ZTextSnippetType6Data?) {
        snippetInteractionProvider.onExpandableTextClicked(data)
    }

    /**
     * Like onCollectionsInteracted, data is untyped and forwarded together with its position for
     * the delegate to read.
     */
    override fun onFavInteracted(data: Any?, position: Int) {
        snippetInteractionProvider.onFavInteracted(data, position)
    }

    override fun onFavoriteIconClicked(item: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onFavoriteIconClicked(item)
    }

    /**
     * adapterPosition may be null and is forwarded as is. The delegate must cope with a missing
     * list position.
     */
    override fun onFeedbackButtonClicked(item: ActionItemData?, adapterPosition: Int?) {
        snippetInteractionProvider.onFeedbackButtonClicked(item, adapterPosition)
    }

    override fun onFilterSnippetItemClicked(item: BaseFilterItem?) {
        snippetInteractionProvider.onFilterSnippetItemClicked(item)
    }

    override fun onFilterType1Clicked(data: FilterDataType1?) {
        snippetInteractionProvider.onFilterType1Clicked(data)
    }

    /**
     * Unlike the snippet callbacks, a failed API call action is not passed on to
     * snippetInteractionProvider. The only step is hiding the overlay, so a loading overlay shown
     * for the request does not stay on screen after the failure. Neither apiCallActionResponse nor
     * request is read here.
     */
    override fun onFailure(apiCallActionResponse: ApiCallActionResponse?, request: Request?) {
        hideOverlay()
    }

}
