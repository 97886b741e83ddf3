/*
 * Turns each snippet callback of the listing into at most one call of handleClickAction. Most
 * overrides pick the ActionItemData that belongs to the tapped part (the card, one of its buttons,
 * an icon) and pass it on, so null checks and routing sit in one place. Steppers, timers, ratings,
 * the v2 header and plain text taps return Unit and start nothing. The only override that touches
 * views is the video playback callback, which swaps the cover image. The activity is kept as given
 * and may be null when a commons handler receives it.
 */
package com.zomato.android.zcommons.genericlisting.utils

import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetType4View
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.PlayerView
import com.zomato.android.zcommons.genericlisting.viewmodel.GenericListingViewModelImpl
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.counter.CounterSnippetView
import com.zomato.ui.lib.organisms.snippets.headers.SnippetHeaderType4View
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ZImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextType35Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextType40Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextInteraction
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ImageTextType7ClickListener
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextType8Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.ZV2ImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.ZV2ImageTextSnippetType79
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.V3ImageTextSnippetDataType54
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.ZV3ImageTextSnippetType54
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type73.ImageTextSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type3.IconTextClickListener
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type3.IconTextContainer
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type3.V4ImageTextSnippetDataType3Data
import com.zomato.ui.lib.organisms.snippets.interactions.DeeplinkInteraction
import com.zomato.ui.lib.organisms.snippets.textsnippet.type11.TextSnippetType11View
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.ZTextSnippetType15
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.ZTextSnippetType5
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.ZTextSnippetType9
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.ZTextSnippetType9Data
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetView
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.ZTextViewItemViewHolder
import java.lang.ref.WeakReference

/**
 * The one interaction object every renderer of the generic listing shares. Each tap hands its
 * click action to [handleClickAction]: the listing's view model consumes the page-level actions
 * (dismiss, alerts, toasts, opening another listing), and whatever is left goes to the commons
 * click handler registered for the listing's tag.
 */
class GenericListingInteractionHandler(
    private val activity: FragmentActivity?,
    private val viewModel: GenericListingViewModelImpl,
) : ImageTextInteraction,
    ZImageTextSnippetType13.ImageTextSnippetInteraction,
    ImageTextType40Interaction,
    ImageTextType35Interaction,
    DeeplinkInteraction,
    ZTextSnippetType9.Interaction,
    VideoSnippetView.VideoSnippetInteraction,
    CounterSnippetView.CounterInteractionListener,
    ZV2ImageTextSnippetType79.Interaction,
    ZTextSnippetType15.Interaction,
    SnippetHeaderType4View.Interaction,
    ZV2ImageTextSnippetType13.Interaction,
    ZV3ImageTextSnippetInteraction,
    TextSnippetType11View.Interaction,
    ImageTextSnippetInteraction,
    ZTextViewItemViewHolder.ClickListener,
    ZTextSnippetType5.ActionListener,
    ImageTextType7ClickListener,
    ImageTextType8Interaction,
    ZV3ImageTextSnippetType54.SnippetInteraction,
    IconTextClickListener,
    ImageTextSnippetView.InteractionListener,
    VideoSnippetType4View.VideoSnippetType4Interaction {

    /** The view model's own handling first; the tag's commons click handler gets the rest. */
    fun handleClickAction(data: ActionItemData?) {
        // Callers pass data?.clickAction without checks; a missing snippet, button or action ends
        // here, so neither the view model nor the registry sees null.
        if (data == null) return
        // A true result means the view model consumed the action; returning here keeps the tag's
        // click handler from running the same action a second time.
        if (viewModel.handleActionItem(data)) return
        // The handler is looked up from viewModel.currentTag on every click; if none is registered
        // for that tag the call does nothing and the action is dropped.
        CommonsKitRegistry.getClickActionHandler(viewModel.currentTag)?.handleClickAction(data, activity)
    }

    /** The fragment's entry point for actions coming from outside the renderers. */
    fun handleActionItem(data: ActionItemData?) = handleClickAction(data)

    /** A text's suffix button (header subtitle or text item) runs the button's click action. */
    override fun onSuffixButtonClicked(data: TextData?) {
        // A null text, a text without a suffix button, or a button without an action all give null
        // and stop at the first check.
        handleClickAction(data?.suffixButton?.clickAction)
    }

    /**
     * A tap on the whole type 5 card runs the card's action.
     */
    override fun onImageTextType5Click(data: ImageTextSnippetDataType5?) = handleClickAction(data?.clickAction)

    /**
     * The weak view reference is not read; only the icon's own action runs.
     */
    override fun onImageTextType5TopRightIconClick(clickAction: ActionItemData?, view: WeakReference<com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetType5View>?) =
        handleClickAction(clickAction)

    /**
     * data is non-null here, so only a missing click action is filtered out.
     */
    override fun OnImageTextSnippetClicked13(data: ImageTextSnippetDataType13) = handleClickAction(data.clickAction)

    /**
     * The right icon's action arrives ready-made and is passed straight on.
     */
    override fun OnImageTextSnippet13RightIconClicked(item: ActionItemData?) = handleClickAction(item)

    /**
     * A null item yields a null action and so nothing runs.
     */
    override fun onType40ItemClicked(item: ImageTextSnippetDataType40?) = handleClickAction(item?.clickAction)

    /**
     * Type 35 cards behave like type 5: the card's action runs.
     */
    override fun onImageTextType35Click(data: ImageTextSnippetDataType35?) = handleClickAction(data?.clickAction)

    /** A bare deeplink is opened as a deeplink click action. */
    override fun fireDeeplink(deeplink: String?) {
        // Null and empty text both return before any action is built.
        if (deeplink.isNullOrEmpty()) return
        // Wrapping the url as a deeplink action sends it down the same path as a tapped action, so
        // the view model still gets the first chance to handle it.
        handleClickAction(ActionItemData(actionType = "deeplink", actionData = DeeplinkActionData(url = deeplink)))
    }

    // A rating change carries no action of its own; the listing has nothing to submit.
    override fun onTextSnippetType9RatingChanged(data: ZTextSnippetType9Data?, rating: Int) = Unit

    /** The cover image stays until the video can play, and comes back when it ends. */
    override fun onPlaybackStateChanged(bgImage: ImageView, view: PlayerView, data: VideoSnippetDataType7?, player: ExoPlayer?, mediaSource: MediaSource, state: Int) {
        // state carries a Player.STATE_* value; data, player and mediaSource are not read.
        when (state) {
            // READY means the player can play at once, so the cover is taken out of the layout
            // (GONE, not just hidden).
            Player.STATE_READY -> bgImage.visibility = View.GONE
            // On ENDED the cover comes back over the last frame; IDLE and BUFFERING match no
            // branch and leave the cover as it is.
            Player.STATE_ENDED -> bgImage.visibility = View.VISIBLE
        }
    }

    /**
     * The counter's button runs its own action, not the snippet's.
     */
    override fun onCounterSnippetType1ButtonClicked(buttonData: ButtonData?) = handleClickAction(buttonData?.clickAction)

    /**
     * A tap on the type 79 card runs the card's action.
     */
    override fun onV2ImageTextSnippetType79Clicked(snippet: V2ImageTextSnippetType79Data?) = handleClickAction(snippet?.clickAction)

    /**
     * The right button runs the card's clickAction, the same action as a tap on the card.
     */
    override fun onV2ImageTextSnippetType79RightButtonClicked(snippet: V2ImageTextSnippetType79Data?) = handleClickAction(snippet?.clickAction)

    /**
     * The right image likewise runs the card's clickAction.
     */
    override fun onV2ImageTextSnippetType79RightImageClicked(snippet: V2ImageTextSnippetType79Data?) = handleClickAction(snippet?.clickAction)

    /**
     * Only the left button reads its own buttonLeft action, so its action can differ from the
     * card's.
     */
    override fun onV2ImageTextSnippetType79LeftButtonClicked(snippet: V2ImageTextSnippetType79Data?) = handleClickAction(snippet?.buttonLeft?.clickAction)

    /**
     * The right icon also runs the card's clickAction.
     */
    override fun onV2ImageTextSnippetType79RightIconClicked(snippet: V2ImageTextSnippetType79Data?) = handleClickAction(snippet?.clickAction)

    // Stepper and timer events change only the card itself.
    override fun onV2ImageTextSnippetType79IncrementFail(snippet: V2ImageTextSnippetType79Data?) = Unit

    override fun onV2ImageTextSnippetType79StepperDecrement(snippet: V2ImageTextSnippetType79Data?) = Unit

    override fun onV2ImageTextSnippetType79StepperIncrement(snippet: V2ImageTextSnippetType79Data?) = Unit

    override fun onV2ImageTextSnippetType79TimerEnd() = Unit

    /**
     * Per-tick calls are ignored, so the handler keeps no timer state; id and timerId are not
     * read.
     */
    override fun onV2ImageTextSnippetType79TimerTick(id: String, millisUntilFinished: Long, timerId: String?) = Unit

    /**
     * A tap on the type 15 text snippet runs its action.
     */
    override fun onTextSnippetType15Clicked(data: TextSnippetType15Data?) = handleClickAction(data?.clickAction)

    /**
     * The title button's action is passed in directly.
     */
    override fun onTextSnippetType15TitleButtonClicked(data: ActionItemData?) = handleClickAction(data)

    /**
     * data is non-null; a missing rightButtonData or a button without an action ends at the null
     * check.
     */
    override fun onTextSnippetType15RightButtonClicked(data: TextSnippetType15Data) = handleClickAction(data.rightButtonData?.clickAction)

    /**
     * The second right button reads rightButton2Data, which is separate from the first button.
     */
    override fun onTextSnippetType15RightButton2Clicked(data: TextSnippetType15Data?) = handleClickAction(data?.rightButton2Data?.clickAction)

    /**
     * buttonTitle is not used; only the tooltip's action runs.
     */
    override fun onTextSnippetType15TooltipButtonClicked(data: ActionItemData?, buttonTitle: String?) = handleClickAction(data)

    /**
     * The bottom button's action is passed in directly.
     */
    override fun onTextSnippetType15BottomButtonClicked(data: ActionItemData?) = handleClickAction(data)

    // The v2 header carries no click action.
    override fun onHeaderType4Clicked(data: SnippetHeaderType4DataV2) = Unit

    /**
     * A tap on the v2 type 13 card runs the card's action.
     */
    override fun onV2Type13ItemClicked(snippetData: V2ImageTextSnippetDataType13?) = handleClickAction(snippetData?.clickAction)

    /**
     * trackingData is not read; the button's own action runs.
     */
    override fun onV2Type13RightButtonClicked(buttonData: ButtonData?, trackingData: String?) = handleClickAction(buttonData?.clickAction)

    /**
     * The action comes as its own argument; the snippet data is ignored.
     */
    override fun onV3ImageTextSnippetType32Click(clickAction: ActionItemData?, data: ZV3ImageTextSnippetDataType32?) = handleClickAction(clickAction)

    /**
     * The button works the same way: the clickAction argument is used, not anything inside data.
     */
    override fun onV3ImageTextSnippetType32ButtonClick(clickAction: ActionItemData?, data: ZV3ImageTextSnippetDataType32?) = handleClickAction(clickAction)

    /**
     * Stepper changes on type 32 cards are not forwarded: no click action follows an increase, a
     * decrease or a failed increment.
     */
    override fun onV3ImageTextSnippetType32StepperIncrease(data: ZV3ImageTextSnippetDataType32?) = Unit

    override fun onV3ImageTextSnippetType32StepperDecrease(data: ZV3ImageTextSnippetDataType32?) = Unit

    override fun onV3ImageTextSnippetType32StepperIncrementFail(data: ZV3ImageTextSnippetDataType32?) = Unit

    /**
     * item is non-null, so it reaches the view model as given.
     */
    override fun onRatingInfoClicked(item: ActionItemData) = handleClickAction(item)

    /**
     * Any generic action item from a renderer is passed on unchanged.
     */
    override fun onActionItemClick(actionItemData: ActionItemData?) = handleClickAction(actionItemData)

    // Text rows act only through their right icon.
    override fun onTextParentClicked(text: View, data: ZTextViewItemRendererData?) = Unit

    override fun onTextClicked(text: View, data: ZTextViewItemRendererData?) = Unit

    /**
     * No data, or a right icon without an action, gives null and stops at the first check.
     */
    override fun onRightIconClicked(text: View, data: ZTextViewItemRendererData?) = handleClickAction(data?.rightIconData?.clickAction)

    /**
     * The type 5 text snippet hands over its action ready-made.
     */
    override fun onTextSnippetType5Clicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)

    /**
     * A tap on the type 7 card runs the card's action.
     */
    override fun onImageTextType7Click(snippetData: ImageTextSnippetDataType7?) = handleClickAction(snippetData?.clickAction)

    /**
     * A tap on the type 8 card runs the card's action.
     */
    override fun onImageTextType8Click(data: ImageTextSnippetDataType8?) = handleClickAction(data?.clickAction)

    /**
     * The snippet data is not read; only the button's action runs.
     */
    override fun onV3ImageTextSnippetType54ButtonClicked(actionItemData: ActionItemData?, data: V3ImageTextSnippetDataType54?) =
        handleClickAction(actionItemData)

    /**
     * The toggle's own action runs; sourceId and view are ignored, and nothing here reads the
     * toggle's new state.
     */
    override fun onToggleInteracted(data: ToggleButtonData?, sourceId: String, view: View?) = handleClickAction(data?.clickAction)

    /**
     * A tap on the v4 type 3 snippet runs its action.
     */
    override fun onSnippetClick(data: V4ImageTextSnippetDataType3Data?) = handleClickAction(data?.clickAction)

    /**
     * position and view are not read; the tapped container's action runs.
     */
    override fun onClick(data: IconTextContainer?, position: Int, view: View?) = handleClickAction(data?.clickAction)

    /**
     * The custom icon's action is passed in directly.
     */
    override fun onCustomIconViewClicked(data: ActionItemData?) = handleClickAction(data)

    /**
     * item is non-null; a tap on the type 12 card runs its action.
     */
    override fun onSnippetClicked(item: ImageTextSnippetDataType12) = handleClickAction(item.clickAction)
}
