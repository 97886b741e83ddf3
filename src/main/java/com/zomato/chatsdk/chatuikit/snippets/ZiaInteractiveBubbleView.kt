/*
 * Renders one chat bubble: owner name, avatar, title, timestamp, reaction icon and, when the data
 * asks for it, a panel of interactive options under the message. setData is the entry point. It
 * stores the data in bubbleData, which the avatar, offset, tracking and layout helpers read back,
 * and it rebuilds the options panel from scratch on each bind that shows options. Child option
 * views report back through the Interaction interfaces this class implements. Clicks and resets go
 * on to ChatBubbleListener, while selection changes adjust a shared counter that enables or
 * disables the action buttons. After the panel is filled, its width is fixed in a posted step,
 * once the views have real sizes.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.BaseChatSnippetBubbleConfig
import com.zomato.chatsdk.chatuikit.data.ChatCollectionData
import com.zomato.chatsdk.chatuikit.data.ItemSelectionBottomSheetComponentData
import com.zomato.chatsdk.chatuikit.data.JourneyMessageBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.ZiaCardNonInteractiveType
import com.zomato.chatsdk.chatuikit.data.ZiaGenericInteractiveChildType
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildData
import com.zomato.chatsdk.chatuikit.data.ZiaNormalInteractiveType
import com.zomato.chatsdk.chatuikit.data.ZiaRadioInteractiveChildType
import com.zomato.chatsdk.chatuikit.data.ZiaStepperInteractiveType
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.chatuikit.snippets.data.ZiaRadioSelectionSnippetData
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.MarginConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.textsnippet.TextSnippetType3View
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data

/**
 * Extends the shared bubble base and acts as the callback target for the option children it
 * builds. Every forward to the optional listener uses a safe call, so with no listener the events
 * are dropped.
 */
open class ZiaInteractiveBubbleView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
    internal val listener: ChatBubbleListener? = null,
) : BaseChatBubbleView(ctx, attrs, defStyle, defStyleRes, listener),
    DataBindable<ZiaBaseChatBubbleDataInterface>,
    NormalInteractiveChildView.Interaction,
    StepperInteractiveChildView.Interaction,
    ChatSnippetView.Interaction {
    /**
     * Implementers supply the two abstract methods, and the defaults below route onChildAction and
     * onCustomAction to them. A null child means no specific option was chosen; the action buttons
     * and a reset both send it.
     */
    interface ChatBubbleListener: ChatCollectionData.BubbleCallbacks {
        fun ziaOptionSelected(option: ZiaInteractiveChildData?, data: ZiaBaseChatBubbleDataInterface?)
        fun ziaGenericInteractiveOptionSelected(action: Any?, chatBubble: ZiaBaseChatBubbleDataInterface?, payload: Any?)
        // The bubble's own names for the same two events
        fun onChildAction(child: ZiaInteractiveChildData?, bubble: ZiaBaseChatBubbleDataInterface?) = ziaOptionSelected(child, bubble)
        fun onCustomAction(target: Any?, currentBubble: ZiaBaseChatBubbleDataInterface?, data: Any?) =
            ziaGenericInteractiveOptionSelected(target, currentBubble, data)
    }

    companion object {
        /**
         * Starting value of enabledCounter. Buttons are enabled only when the counter is above
         * zero, so a fresh or reset bubble shows its buttons disabled until a child reports a
         * positive change.
         */
        const val INITIAL_STATE = 0
    }

    private val context: Context = ctx

    /**
     * Running total of selection deltas from child views. Only updateButtonsEnabled reads it, and
     * setData sets it back to INITIAL_STATE when it rebuilds the options.
     */
    private var enabledCounter: Int = INITIAL_STATE

    /**
     * Last non-null data passed to setData, and null before that. Offsets, avatar anchoring,
     * tracking fields and the posted layout step all read it, so it must be set before they run.
     */
    internal var bubbleData: ZiaBaseChatBubbleDataInterface? = null

    /**
     * Inflating with this view as root attaches the layout to it and returns the root, so every
     * lookup below searches this bubble's own hierarchy.
     */
    private val view: View = View.inflate(context, R.layout.zia_base_chat_bubble, this)
    private val background: ChatBubbleBackground = view.findViewById(R.id.zia_base_chat_snippet)

    private val ownerNameView: ZTextView = view.findViewById(R.id.zia_owner_name)
    private val ownerImageView: ZRoundedImageView = view.findViewById(R.id.zia_left_owner_image)
    private val mainTitleView: ZTextView = view.findViewById(R.id.ziaMainTitle)
    private val timestampView: ZTextView = view.findViewById(R.id.zia_read_status_timestamp)
    /**
     * Holds all option children, separators and action buttons; setData clears and refills it on
     * every bind that shows options.
     */
    private val optionsContainer: LinearLayout = view.findViewById(R.id.ziaInteractiveOptions)

    // What sits under the message: the bot's options; previews of a bubble hide them
    val footerView: View
        get() = optionsContainer
    private val reactionIconView: ZIconFontTextView = view.findViewById(R.id.zia_reaction_icon)
    private val placeholderLayout: LinearLayout = view.findViewById(R.id.layout_placeholder)

    init {
        // Sized to its content in both directions.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // When the SDK config enables long-click, both the bubble and its title get long-click
        // handling. Otherwise nothing is registered here, and the title text is made selectable
        // instead.
        if (ChatUiKit.getSdkConfig().isLongClickEnabled()) {
            setOnLongClickListener(this)
            setOnLongClickListener(mainTitleView)
        } else {
            mainTitleView.setTextIsSelectable(true)
        }

        // Rounds only the options panel's lower edge. The eight radii are four x/y corner pairs:
        // the first four are zero and the last four are the dimen_10 radius. In Android's corner
        // order (top-left, top-right, bottom-right, bottom-left), that leaves the top corners
        // square.
        val radius = ViewUtils2.getDimensionPixelSize(R.dimen.dimen_10, ctx).toFloat()
        val bottomCorners = ViewUtils2.getColorForToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
        val borderRadius = floatArrayOf(
            0f, 0f, 0f, 0f,
            radius, radius, radius, radius
        )
        ViewUtils2.setRoundedRectBackground(
            optionsContainer,
            bottomCorners,
            borderRadius,
            ColorTokenResolver.resolveColor(context, ColorToken.COLOR_SURFACE_PRIMARY),
            context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico),
            null,
            null,
        )
    }

    /**
     * Builds a new full-width, pico-tall grey rule with 12-unit space above and below, placed
     * between option children. A fresh view is needed each time because a view can have only one
     * parent.
     */
    private fun getSeparator(): View {
        return LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                getDimensionOffset(R.dimen.sushi_spacing_pico)
            ).apply {
                topMargin = ViewUtils2.getDimensionPixelSize(R.dimen.size_12, this@ZiaInteractiveBubbleView.context)
                bottomMargin = ViewUtils2.getDimensionPixelSize(R.dimen.size_12, this@ZiaInteractiveBubbleView.context)
            }
            setBackgroundColor(
                ContextCompat.getColor(
                    this@ZiaInteractiveBubbleView.context,
                    R.color.sushi_grey_200
                )
            )
        }
    }

    /**
     * Called by a child when one of its options is tapped. It hides the keyboard, then forwards
     * that child with the current bubble data.
     */
    final override fun onInteractiveChildClicked(child: ZiaInteractiveChildData) {
        ChatUiHelper.hideKeyboard(this)
        listener?.onChildAction(child, bubbleData)
    }

    /**
     * Shared counter across all child views: each child reports +1 or -1 as its selection changes,
     * and buttons stay enabled only while the total is above zero. setData resets it before the
     * children are rebuilt, so a recycled view starts from the initial count.
     */
    final override fun updateButtonsEnabled(delta: Int) {
        ChatUiHelper.hideKeyboard(this)

        // increase or decrease the counter based on delta
        enabledCounter += delta

        // Only direct children that are ZButton instances change. In setData those are the action
        // buttons, while option views and separators fail the safe cast and are skipped. Example:
        // two +1 reports and one -1 leave the counter at 1, so the buttons stay enabled.
        for (child in optionsContainer.children) {
            (child as? ZButton)?.isEnabled = (enabledCounter > 0)
        }
    }

    /**
     * Sent by a child when its selection is cleared. It reaches the listener as a null child, the
     * same signal the action buttons send.
     */
    final override fun onInteractionReset() {
        ChatUiHelper.hideKeyboard(this)
        listener?.onChildAction(null, bubbleData)
    }

    /**
     * Returns null when the bound data is not a BaseBubbleData, even after setData.
     */
    override fun getData(): BaseBubbleData? {
        return bubbleData as? BaseBubbleData
    }

    /**
     * Spreads the config's spacing over the inner views. The owner name takes top and start
     * padding, and the placeholder and title take start and end padding. The timestamp uses the
     * bottom and end padding values as margins. A null config passes null for every value.
     */
    private fun setBubbleComponentsUIConfigs(config: BaseChatSnippetBubbleConfig?) {
        ownerNameView?.let {
            ViewUtils2.applySpacingConfig(
                it,
                SpacingConfigData(
                    topPadding = config?.spacingConfigData?.topPadding,
                    startPadding = config?.spacingConfigData?.startPadding
                )
            )
        }
        placeholderLayout?.let {
            ViewUtils2.applySpacingConfig(
                it,
                SpacingConfigData(
                    startPadding = config?.spacingConfigData?.startPadding,
                    endPadding = config?.spacingConfigData?.endPadding
                )
            )
        }
        mainTitleView?.let {
            ViewUtils2.applySpacingConfig(
                it,
                SpacingConfigData(
                    startPadding = config?.spacingConfigData?.startPadding,
                    endPadding = config?.spacingConfigData?.endPadding
                )
            )
        }
        timestampView?.let {
            ViewUtils2.applyMarginConfig(
                it,
                LayoutConfigData(
                    bottomMargin = config?.spacingConfigData?.bottomPadding,
                    endMargin = config?.spacingConfigData?.endPadding
                )
            )
        }
    }

    /**
     * Usable width for placeholder content: the background's maximum width minus this bubble's
     * start and end offsets. Example: a maximum of 800 with offsets 24 and 16 gives 760. It reads
     * bubbleData, so call it after setData.
     */
    fun getMaxPlaceholderWidthInPixels(): Int =
        background.getMaxWidth(false) -
                ChatUiHelper.getStartOffset(bubbleData as? BaseBubbleData) -
                ChatUiHelper.getEndOffset(bubbleData as? BaseBubbleData)

    /**
     * Re-binds the avatar from bubbleData. The avatar is anchored when the bubble is last in its
     * collection or in its window, the same condition that picks the background when options are
     * hidden.
     */
    fun updateOwnerPicture() {
        val ownerPicture = bubbleData?.owner?.ownerPicture
        val isAnchored = bubbleData?.isLastMessageInCollection == true ||
                bubbleData?.isLastMessageInWindow == true
        bindAvatar(ownerImageView, ownerPicture, isAnchored)
    }

    /**
     * Only a change from visible to gone animates: alpha fades from 1 to 0.3 over 450 ms, and the
     * container is hidden when the animation ends. Every other change applies at once and sets
     * alpha back to 1.
     */
    fun setOptionsVisibility(visibility: Int) {
        if (optionsContainer.visibility == View.VISIBLE && visibility == View.GONE) {

            val fadeOut = AlphaAnimation(1.0f, 0.3f).apply {
                duration = 450
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}

                    override fun onAnimationRepeat(animation: Animation?) { /* Not used */
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // Hiding waits until here so the fade can be seen. If another call changes
                        // visibility before the fade ends, this still applies the value captured
                        // when the fade began.
                        optionsContainer.visibility = visibility
                    }
                })
            }
            optionsContainer.startAnimation(fadeOut)
        } else {
            optionsContainer.visibility = visibility
            optionsContainer.alpha = 1f
        }
    }

    override fun setData(data: ZiaBaseChatBubbleDataInterface?) {
        // Null input is ignored, and the previous binding stays on screen.
        if (data == null) return
        bubbleData = data

        setBaseLayoutParams(data as? BaseBubbleData)

        // Header bubbles are centered; other bubbles take their owner type's gravity, falling back
        // to center.
        val layoutGravity = if (bubbleData?.shouldShowHeader == true) {
            Gravity.CENTER
        } else {
            bubbleData?.owner?.ownerType?.gravity ?: Gravity.CENTER
        }
        gravity = layoutGravity

        bindTimestamp(timestampView, bubbleData as? BaseBubbleData)
        ownerNameView.let {
            val ownerNameData = ZTextData.build(
                textSize = 32,
                textData = bubbleData?.owner?.ownerName,
                color = R.color.sushi_blue_700
            )
            ViewUtils2.setTextData(it, ownerNameData)
        }

        updateOwnerPicture()

        bindReactionIcon(reactionIconView, bubbleData as? BaseBubbleData)

        mainTitleView.let {
            ChatUiHelper.setTitleText(it, data.mainTitle)
        }

        // Forcing the container to GONE first means the setOptionsVisibility calls below never see
        // VISIBLE. Both branches therefore apply at once, without the fade.
        optionsContainer.visibility = View.GONE

        // Options are shown only when interactiveChildOptions.visibility is true. In that case the
        // background never anchors, and the old children and the counter are cleared before the
        // rebuild.
        if (data.interactiveChildOptions?.visibility == true) {
            setOptionsVisibility(View.VISIBLE)
            applyBubbleBackground(
                background,
                context,
                data as? BaseBubbleData,
                false
            )

            optionsContainer.removeAllViews()
            enabledCounter = INITIAL_STATE

            // Each child picks its view by the runtime class of its type field. Normal, stepper
            // and radio views get this bubble directly as their interaction, generic text snippets
            // get it through wrapping listeners, and the card view gets none.
            data.interactiveChildOptions?.children?.let {
                it.forEachIndexed { index, zChild ->
                    when (zChild.type) {
                        is ZiaNormalInteractiveType -> optionsContainer.addView(
                            NormalInteractiveChildView(
                                context,
                                interaction = this,
                                data = zChild
                            )
                        )
                        is ZiaStepperInteractiveType -> optionsContainer.addView(
                            StepperInteractiveChildView(
                                context,
                                data = zChild,
                                interaction = this
                            )
                        )
                        is ZiaCardNonInteractiveType -> optionsContainer.addView(
                            CardNonInteractiveView(
                                context,
                                data = zChild
                            )
                        )
                        is ZiaRadioInteractiveChildType ->  optionsContainer.addView(
                            ChatSnippetView(context, interaction = this).apply {
                                // The radio view gets the child's snippets, the first entry of its
                                // buttonsData and the child itself.
                                setData(ZiaRadioSelectionSnippetData(
                                    snippets = zChild.content?.snippets,
                                    buttonData = ListUtils.getItemAt(0, zChild.buttonsData),
                                    ziaInteractiveChildData = zChild
                                ))
                            }
                        )

                        is ZiaGenericInteractiveChildType -> {
                            // A generic child can add several views, one per supported snippet,
                            // with no separators between them. Each rendered snippet is logged
                            // with the message, journey and session ids. Missing ids are sent as
                            // empty strings, and journey fields stay empty unless the data is a
                            // JourneyMessageBubbleData.
                            val content = zChild.content
                            val ai = ChatUiKit

                            content?.snippets?.forEach { snippet ->
                                when (snippet) {
                                    is TextSnippetType3Data -> {
                                        val textSnippetView = TextSnippetType3View(
                                            context = context,
                                            interaction = TextSnippetActionListener(snippet, this@ZiaInteractiveBubbleView))
                                        textSnippetView.setData(snippet)
                                        textSnippetView.setData(snippet)
                                        optionsContainer.addView(textSnippetView)

                                        ai.trackOneSupportEvent(
                                            "ZIA_GENERIC_TYPE_NODE_RENDERED",
                                            hashMapOf(
                                                "component_id" to (snippet.componentId ?: ""),
                                                "component_type" to "text_snippet_type_3",
                                                "message_id" to (bubbleData?.messageId ?: ""),
                                                "internal_message_id" to (bubbleData?.internalMessageId ?: ""),
                                                "page_id" to ((bubbleData as? JourneyMessageBubbleData)?.pageId ?: ""),
                                                "journey_id" to ((bubbleData as? JourneyMessageBubbleData)?.journeyId ?: ""),
                                                "journey_variable_id" to ((bubbleData as? JourneyMessageBubbleData)?.journeyVariableId ?: ""),
                                                "chat_session_id" to (bubbleData?.messageSessionId ?: ""),
                                            )
                                        )
                                    }
                                    is ItemSelectionBottomSheetComponentData -> {
                                        // An item-selection component renders only its preview,
                                        // and only when the preview's snippet data is a
                                        // TextSnippetType3Data; the listener also receives the
                                        // whole component. Any other preview adds no view and logs
                                        // nothing.
                                        val previewComponent = snippet.previewComponent
                                        val previewData = previewComponent?.snippetData
                                        if (previewData is TextSnippetType3Data) {
                                            val textSnippetView = TextSnippetType3View(
                                                context = context,
                                                interaction = ItemSelectionSnippetActionListener(previewData, this@ZiaInteractiveBubbleView, snippet)
                                            )
                                            textSnippetView.setData(previewData)
                                            optionsContainer.addView(textSnippetView)
                                            ai.trackOneSupportEvent(
                                                "ZIA_GENERIC_TYPE_NODE_RENDERED",
                                                hashMapOf(
                                                    "component_id" to (previewData.componentId ?: ""),
                                                    "component_type" to "text_snippet_type_3",
                                                    "message_id" to (bubbleData?.messageId ?: ""),
                                                    "internal_message_id" to (bubbleData?.internalMessageId ?: ""),
                                                    "page_id" to ((bubbleData as? JourneyMessageBubbleData)?.pageId ?: ""),
                                                    "journey_id" to ((bubbleData as? JourneyMessageBubbleData)?.journeyId ?: ""),
                                                    "journey_variable_id" to ((bubbleData as? JourneyMessageBubbleData)?.journeyVariableId ?: ""),
                                                    "chat_session_id" to (bubbleData?.messageSessionId ?: ""),
                                                )
                                            )
                                        }
                                    }
                                    else -> {
                                        // Snippets of any other class add no view and are reported
                                        // as unsupported, with the same ids but no component
                                        // fields.
                                        ai.trackOneSupportEvent(
                                            "ZIA_GENERIC_UNSUPPORTED_COMPONENT",
                                            hashMapOf(
                                                "message_id" to (bubbleData?.messageId ?: ""),
                                                "internal_message_id" to (bubbleData?.internalMessageId ?: ""),
                                                "page_id" to ((bubbleData as? JourneyMessageBubbleData)?.pageId ?: ""),
                                                "journey_id" to ((bubbleData as? JourneyMessageBubbleData)?.journeyId ?: ""),
                                                "journey_variable_id" to ((bubbleData as? JourneyMessageBubbleData)?.journeyVariableId ?: ""),
                                                "chat_session_id" to (bubbleData?.messageSessionId ?: ""),
                                            )
                                        )
                                    }
                                }
                            }
                        }

                        else -> {
                            // Child types outside the handled set add no view and log only the two
                            // message ids.
                            ChatUiKit.trackOneSupportEvent(
                                "ZIA_GENERIC_TYPE_NODE_EMPTY",
                                hashMapOf(
                                    "message_id" to (bubbleData?.messageId ?: ""),
                                    "internal_message_id" to (bubbleData?.internalMessageId ?: ""),
                                )
                            )
                        }
                    }

                    // A separator follows every child except the last, whether or not that child
                    // added a view. Example: three children give separators after indices 0 and 1,
                    // even if the middle child rendered nothing.
                    if (index != (data.interactiveChildOptions?.children?.size ?: 0) - 1) {
                        optionsContainer.addView(getSeparator())
                    }
                }
            }

            // One action button per entry in buttonsData, added after all options. Each button
            // starts disabled and is enabled only through updateButtonsEnabled; a click reports a
            // null child.
            data.buttonsData?.forEach { buttonData ->
                val button = ZButton(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    ).apply {
                        topMargin = ViewUtils2.getDimensionPixelSize(R.dimen.size_12, this@ZiaInteractiveBubbleView.context)
                        leftMargin = ViewUtils2.getDimensionPixelSize(R.dimen.size_12, this@ZiaInteractiveBubbleView.context)
                        rightMargin = ViewUtils2.getDimensionPixelSize(R.dimen.size_12, this@ZiaInteractiveBubbleView.context)
                    }
                    // Writes the solid, medium style into the button data object itself before
                    // binding, so that object keeps these values afterwards.
                    buttonData.type = "solid"
                    buttonData.size = "medium"

                    bindButtonData(buttonData)
                    isEnabled = false
                    setOnClickListener {
                        listener?.onChildAction(null, bubbleData)
                    }
                }
                optionsContainer.addView(button)
            }

            // Posted so the sizing runs after this pass, once the new children have been measured
            // and the container and background report real widths instead of zero.
            optionsContainer.post { applyOptionsLayout(this) }
        } else {
            // Without options, the background anchors when the bubble is last in its collection or
            // window.
            setOptionsVisibility(View.GONE)
            applyBubbleBackground(
                background,
                context,
                data as? BaseBubbleData,
                bubbleData?.isLastMessageInCollection == true ||
                        bubbleData?.isLastMessageInWindow == true
            )
        }
        // Spacing and colors are applied on every non-null bind, whichever branch ran above.
        setBubbleComponentsUIConfigs(data.baseChatSnippetBubbleConfig)
        applyBubbleColors(background, bubbleData)
    }

    /**
     * Fixes the options container's width, then applies the same margins and layout config in both
     * branches. The width is capped at three quarters of the page's maximum width: with a 1080
     * page the cap is 810, so a measured 900 becomes 810.
     */
    private fun applyOptionsLayout(layout: ZiaInteractiveBubbleView) {
        val width = layout.optionsContainer.width
        val maxWidth = (ChatUiHelper.getPageMaxWidth(layout.context) * 0.75f).toInt()
        if (width > maxWidth) {
            val width = (ChatUiHelper.getPageMaxWidth(layout.context) * 0.75f).toInt()
            val optionsContainerLayoutParams = LinearLayout.LayoutParams(
                width,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layout.optionsContainer.layoutParams = optionsContainerLayoutParams
            ViewUtils2.setMarginsFromDimens(
                layout.optionsContainer,
                R.dimen.sushi_spacing_mini,
                null,
                R.dimen.sushi_spacing_pico,
                layout.bubbleData?.interactiveOptionsLayoutConfig?.marginBottom ?: R.dimen.sushi_spacing_pico
            )
            ViewUtils2.applyLayoutConfig(
                layout.optionsContainer,
                layout.bubbleData?.interactiveOptionsLayoutConfig
            )
        } else {
            // Width under the cap is the background width less the mini and pico spacing offsets.
            // For example, 600 minus 8 and 4 gives 588.
            val width = layout.background.width - getDimensionOffset(R.dimen.sushi_spacing_mini) - getDimensionOffset(
                R.dimen.sushi_spacing_pico)
            val optionsContainerLayoutParams = LinearLayout.LayoutParams(
                width,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layout.optionsContainer.layoutParams = optionsContainerLayoutParams
            ViewUtils2.setMarginsFromDimens(
                layout.optionsContainer,
                R.dimen.sushi_spacing_mini,
                null,
                R.dimen.sushi_spacing_pico,
                layout.bubbleData?.interactiveOptionsLayoutConfig?.marginBottom ?: R.dimen.sushi_spacing_pico
            )
            ViewUtils2.applyLayoutConfig(
                layout.optionsContainer,
                layout.bubbleData?.interactiveOptionsLayoutConfig
            )
        }
    }
}
