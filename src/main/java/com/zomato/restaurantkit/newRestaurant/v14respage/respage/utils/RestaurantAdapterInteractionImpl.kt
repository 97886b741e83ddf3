/*
 * Resolves each callback to one action, deeplink or intent and runs it on the listener, provided
 * the listener is an Activity that is still alive. Most callbacks go through handleAction, which
 * looks up that activity afresh on every call and passes it with the action to the shared handler.
 * Deeplink callbacks go through openDeeplink instead, and phone and post taps build their own
 * intents. The alert callback shows a dialog whose buttons later lead back into handleAction. No
 * per-click state is kept, so callbacks may arrive in any order or repeat.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils

import com.zomato.restaurantkit.newRestaurant.v14respage.respage.seeallfeature.PhoneCallClickListener
import android.app.Activity
import android.content.Intent
import android.view.View
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.restaurantkit.newRestaurant.models.CollectionData
import com.zomato.restaurantkit.newRestaurant.models.MenuThumbData
import com.zomato.restaurantkit.newRestaurant.v14respage.interaction.RestaurantPageInteractions
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantSectionHeaderRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.interfaces.RestaurantPageListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.TagLayoutItemDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ZImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.V2ImageTextSnippetDataType34
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.V2ImageTextSnippetDataType34BottomContainer
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type70.ZV2ImageTextSnippetType70Data
import com.zomato.ui.lib.organisms.snippets.imagetext.type42.ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type15.V3ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type49.V3ImageTextSnippetDataType49
import com.zomato.ui.lib.organisms.snippets.inforail.type19.InfoRailType19View
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10.MultilineTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.VideoSelectiveControlsType1VR
import com.zomato.reviewsFeed.feed.ui.activity.FeedPostActivity
import com.zomato.zdatakit.restaurantModals.ReviewTag
import com.zomato.zdatakit.utils.Utils

/**
 * The one click handler that a restaurant page tab (ObpBaseFragment) gives to all its renderers.
 * Every snippet callback comes down to the snippet's click action or deeplink, which is run on the
 * hosting activity (the [listener]) through the commons click action handler. Callbacks that carry
 * no action (steppers of snippets this page never sells from, tracking pings) do nothing here.
 */
class RestaurantAdapterInteractionImpl(val listener: RestaurantPageListener?) :
    RestaurantPageInteractions,
    VideoSelectiveControlsType1VR.VideoEventTracker,
    ZImageTextSnippetType13.ImageTextSnippetInteraction,
    InfoRailType19View.InfoRailTag {

    /**
     * One handler instance serves every callback of this object. The activity is handed to it on
     * each call rather than stored, so a finished activity is never kept alive through it.
     */
    private val clickActionHandler = BaseCommonsClickActionHandler()

    // The page listener is the hosting activity; once it is gone the clicks are dropped.
    private val activity: Activity?
        get() = (listener as? Activity)?.takeUnless { it.isFinishing || it.isDestroyed }

    /**
     * Returns before reaching the handler when the listener is not an Activity, or is finishing or
     * destroyed. Otherwise the action, which may be null, goes to the handler together with the
     * live activity.
     */
    private fun handleAction(action: ActionItemData?) {
        val host = activity ?: return
        clickActionHandler.handleClickAction(action, host)
    }

    /**
     * The null or empty check runs before the activity lookup, so e.g. onItemClicked(null) or
     * fireDeeplink("") does nothing even on a live page. A non-empty link is dropped only when
     * there is no live activity.
     */
    private fun openDeeplink(deeplink: String?) {
        if (deeplink.isNullOrEmpty()) return
        activity?.let { Utils.openDeeplink(it, deeplink) }
    }

    // Section headers: the disclosure button's action, else the header's own action.
    override fun onDisclosureClicked(data: RestaurantSectionHeaderRendererData) {
        // If the disclosure has action A and the header has action B, A runs. B runs only when the
        // disclosure or its action is null, and handleAction gets null when both are missing.
        val header = data.restaurantSectionHeaderData
        handleAction(header?.disclosure?.clickAction ?: header?.clickAction)
    }

    // Collections are not rows of a restaurant tab; a collection carries no action to run here.
    override fun onCollectionSelected(collectionData: CollectionData?) = Unit

    // The menu gallery (ZMenuGallery) has no concrete page in this app, so a thumbnail tap has
    // nowhere to open yet.
    override fun onMenuThumbClicked(menuThumbData: MenuThumbData, position: Int) = Unit

    /**
     * The id is not read; only the button's own click action decides what happens.
     */
    override fun onButtonClicked(id: String?, buttonData: ZButtonItemData?) = handleAction(buttonData?.clickAction)

    /**
     * An explicit actionItem1 wins over the card's own clickAction. actionItem2 is never read.
     */
    override fun onRestaurantClick(item: ZResCardBaseData?, actionItem1: ActionItemData?, actionItem2: ActionItemData?) =
        handleAction(actionItem1 ?: item?.clickAction)

    /**
     * This one and the next four pass the snippet's clickAction unchanged; a null snippet yields a
     * null action.
     */
    override fun onImageTextType5Click(data: ImageTextSnippetDataType5?) = handleAction(data?.clickAction)

    override fun onImageTextType4Click(type: ImageTextSnippetDataType4?) = handleAction(type?.clickAction)

    override fun onImageTextType8Click(data: ImageTextSnippetDataType8?) = handleAction(data?.clickAction)

    override fun onImageTextType42Click(data: ImageTextSnippetDataType42?) = handleAction(data?.clickAction)

    override fun onImageTextType9Click(data: ImageTextSnippetDataType9?) = handleAction(data?.clickAction)

    // Core feature circles pass their deeplink as the text.
    override fun onItemClicked(text: String?) = openDeeplink(text)

    // Dials the number the way the see-all page's call button does (first of a "a, b" list).
    override fun onPhoneNumberClicked(phoneNumber: String) {
        // The live host is checked here, and PhoneCallClickListener checks isFinishing again.
        // onClick ignores its view and never reads resId, so null and 0 are enough. "022 1234, 022
        // 5678" splits on the comma and dials "tel:022 1234".
        val host = activity ?: return
        PhoneCallClickListener(phoneNumber, host, 0).onClick(null)
    }

    /**
     * The renderer has already picked the action, so it is run as given.
     */
    override fun onV2ImageTextSnippetType43Clicked(clickAction: ActionItemData?) = handleAction(clickAction)

    /**
     * Neither this nor onTextClicked runs anything; of the text row's callbacks, only the right
     * icon carries an action.
     */
    override fun onTextParentClicked(text: View, data: ZTextViewItemRendererData?) = Unit

    override fun onTextClicked(text: View, data: ZTextViewItemRendererData?) = Unit

    override fun onRightIconClicked(text: View, data: ZTextViewItemRendererData?) =
        handleAction(data?.rightIconData?.clickAction)

    /**
     * Shares openDeeplink's empty-link guard with onItemClicked, onEventClicked and
     * onDeeplinkOpen.
     */
    override fun fireDeeplink(deeplink: String?) = openDeeplink(deeplink)

    override fun onZV3ImageTextSnippetType42Clicked(data: ZV3ImageTextSnippetDataType42?) = handleAction(data?.clickAction)

    /**
     * A tag tap runs the same clickAction as a body tap, so both parts of the snippet lead to the
     * same place.
     */
    override fun onZV3ImageTextSnippetType42TagClicked(data: ZV3ImageTextSnippetDataType42?) = handleAction(data?.clickAction)

    // Event rows pass the event's deeplink.
    override fun onEventClicked(eventName: String) = openDeeplink(eventName)

    /**
     * Only the deeplink url of the tag's click action is used, opened as a deeplink rather than
     * through the handler. A null anywhere along clickAction, deeplink or url ends in nothing.
     */
    override fun onTagTapped(reviewTag: ReviewTag) = openDeeplink(reviewTag.clickAction?.deeplink?.url)

    /**
     * Tag impressions are not tracked by this page.
     */
    override fun onTagTracked(reviewTag: ReviewTag) = Unit

    override fun onDeeplinkOpen(deeplink: String?) = openDeeplink(deeplink)

    // The pills are rows of the page, not a sheet: nothing to close.
    override fun onDismiss() = Unit

    /**
     * UI tracking pings are ignored, as are the video tracker callbacks below.
     */
    override fun onTrackingEvent(trackingData: UiTrackingData?) = Unit

    // A post id (or post key) opens that post's page.
    override fun onPostClicked(postId: String) {
        // The host is checked first, so a tap after the activity finishes starts nothing. Because
        // the intent is started from the activity, it joins the activity's task; the post id goes
        // under FeedPostActivity.EXTRA_POST_ID.
        val host = activity ?: return
        host.startActivity(Intent(host, FeedPostActivity::class.java).putExtra(FeedPostActivity.EXTRA_POST_ID, postId))
    }

    override fun onActionClicked(actionItemData: ActionItemData) = handleAction(actionItemData)

    override fun onViewMoreClicked() = Unit

    override fun onRatingInfoClicked(actionItemData: ActionItemData) = handleAction(actionItemData)

    override fun onRatingClicked() = Unit

    // A star tap carries no action of its own; opening the rating flow is up to the row's button.
    override fun onRatingAction(source: String, rating: Int) = Unit

    /**
     * A post key is put in the same extra a post id uses, so FeedPostActivity receives either
     * value the same way.
     */
    override fun onPostKeySnippetClick(postKey: String) = onPostClicked(postKey)

    override fun onRatingTopRightIconAction(actionItemData: ActionItemData) = handleAction(actionItemData)

    override fun onTagLayoutType3ActionClicked(data: TagLayoutItemDataType3?) = handleAction(data?.clickAction)

    /**
     * The action passed by the renderer wins; the snippet's own clickAction is the fallback.
     */
    override fun onV3ImageTextSnippetType32Click(clickAction: ActionItemData?, data: ZV3ImageTextSnippetDataType32?) =
        handleAction(clickAction ?: data?.clickAction)

    /**
     * Unlike the body click, there is no fallback here: a null clickAction stays null even if data
     * has one.
     */
    override fun onV3ImageTextSnippetType32ButtonClick(clickAction: ActionItemData?, data: ZV3ImageTextSnippetDataType32?) =
        handleAction(clickAction)

    // The page has no cart: stepper changes of the type 32/49 snippets are not kept.
    override fun onV3ImageTextSnippetType32StepperIncrease(data: ZV3ImageTextSnippetDataType32?) = Unit

    override fun onV3ImageTextSnippetType32StepperDecrease(data: ZV3ImageTextSnippetDataType32?) = Unit

    override fun onV3ImageTextSnippetType32StepperIncrementFail(data: ZV3ImageTextSnippetDataType32?) = Unit

    override fun onV3ImageTextSnippetType40Click(actionItemData: ActionItemData?) = handleAction(actionItemData)

    override fun onActionItemClick(actionItemData: ActionItemData?) = handleAction(actionItemData)

    override fun onV3ImageTextSnippetType28Click(data: ActionItemData?) = handleAction(data)

    override fun onZV2ImageTextType52Click(actionItemData: ActionItemData?) = handleAction(actionItemData)

    /**
     * Same fallback as the type 32 body click: the passed action first, then the snippet's
     * clickAction.
     */
    override fun handleZV2ImageTextSnippetType27ViewClick(actionItemData: ActionItemData?, data: ZV2ImageTextSnippetDataType27?) =
        handleAction(actionItemData ?: data?.clickAction)

    // The type 27 stepper carries its own action (e.g. opening the booking flow).
    override fun onZV2ImageTextSnippetType27StepperIncrease(data: ZV2ImageTextSnippetDataType27?) =
        handleAction(data?.stepper?.clickAction)

    /**
     * Decrease runs the very same stepper action as increase, so both directions open one flow and
     * no count is kept here.
     */
    override fun onZV2ImageTextSnippetType27StepperDecrease(data: ZV2ImageTextSnippetDataType27?) =
        handleAction(data?.stepper?.clickAction)

    override fun onMultilineType4ButtonClicked(buttonData: ButtonData?) = handleAction(buttonData?.clickAction)

    override fun onSingleImageClicked(data: ActionItemData?) = handleAction(data)

    override fun onMultiImageClicked(actionItemData: ActionItemData?) = handleAction(actionItemData)

    override fun onV3ImageTextSnippetType15Click(item: V3ImageTextSnippetDataType15) = handleAction(item.clickAction)

    override fun onMultiLineTextSnippetType10Clicked(snippetData: MultilineTextSnippetDataType10?) =
        handleAction(snippetData?.clickAction)

    override fun onMultiLineTextSnippetType10BottomTagClicked(actionItemData: ActionItemData?) = handleAction(actionItemData)

    /**
     * fromAction is not read; a click from the action and a plain tap both run the snippet's
     * clickAction.
     */
    override fun onV3ImageTextSnippetType49Clicked(data: V3ImageTextSnippetDataType49?, fromAction: Boolean) =
        handleAction(data?.clickAction)

    /**
     * Like the type 32 stepper callbacks, a decrement or a failed increment has no cart to update
     * here.
     */
    override fun onV3ImageTextSnippetType49Decremented(data: V3ImageTextSnippetDataType49?) = Unit

    override fun onV3ImageTextSnippetType49IncrementFailed(data: V3ImageTextSnippetDataType49?) = Unit

    // The page sends no video analytics of its own.
    override fun trackPlay(data: BaseVideoData, seekTo: Long, totalIntime: Long, autoplayPreference: Boolean, isMuted: Boolean) = Unit

    override fun trackPause(data: BaseVideoData, currentTimeMs: Long, totalTime: Long, autoplay: Boolean, muted: Boolean) = Unit

    override fun trackError(data: BaseVideoData) = Unit

    override fun trackSoundToggle(data: BaseVideoData, autoPlayEnabled: Boolean, timeMs: Long) = Unit

    override fun trackVideoLag(data: BaseVideoData, duration: Long, videoResolution: String) = Unit

    override fun OnImageTextSnippetClicked13(data: ImageTextSnippetDataType13) = handleAction(data.clickAction)

    override fun OnImageTextSnippet13RightIconClicked(item: ActionItemData?) = handleAction(item)

    // The snippet types below are shown on the page too; taps follow their click actions, the
    // rest (impressions, steppers, dismissals) have nothing to do on this page.
    override fun onImageTextSnippetType33Clicked(imageTextSnippetDataType33: ImageTextSnippetDataType33) =
        handleAction(imageTextSnippetDataType33.clickAction)

    /**
     * The cross button runs its own action only; nothing here removes the snippet from the list.
     */
    override fun onImageTextSnippetType33CrossButtonClicked(imageTextSnippetDataType33: ImageTextSnippetDataType33) =
        handleAction(imageTextSnippetDataType33.crossButton?.clickAction)

    override fun onImageTextSnippetType33Impression(imageTextSnippetDataType33: ImageTextSnippetDataType33) = Unit

    override fun onImageTextSnippetType33TopRightButtonClicked(imageTextSnippetDataType33: ImageTextSnippetDataType33) =
        handleAction(imageTextSnippetDataType33.topRightIcon?.clickAction)

    override fun onImageTextType1V2Click(data: V2ImageTextSnippetDataType1?) = handleAction(data?.clickAction)

    override fun onImageTextType22Click(snippetData: ImageTextSnippetDataType22) = handleAction(snippetData.clickAction)

    override fun onImageTextType22Impression(snippetData: ImageTextSnippetDataType22) = Unit

    /**
     * Runs the right button's action, while the second right action below uses rightButton2Data.
     */
    override fun onImageTextType7V10ActionClick(v2ImageTextSnippetDataType10: V2ImageTextSnippetDataType10?) =
        handleAction(v2ImageTextSnippetDataType10?.rightButton?.clickAction)

    override fun onV2ImageTextType10RightAction2Click(v2ImageTextSnippetDataType10: V2ImageTextSnippetDataType10?) =
        handleAction(v2ImageTextSnippetDataType10?.rightButton2Data?.clickAction)

    /**
     * Stepper increments of type 10 are ignored, as with the other stepper snippets.
     */
    override fun onV2ImageTextSnippetType10StepperIncrement(v2ImageTextSnippetDataType10: V2ImageTextSnippetDataType10?) = Unit

    override fun onV2ImageTextSnippetType10TopButtonClicked(v2ImageTextSnippetDataType10: V2ImageTextSnippetDataType10?) =
        handleAction(v2ImageTextSnippetDataType10?.topButtonData?.clickAction)

    override fun onBottomButtonClicked(v2ImageTextSnippetDataType10: V2ImageTextSnippetDataType10?) =
        handleAction(v2ImageTextSnippetDataType10?.button?.clickAction)

    /**
     * clickEvent is not read; every call runs the snippet's clickAction.
     */
    override fun onV2ImageTextSnippetType23Clicked(data: V2ImageTextSnippetDataType23?, clickEvent: Boolean) =
        handleAction(data?.clickAction)

    override fun onV2ImageTextSnippetType23Decremented(data: V2ImageTextSnippetDataType23?) = Unit

    override fun onV2ImageTextSnippetType23IncrementFailed(data: V2ImageTextSnippetDataType23?) = Unit

    // The page has no full-screen player of its own.
    override fun onFullScreenClicked(data: BaseVideoData, playbackInfo: PlaybackInfo) = Unit

    // Nothing follows a video here, so the end of playback is left to the player.
    override fun videoPlaybackEnded(): Boolean = false

    override fun onTextButtonSnippetType5Clicked(actionItemData: ActionItemData?) = handleAction(actionItemData)

    override fun onImageTextSnippetDataType34Clicked(data: V2ImageTextSnippetDataType34) = handleAction(data.clickAction)

    override fun onImageTextSnippetDataType34BottomContainerClicked(data: V2ImageTextSnippetDataType34BottomContainer) =
        handleAction(data.clickAction)

    override fun onV2ImageTextSnippetType70Clicked(data: ZV2ImageTextSnippetType70Data?) = handleAction(data?.clickAction)

    // The alert is a yes/no dialog; each button runs its own click action.
    override fun onAlertActionClicked(alertActionData: AlertActionData?) {
        // Returns before building the dialog when there is no alert data or no live activity, so
        // nothing is shown.
        val data = alertActionData ?: return
        val host = activity ?: return
        // Title, message and both button labels come straight from the alert data; a missing item
        // gives that button a null label.
        ConfirmationDialog(
            host,
            object : ConfirmationDialog.ConfirmationDialogListener {
                // Dismissing first clears the dialog before the action opens a screen or another
                // dialog. handleAction looks up the host again at click time, so if the activity
                // finished meanwhile, only the dismiss happens.
                override fun onPositiveClick(dialog: ConfirmationDialog?) {
                    dialog?.dismiss()
                    handleAction(data.postivedialogActionItem?.clickActionItemData)
                }

                // Mirrors the positive button, running the negative item's action after
                // dismissing.
                override fun onNegativeClick(dialog: ConfirmationDialog?) {
                    dialog?.dismiss()
                    handleAction(data.negativedialogActionItem?.clickActionItemData)
                }
            },
            data.title,
            data.message,
            data.postivedialogActionItem?.text,
            data.negativedialogActionItem?.text,
        ).show()
    }
}
