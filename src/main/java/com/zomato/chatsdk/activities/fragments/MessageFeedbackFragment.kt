/*
 * Shows one chat message as an overlay over a blurred copy of the activity window, with a row of
 * reaction icons and a column of action buttons, and passes the chosen action to the host.
 * onCreate reads an InitModel from the fragment arguments, and onViewCreated builds the bubble
 * view, the buttons, the reactions and the blur from it. onViewCreated then moves the front panel
 * to InitModel.y once layout has run. Every button or reaction click goes through handleAction,
 * which removes the fragment, adds the message and conversation ids or clipboard text to the
 * action, and calls the FeedbackListener captured in onAttach.
 */
package com.zomato.chatsdk.activities.fragments

import org.json.JSONObject
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData
import com.zomato.chatsdk.baseClasses.BaseFragment
import com.zomato.chatsdk.chatcorekit.network.response.RequestActionContent
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.data.AudioBubbleData
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.DocBubbleData
import com.zomato.chatsdk.chatuikit.data.ImageBubbleData
import com.zomato.chatsdk.chatuikit.data.JourneyMessageBubbleData
import com.zomato.chatsdk.chatuikit.data.JourneyResponseMessageBubbleData
import com.zomato.chatsdk.chatuikit.data.OwnerType
import com.zomato.chatsdk.chatuikit.data.TextBubbleData
import com.zomato.chatsdk.chatuikit.data.WebViewBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.ZiaImageChatBubbleData
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.chatuikit.snippets.AudioBubbleView
import com.zomato.chatsdk.chatuikit.snippets.BaseBubbleView
import com.zomato.chatsdk.chatuikit.snippets.BubbleView
import com.zomato.chatsdk.chatuikit.snippets.DocBubbleView
import com.zomato.chatsdk.chatuikit.snippets.ImageBubbleView
import com.zomato.chatsdk.chatuikit.snippets.JourneyMessageBubbleView
import com.zomato.chatsdk.chatuikit.snippets.JourneyResponseMessageBubbleView
import com.zomato.chatsdk.chatuikit.snippets.WebViewBubbleView
import com.zomato.chatsdk.chatuikit.snippets.ZiaImageChatSnippet
import com.zomato.chatsdk.chatuikit.snippets.ZiaInteractiveBubbleView
import com.zomato.chatsdk.chatuikit.snippets.interaction.ChatSdkAudioPlayerViewModel
import com.zomato.chatsdk.utils.ChatUtils
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.utils.applyLayoutConfig
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getTextSizeValue
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setViewMargins
import com.zomato.ui.lib.data.action.CopyToClipboardData
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import eightbitlab.com.blurview.BlurView
import java.io.Serializable
import java.util.HashMap

class MessageFeedbackFragment : BaseFragment() {

    /**
     * Holds the re-rendered message bubble, and is hidden when there is no bubble to show.
     */
    private var chatHolder: FrameLayout? = null
    /**
     * Copied from initModel.bubble in onCreate, so it is the same object that handleAction reads
     * the message id from. It picks both the bubble view type and the clipboard text.
     */
    private var bubble: BaseBubbleData? = null
    /**
     * Set only when the host context implements FeedbackListener. If it doesn't, handleAction
     * still removes the fragment but forwards nothing.
     */
    private var listener: FeedbackListener? = null

    private var reactionContainer: LinearLayout? = null
    private var reactionChatHolderContainer: LinearLayout? = null
    private var bottomButtonsContainer: LinearLayout? = null

    /**
     * Generated once per instance so that onViewCreated can find the BlurView wrapper that
     * onCreateView created around the inflated layout.
     */
    private val blurViewId = View.generateViewId()

    private var feedbackFragment: LinearLayout? = null
    private var feedbackFragmentFront: LinearLayout? = null

    /**
     * Null until onCreate reads it from the arguments. Every later read uses safe calls, so a
     * missing model gives empty or default UI instead of a crash.
     */
    private var initModel: InitModel? = null

    /**
     * Removes this fragment before the action is built and forwarded, so the listener receives the
     * action with the overlay already gone. Actions from both the bottom buttons and the reaction
     * icons pass through here.
     */
    // The button and icon click listeners run their actions through this
    fun handleClickAction(actionItemData: ActionItemData?) = handleAction(actionItemData)

    /**
     * The fragment is removed first and the action is then rewritten by its actionData type. Only
     * the GenericFormBottomSheetData and RequestActionContent branches change the existing action
     * object. The clipboard branch builds a new one, and every other action passes through
     * unchanged.
     */
    private fun handleAction(actionItemData: ActionItemData?) {
        ChatUiHelper.removeFragment(this@MessageFeedbackFragment)
        val messageId = initModel?.bubble?.internalMessageId
        val updatedActionData = when (val actionData = actionItemData?.actionData) {
            is GenericFormBottomSheetData -> {
                // A null postBody is replaced with an empty string before the ids are merged. The
                // result is then written back onto the same apiData, so the caller's action object
                // is changed in place.
                val newApiData = actionData.apiData.apply {
                    if (this?.postBody == null) {
                        this?.postBody = ""
                    }
                }
                if (newApiData != null) {
                    // messageId and conversationId are merged into the post body (a JSON object;
                    // the empty body starts a new one).
                    val mergedBody = JSONObject(newApiData.postBody?.takeIf { it.isNotBlank() } ?: "{}")
                    // Example: a body of {"a":1} with messageId "m1" and a null conversationId
                    // becomes a body that holds a, messageId "m1" and conversationId as JSON null.
                    // Null ids are written as JSON null rather than left out.
                    mapOf(
                        "messageId" to messageId,
                        "conversationId" to initModel?.conversationId,
                    ).forEach { (key, value) -> mergedBody.put(key, value ?: JSONObject.NULL) }
                    actionData.apiData?.postBody = mergedBody.toString()
                }
                actionItemData
            }
            is RequestActionContent -> {
                // Unlike the form branch, a null id is skipped here rather than written as null. A
                // missing body map is created and assigned back, so actionData is changed in place
                // and the same actionItemData is forwarded.
                val body: HashMap<String, Any> = actionData.body ?: HashMap()
                messageId?.let {
                    body["messageId"] = it
                }
                initModel?.conversationId?.let {
                    body["conversationId"] = it
                }
                actionData.body = body
                actionItemData
            }
            else -> {
                // The copied text depends on the bubble type, and the first matching branch wins.
                // A ZiaBaseChatBubbleDataInterface bubble uses the header title when it is a
                // JourneyMessageBubbleData whose headerData is a TextSnippetType3Data, and falls
                // back to mainTitle text otherwise. A JourneyResponseMessageBubbleData uses the
                // title of its first curated snippet, or "". Any other type gives "", and a
                // TextBubbleData with no text gives null.
                if (actionItemData?.actionType == "copy_to_clipboard") {
                    val copyContent =
                        when (val data = bubble) {
                            is TextBubbleData -> data.text?.text
                            is ZiaBaseChatBubbleDataInterface -> {
                                (
                                    (data as? JourneyMessageBubbleData)?.headerData as? TextSnippetType3Data
                                )?.titleData?.text ?: data.mainTitle?.text
                            }
                            is JourneyResponseMessageBubbleData -> {
                                (
                                    data.curatedSnippets?.let { CollectionHelper.getOrNull(0, it) }
                                        as? TextSnippetType3Data
                                )?.titleData?.text ?: ""
                            }
                            else -> ""
                        }

                    // copy leaves the original action untouched and swaps in a CopyToClipboardData
                    // that carries the chosen text.
                    actionItemData?.copy(actionData = CopyToClipboardData(copyContent))
                } else {
                    actionItemData
                }
            }
        }
        // The listener receives the action after the overlay has already been removed.
        listener?.onFeedbackAction(updatedActionData)
    }

    /**
     * The owner picture width is treated as dp, converted to pixels, and added to the mini
     * spacing. A 32 wide picture gives dpToPx(32) plus that spacing, and no picture gives the
     * spacing alone. onViewCreated uses the result as the start margin of the buttons and as end
     * margins for messages whose owner is not RECEIVER.
     */
    private fun getAvatarOffset() =
        (
            initModel?.bubble?.owner?.ownerPicture?.width?.let {
                dpToPx(
                    it,
                )
            } ?: 0
            ) + ChatUiKit.getDimensionSize(R.dimen.sushi_spacing_mini)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context is checked at runtime, so a host that does not implement
        // FeedbackListener leaves listener null.
        if (context is FeedbackListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast treats an argument of the wrong type the same as a missing one.
        val bubble = arguments?.getSerializable(
            "message_feedback_fragment_init_model",
        ) as? InitModel

        if (bubble != null) {
            this.initModel = bubble
            this.bubble = bubble.bubble
            bubble.bubble?.internalMessageId
        } else {
            // The missing model is logged to ChatTracker with true as its second argument before
            // the screen is closed.
            ChatTracker.logException(Exception("Message id passed null, closing"), true)
            ChatUtils.closeScreen(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_message_feedback, container, false)
        // Wrapping the inflated layout in a BlurView lets the whole overlay blur what lies behind
        // it.
        val rootView = BlurView(requireContext())

        rootView.id = blurViewId
        rootView.addView(view)
        return rootView
    }

    @SuppressLint("NewApi")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        feedbackFragment = view.findViewById(R.id.feedback_fragment)
        feedbackFragmentFront = view.findViewById(R.id.feedback_fragment_front)
        chatHolder = view.findViewById(R.id.chat_holder)
        reactionContainer = view.findViewById(R.id.reaction_container)
        reactionChatHolderContainer = view.findViewById(R.id.reaction_chat_holder_container)
        bottomButtonsContainer = view.findViewById(R.id.bottom_buttons_container)

        // The view class is chosen by the bubble's data type, and the first matching branch wins.
        // JourneyMessageBubbleData is therefore tested before ZiaBaseChatBubbleData, and an
        // unknown type gives no view. The data is then bound through BaseBubbleView or
        // ZiaInteractiveBubbleView, and the footer is hidden.
        bubble?.let { bubbleData ->
            context?.let {
                val chatSnippet: View? =
                    when (bubbleData) {
                        is TextBubbleData -> BubbleView(it)
                        is ImageBubbleData -> ImageBubbleView(it)
                        is AudioBubbleData -> {
                            // The audio bubble gets its own view model from a new factory and is
                            // bound to this fragment's lifecycle, with the seek bar shown.
                            AudioBubbleView(
                                it,
                                audioPlayerViewModel = ChatSdkAudioPlayerViewModel
                                    .ViewModelFactory(true)
                                    .create(ChatSdkAudioPlayerViewModel::class.java),
                                lifeCycleOwner = this,
                                interactionListener = EmptyBubbleInteractionListener(),
                                showSeekBar = true,
                            )
                        }
                        is WebViewBubbleData -> WebViewBubbleView(it)
                        is DocBubbleData -> DocBubbleView(it)
                        is JourneyMessageBubbleData -> JourneyMessageBubbleView(it)
                        is JourneyResponseMessageBubbleData -> JourneyResponseMessageBubbleView(
                            it,
                        )
                        is ZiaBaseChatBubbleData -> ZiaInteractiveBubbleView(it)
                        is ZiaImageChatBubbleData -> ZiaImageChatSnippet(it)
                        else -> null
                    }
                (chatSnippet as? BaseBubbleView)?.setData(bubbleData)
                (chatSnippet as? ZiaInteractiveBubbleView)?.setData(
                    bubbleData as? ZiaBaseChatBubbleDataInterface,
                )

                (chatSnippet as? BaseBubbleView)?.footerView?.visibility = View.GONE
                (chatSnippet as? ZiaInteractiveBubbleView)?.footerView?.visibility = View.GONE
                // The bubble fills the width and wraps its height, and a layout config of zeros
                // clears any spacing that applyLayoutConfig would add.
                chatSnippet?.let { snippet ->
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    snippet.applyLayoutConfig(LayoutConfigData(0, 0, 0, 0, 0, R.dimen.dimen_0))
                    snippet.layoutParams = layoutParams
                }
                chatSnippet?.let { mView -> chatHolder?.addView(mView) }
            }
            // Returning Unit keeps the let result non-null, so the run branch hides chatHolder
            // only when bubble itself is null.
            Unit
        } ?: kotlin.run { chatHolder?.visibility = View.GONE }

        // The blur is set up only while the fragment is added and the activity is neither
        // finishing nor destroyed. It samples the window's decor view with radius 10 under a
        // translucent black overlay.
        val blurView = getView()?.findViewById<BlurView>(blurViewId)
        if (isAdded) {
            activity?.let { activity ->
                if (!activity.isFinishing && !activity.isDestroyed) {
                    (activity.window.decorView as? ViewGroup)?.let { parentView ->
                        context?.let { context ->
                            blurView?.let { it2 ->
                                it2
                                    .setupWith(parentView)
                                    .setBlurRadius(10f)
                                    .setOverlayColor(
                                        ContextCompat.getColor(context, R.color.color_black_alpha_forty_four),
                                    )
                            }
                        }
                    }
                }
            }
        }

        // One full-width ZButton is made per ButtonData. A null size or type defaults to "large"
        // and "text". The color is always replaced with the default text color token, and these
        // changes are written back into the ButtonData held by InitModel.
        initModel?.bottomButtons?.forEachIndexed { index, it ->
            val button: ZButton? =
                feedbackFragment?.context?.let {
                    ZButton(it)
                }

            button?.run {
                it.size = it.size ?: "large"
                it.type = it.type ?: "text"
                it.color =
                    ColorData(
                        bucket =
                            BucketData(
                                ColorToken.COLOR_TEXT_DEFAULT,
                            ),
                    )
                setButtonData(it)
            }

            button?.run {
                // The font sets the text size when present, and 13 is used otherwise. Text is
                // aligned to the start with mini padding on all sides.
                ChatUiHelper.setTextSize(this, it.font?.let { font -> getTextSizeValue(font) } ?: 13)
                gravity = Gravity.START
                val spacing = ChatUiKit.getDimensionSize(R.dimen.sushi_spacing_mini)
                setPadding(spacing, spacing, spacing, spacing)
            }
            button?.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            bottomButtonsContainer?.addView(button)
            // A button click hides feedbackFragment before handling the action, which reaction
            // clicks do not do.
            button?.setOnClickListener { _ ->
                feedbackFragment?.visibility = View.GONE
                handleAction(it.clickAction)
            }

            // A separator goes after every button except the last, so 3 buttons get separators
            // after indexes 0 and 1. With no model the bound is 0 and no separator is added.
            if (index < (initModel?.bottomButtons?.size?.minus(1) ?: 0)) {
                val separator = ZSeparator(feedbackFragment?.context ?: requireContext())
                bottomButtonsContainer?.let {
                    it.addView(
                        separator,
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                        ).apply {
                            // Negative side margins stretch the separator past the container's
                            // padding, and clipToPadding false keeps the stretched part visible.
                            setMargins(
                                ChatUiKit.getDimensionSize(R.dimen.sushi_spacing_extra_negative),
                                0,
                                ChatUiKit.getDimensionSize(R.dimen.sushi_spacing_extra_negative),
                                0,
                            )
                        },
                    )
                }
                bottomButtonsContainer?.clipToPadding = false
            }
        }

        // The button container is made visible and styled even when the button list is empty. It
        // gets a grey rounded background and a start margin equal to the avatar offset.
        bottomButtonsContainer?.visibility = View.VISIBLE
        context?.let { context ->
            ChatUiHelper.setRoundedBackground(
                bottomButtonsContainer,
                ContextCompat.getColor(context, R.color.sushi_grey_200),
                R.dimen.size_12,
                ContextCompat.getColor(context, R.color.sushi_grey_100),
            )
        }
        ((bottomButtonsContainer)).setViewMargins(start = getAvatarOffset())

        val reactions = initModel?.reaction
        // The reaction row is built only for a non-empty list. Each icon has mini padding and
        // wraps its content, and a tap forwards the icon's clickAction through handleAction.
        if (!CollectionHelper.isNullOrEmpty(reactions)) {
            reactions?.map { iconData ->
                val textView: ZIconFontTextView? =
                    feedbackFragment?.context?.let {
                        ZIconFontTextView(
                            it,
                        )
                    }
                textView?.setIconData(
                    ZIconData.createWithDefaults(
                        iconData,
                    ),
                )

                val layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )

                textView?.let {
                    val spacing = ChatUiKit.getDimensionSize(R.dimen.sushi_spacing_mini)
                    it.setPadding(spacing, spacing, spacing, spacing)
                }
                textView?.setOnClickListener {
                    handleAction(iconData.clickAction)
                }

                textView?.layoutParams = layoutParams
                reactionContainer?.addView(textView)
            }
            // The row is shown with a white rounded background and a grey border only after all
            // icons are added.
            reactionContainer?.visibility = View.VISIBLE
            reactionContainer?.let {
                it.context?.let { context ->
                    ChatUiHelper.setRoundedBackground(
                        it,
                        ContextCompat.getColor(context, R.color.color_white),
                        R.dimen.size_12,
                        ContextCompat.getColor(context, R.color.sushi_grey_100),
                    )
                }
            }
        }

        // Posting defers the move until after layout, and the front panel becomes visible only
        // once its y is set.
        feedbackFragmentFront?.post {
            feedbackFragmentFront?.y =
                initModel?.y ?: (resources.displayMetrics.heightPixels.toFloat())
            feedbackFragmentFront?.visibility = View.VISIBLE
        }

        // Any owner type other than RECEIVER, null included, aligns the message, buttons and
        // reactions to the end. It also puts end margins equal to the avatar offset on the
        // reaction row and the button container.
        if (initModel?.bubble?.owner?.ownerType != OwnerType.RECEIVER) {
            feedbackFragment?.gravity = Gravity.END

            (reactionContainer)?.let { container ->
                val params = container.layoutParams as? LinearLayout.LayoutParams
                params?.gravity = Gravity.START
                params?.let { container.layoutParams = it }
                container.setViewMargins(end = getAvatarOffset())
            }
            (chatHolder)?.let { container ->
                val params = container.layoutParams as? LinearLayout.LayoutParams
                params?.gravity = Gravity.END
                params?.let { container.layoutParams = it }
            }
            (reactionChatHolderContainer)?.let { container ->
                val params = container.layoutParams as? LinearLayout.LayoutParams
                params?.gravity = Gravity.END
                params?.let { container.layoutParams = it }
            }
            (bottomButtonsContainer)?.let { container ->
                val params = container.layoutParams as? LinearLayout.LayoutParams
                params?.gravity = Gravity.END
                params?.let { container.layoutParams = it }
                container.setViewMargins(end = getAvatarOffset())
            }
        }
        // A tap on feedbackFragment closes the screen without forwarding any action.
        feedbackFragment?.setOnClickListener {
            ChatUtils.closeScreen(this@MessageFeedbackFragment)
        }
    }

    /**
     * Passed through the fragment arguments under "message_feedback_fragment_init_model", so it
     * must be Serializable. y is the vertical position the front panel is moved to.
     */
    data class InitModel(
        val bubble: BaseBubbleData? = null,
        val reaction: List<IconData>?,
        val bottomButtons: List<ButtonData>,
        var y: Float,
        val conversationId: String?,
    ) : Serializable

    companion object

    /**
     * The host implements this to receive the action built by handleAction. The action can be
     * null, and it arrives after the fragment has been removed.
     */
    interface FeedbackListener {
        fun onFeedbackAction(actionItemData: ActionItemData?)
    }
}
