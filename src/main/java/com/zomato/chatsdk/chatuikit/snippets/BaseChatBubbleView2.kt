/*
 * Base view for a chat message bubble. It inflates one shared layout that holds the bubble
 * background, an optional header, the side avatars, the read-status and reaction icons, a
 * quoted-reply preview and a bottom button, and it binds all of them from a BaseBubbleData.
 * setData stores the data first, and every helper then reads the stored bubbleData field, so a
 * helper called before any bind sees null. handleRebindEvent re-runs only the binding steps that a
 * given event needs, which refreshes part of a bubble without a full setData. Clicks on the bottom
 * button, the reply preview and the left icon reach the listener only when data is bound and the
 * listener is a ChatViewHolder.Listener.
 */
package com.zomato.chatsdk.chatuikit.snippets

import com.zomato.chatsdk.chatuikit.rv.viewholders.ChatViewHolder
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.BaseBubbleRebindEvent
import com.zomato.chatsdk.chatuikit.data.ChatCollectionData
import com.zomato.chatsdk.chatuikit.data.OwnerType
import com.zomato.chatsdk.chatuikit.data.PathKeyedItem
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import kotlin.math.roundToInt

/**
 * Subclasses supply the message body, and this class owns the common parts around it. The listener
 * is handed to BaseChatBubbleView and is also kept here so that clicks can be forwarded.
 */
abstract class BaseChatBubbleView2 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val listener: BubbleListener? = null
) : BaseChatBubbleView(ctx, attrs, defStyleAttr, defStyleRes, listener),
    DataBindable<BaseBubbleData> {

    /**
     * Holds the last data passed to setData and stays null until the first non-null bind. The
     * update helpers and the click lambdas read this field at call time instead of taking a
     * parameter.
     */
    var bubbleData: BaseBubbleData? = null

    val bubbleBackground: ChatBubbleBackground
    val leftIcon : ZIconFontTextView
    val placeholderLayout : LinearLayout
    val headerLayout: ConstraintLayout
    val ownerName : ZTextView
    val leftOwnerImage : ZRoundedImageView
    val rightOwnerImage : ZRoundedImageView
    val readStatusIcon: ZIconFontTextView
    val reactionIcon : ZIconFontTextView
    val readStatusTimestamp : ZTextView

    /**
     * Views of the quoted message that appears above the bubble only when replyData is present.
     */
    val replyBubbleHolder: ConstraintLayout
    val replyLeftDecorator: View
    val replyMessage: ZTextView
    val replyMessageSender: ZTextView
    val replyPrefixIcon: ZIconFontTextView
    val replyThumb: ZRoundedImageView

    /**
     * Holds the optional action button, which is visible only when bottomContainerData is set.
     */
    val bottomContainer: FrameLayout
    val bottomContainerButton: ZButton

    // What sits under the message: the bubble's bottom button; previews of a bubble hide it
    val footerView: View
        get() = bottomContainer

    init {
        // Inflate + bind views
        View.inflate(ctx, R.layout.base_chat_bubble, this)

        // Stacks the inflated children vertically.
        orientation = VERTICAL

        bubbleBackground = findViewById(R.id.base_chat_snippet)
        leftIcon   = findViewById(R.id.chat_left_icon)
        placeholderLayout   = findViewById(R.id.layout_placeholder)
        headerLayout = findViewById(R.id.chat_header_layout)
        ownerName = findViewById(R.id.owner_name)
        leftOwnerImage = findViewById(R.id.left_owner_image)
        rightOwnerImage = findViewById(R.id.right_owner_image)
        readStatusIcon = findViewById(R.id.read_status_icon)
        reactionIcon  = findViewById(R.id.reaction_icon)
        readStatusTimestamp  = findViewById(R.id.read_status_timestamp)

        replyBubbleHolder = findViewById(R.id.reply_bubble_holder)
        replyLeftDecorator    = findViewById(R.id.reply_bubble_left_decorator)
        replyMessage = findViewById(R.id.reply_bubble_message)
        replyMessageSender = findViewById(R.id.reply_bubble_message_sender)
        replyPrefixIcon = findViewById(R.id.reply_bubble_message_prefix_icon)
        replyThumb = findViewById(R.id.reply_bubble_message_thumb)

        bottomContainer = findViewById(R.id.bubble_bottom_container)
        bottomContainerButton = findViewById(R.id.bubble_bottom_container_button)

        // The click is ignored while no data is bound, and also when the listener is not a
        // ChatViewHolder.Listener.
        bottomContainerButton.setOnClickListener { bubbleData?.let { (listener as? ChatViewHolder.Listener)?.onBubbleBottomButtonClicked(it) } }

        // Long-press is registered only when the SDK config enables it, and this view itself is
        // passed as the handler.
        if (ChatUiKit.instance.getSdkConfig().isLongPressEnabled()) {
            setOnLongClickListener(this)
        }

        // Lets children draw outside this view's bounds and its padding area.
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Binds the preview text as markdown and uses markdown version 2 when the data gives no
     * version.
     */
    private fun setMessageTextData(data: TextData){
        val textData = ZTextData.build(
            data = data,
            textSize = 13,
            textColor = R.color.sushi_white
        )
        ViewUtils2.bindMarkdownTextWithDefaults(
            replyMessage,
            textData,
            isMarkdown = true,
            markDownVersion = data.markDownVersion ?: 2
        )
    }

    /**
     * Shows or hides the quoted-message preview. Each colour falls back in two steps: first a
     * colour from the data, if resolveColor returns one, and otherwise a default chosen by owner
     * type.
     */
    private fun setReplyData(data: ReplyData?) {

        val replyBubbleHolder = replyBubbleHolder

        if (data != null) {
            val ownerThatOwnsBubble = bubbleData?.owner?.ownerType
            val repliedToOwner = data.sender.ownerType
            replyBubbleHolder.setOnClickListener { bubbleData?.let { (listener as? ChatViewHolder.Listener)?.onReplyHolderClicked(it) } }

            // The tint depends on who owns this bubble, not on who is quoted. RECEIVER gets blue
            // 400, and every other value, null included, gets grey 600.
            val ownerColor = if (ownerThatOwnsBubble == OwnerType.RECEIVER) {
                ContextCompat.getColor(context, R.color.sushi_blue_400)
            } else {
                ContextCompat.getColor(context, R.color.sushi_grey_600)
            }
            // Fallback is the owner colour at half its alpha
            val replyBubbleBackgroundColor = Color.argb(
                (Color.alpha(ownerColor) * 0.5).roundToInt(),
                Color.red(ownerColor),
                Color.green(ownerColor),
                Color.blue(ownerColor)
            )
            replyBubbleHolder.setBackgroundColor(
                ViewUtils2.resolveColor(context, data.bgColor) ?: replyBubbleBackgroundColor
            )

            val leftSeperator = replyLeftDecorator
            val seperatorColor = data.verticalSeparatorColor
            // The separator default follows the quoted sender instead. RECEIVER gets blue 400 and
            // all others get red 400.
            val defaultSeperatorColor = if (repliedToOwner == OwnerType.RECEIVER) {
                ContextCompat.getColor(context, R.color.sushi_blue_400)
            } else {
                ContextCompat.getColor(context, R.color.sushi_red_400)
            }
            leftSeperator.setBackgroundColor(
                ViewUtils2.resolveColor(context, seperatorColor) ?: defaultSeperatorColor
            )

            val replyBubbleMsgSender = replyMessageSender
            val ttd = ZTextData.build(
                data = data.sender.ownerName,
                textSize = 32,
                textColor = R.color.sushi_white
            )
            ViewUtils2.bindTextSimple(replyBubbleMsgSender, ttd)

            // The prefix icon's default colour is the message text colour, or white when that
            // colour does not resolve.
            val msgIconColor = data.message.color

            ViewUtils2.setIconData(
                replyPrefixIcon,
                data.leftIcon,
                defaultColor = ViewUtils2.resolveColor(context, msgIconColor)
                    ?: ContextCompat.getColor(context, R.color.sushi_white)
            )

            setMessageTextData(data.message)

            val replyBubbleMsgThumb = replyThumb
            val thumbImage = data.thumbImage
            // The thumbnail is shown only when the reply carries an image, so a recycled view does
            // not keep an earlier thumbnail.
            if (thumbImage != null) {
                ViewUtils2.loadImageDataDefaults(replyBubbleMsgThumb, thumbImage)
                replyBubbleMsgThumb.visibility = View.VISIBLE
            } else {
                replyBubbleMsgThumb.visibility = View.GONE
            }

            // Width goes back to WRAP_CONTENT on every bind, and the layout request is posted so
            // that it runs later. This lets the holder re-measure against its new content instead
            // of keeping an earlier width.
            replyBubbleHolder.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            bubbleBackground.post {
                replyBubbleHolder.requestLayout()
            }

            replyBubbleHolder.visibility = View.VISIBLE
            ViewUtils2.applyClipOutlineTop(
                AtomicUiKit.dimen(R.dimen.corner_radius_base),
                AtomicUiKit.dimen(R.dimen.dimen_0),
                replyBubbleHolder
            )
        } else {
            replyBubbleHolder.visibility = View.GONE
        }
    }

    /**
     * Header mode replaces the inline owner name and side avatars with a header that shows the
     * name, time, participants, designation and avatar. Visibility is set in both branches, so a
     * recycled view never keeps a stale header.
     */
    private fun setUpHeaderLayoutUI(value: BaseBubbleData) {


        if (value.shouldShowHeader) {
            headerLayout.visibility = View.VISIBLE
            val owner = value.owner

            val title: ZTextView = headerLayout.findViewById(R.id.title)
            val ownerNameText = owner.ownerName
            // An empty name is replaced with "Customer" on the data object itself. The change
            // therefore stays in the model and later binds see it.
            if (ownerNameText != null) {
                if (ownerNameText.text.isNullOrEmpty()) {
                    ownerNameText.text = "Customer"
                }
            }
            val ownerNametd = ZTextData.build(
                data = ownerNameText,
                textSize = 24,
                fontColor = R.attr.color_text_default
            )
            ViewUtils2.bindMarkdownTextWithDefaults(title, ownerNametd)

            val timestamp: ZTextView = headerLayout.findViewById(R.id.timestamp)
            ViewUtils2.bindMarkdownTextWithDefaults(
                timestamp, data = ZTextData.build(
                    data = value.timeData,
                    textSize = 13,
                    textColor = R.color.sushi_grey_600
                )
            )

            val participants: ZTextView = headerLayout.findViewById(R.id.participantsTV)
            ViewUtils2.bindMarkdownTextWithDefaults(
                participants, data = ZTextData.build(
                    data = value.subtitle,
                    textSize = 13,
                    textColor = R.color.sushi_grey_600
                )
            )
            val subtitle: ZTextView = headerLayout.findViewById(R.id.subtitle)
            ViewUtils2.bindMarkdownTextWithDefaults(
                subtitle, data = ZTextData.build(
                    data = owner.ownerDesignation,
                    textSize = 13,
                    textColor = R.color.sushi_grey_600,
                    maxLines = 15
                )
            )

            // With no picture URL the default user icon is set. Otherwise the owner picture is
            // bound into the same user_image view through bindImageOrHide.
            if (owner.ownerPicture?.url.isNullOrEmpty()) {
                val ownerImage: ZCircularImageView = headerLayout.findViewById(R.id.user_image)
                ownerImage.setImageResource(R.drawable.default_user_icon)
            } else {
                val ownerImage: ImageView = headerLayout.findViewById(R.id.user_image)
                ViewUtils2.bindImageOrHide(ownerImage, owner.ownerPicture, null)

            }

        } else {
            headerLayout.visibility = View.GONE
        }
    }


    /**
     * Null input is ignored and leaves the previous binding in place. bubbleData must be stored
     * before anything else, because every helper below reads the field. At the end, the first bind
     * of a message whose hasPrimaryUserRead is false reports its internal id to the listener and
     * sets the flag to true. Later binds of the same object therefore do not report it again, and
     * a null flag is not treated as unread.
     */
    override fun setData(value: BaseBubbleData?) {
        value ?: return
        bubbleData = value
        setBaseLayoutParams(value)

        val isBubbleData = bubbleData
        // Header bubbles are centred. Other bubbles take the gravity of their owner type, or
        // centre when the owner or its type is missing.
        val effectiveGravity = if (isBubbleData?.shouldShowHeader == true) {
            Gravity.CENTER
        } else {
            isBubbleData?.owner?.ownerType?.gravity ?: Gravity.CENTER
        }
        gravity = effectiveGravity

        // A null isLastMessageInCollection is treated as the last message.
        applyBubbleBackground(
            bubbleBackground,
            context,
            bubbleData,
            bubbleData?.isLastMessageInCollection ?: true
        )

        // Explicit spacing from the bubble config wins. Otherwise padding comes from the owner
        // type: headerPaddingConfig for header bubbles, else paddingConfigBubbleV2 or
        // paddingConfig depending on the SDK's bubble-V2 flag. With no owner type the config is
        // null, and it is passed on as null.
        val paddingData: SpacingConfigData? = bubbleData?.baseChatSnippetBubbleConfig?.spacingConfigData
        if (paddingData != null) {
            ViewUtils2.applySpacingConfig(bubbleBackground, paddingData)
        } else {
            val sdkConfig = ChatUiKit.instance.getSdkConfig()
            val isV2Active = sdkConfig.isBubbleV2Enabled()

            val ownerType = bubbleData?.owner?.ownerType

            val config: LayoutConfigData? = if (bubbleData?.shouldShowHeader == true) {
                ownerType?.headerPaddingConfig
            } else {

                if (isV2Active) {
                    ownerType?.paddingConfigBubbleV2
                } else
                    ownerType?.paddingConfig
            }

            ViewUtils2.setPaddingFromConfig(bubbleBackground, config)
        }

        updateReadStatus()

        // The lambda reads bubbleData when the click happens, so it reports whatever data is bound
        // at that moment.
        leftIcon.setOnClickListener { bubbleData?.let { (listener as? ChatViewHolder.Listener)?.onLeftIconClicked(it) } }

        updateLeftIcon()

        bindTimestamp(readStatusTimestamp, bubbleData)

        updateOwnerImages()

        // The inline name appears only on non-header bubbles. SENDER names are grey 700, and every
        // other owner type gets blue 700.
        if (bubbleData?.shouldShowHeader == false) {
            val ownerNameData: TextData? = bubbleData?.owner?.ownerName
            val ownerType = bubbleData?.owner?.ownerType

            val namedData = ZTextData.build(
                data = ownerNameData,
                textSize = 32,
                textColor = if (ownerType == OwnerType.SENDER) R.color.sushi_grey_700 else R.color.sushi_blue_700
            )
            ViewUtils2.bindTextSimple(ownerName, namedData)
        } else {
            ownerName.visibility = View.GONE
        }

        applyBubbleColors(bubbleBackground, bubbleData)

        bindReactionIcon(reactionIcon, bubbleData)
        // Passing null when there is no reply hides the preview.
        setReplyData(bubbleData?.replyData)

        setupBottomContainer()

        setUpHeaderLayoutUI(value)
        if (value.hasPrimaryUserRead == false) {
            value.internalMessageId?.let { listener?.onBubbleIdChanged(it) }
            value.hasPrimaryUserRead = true
        }
    }


    override fun getData(): BaseBubbleData? = bubbleData

    /**
     * Adds callbacks for swipe-to-reply, for selecting the owner and for selecting the whole
     * bubble, on top of ChatCollectionData.Listener.
     */
    interface BubbleListener : ChatCollectionData.Listener {
        fun onSwipeToReply(data: BaseBubbleData)
        fun onOwnerSelected(data: BaseBubbleData)
        fun onBubbleSelected(data : BaseBubbleData)
    }


    /**
     * Width left for content is the background's maximum width, for a reply or a normal bubble,
     * minus the left and right padding that ChatUiHelper computes for the bound data. For example,
     * a maximum of 600 px with 24 px on each side leaves 552 px.
     */
    fun getAvailableWidth(isReply: Boolean): Int {
        return bubbleBackground.getMaxWidth(isReply) - ChatUiHelper.getLeftPadding(bubbleData) -
            ChatUiHelper.getRightPadding(bubbleData)
    }

    /**
     * Partial rebind of the current bubbleData, and events not listed here do nothing.
     * UPDATE_TAIL_AND_MARGIN redoes the steps that depend on isLastMessageInCollection and on
     * layout. UPDATE_MESSAGE_BODY refreshes the timestamp, colours, icons, button and reaction,
     * but not the reply preview or the header. UPDATE_DELIVERY_STATUS touches only the status
     * icon.
     */
    open fun handleRebindEvent(event: BaseBubbleRebindEvent) {
        when (event) {
            BaseBubbleRebindEvent.UPDATE_TAIL_AND_MARGIN -> {
                val data = bubbleData
                applyBubbleBackground(bubbleBackground, context, data, data?.isLastMessageInCollection ?: true)
                setBaseLayoutParams(data)
                updateOwnerImages()
                applyBubbleColors(bubbleBackground, bubbleData)
            }
            BaseBubbleRebindEvent.UPDATE_MESSAGE_BODY -> {
                bindTimestamp(readStatusTimestamp, bubbleData)
                applyBubbleColors(bubbleBackground, bubbleData)
                updateLeftIcon()
                setupBottomContainer()
                updateReadStatus()
                bindReactionIcon(reactionIcon, bubbleData)
            }
            BaseBubbleRebindEvent.UPDATE_DELIVERY_STATUS -> {
                updateReadStatus()
            }
            else -> {}
        }
    }

    /**
     * The button's horizontal padding is always the micro spacing dimension, whatever the data
     * holds. Hiding the container in the else branch clears a button left over from an earlier
     * bind.
     */
    fun setupBottomContainer() {
        val data = bubbleData
        val container = bottomContainer
        val bottomContainerData = data?.bottomContainerData
        if (bottomContainerData != null) {
            val button = bottomContainerButton
            val buttonData = bottomContainerData.buttonData
            button.setButtonData(
                data = buttonData,
                horizontalPadding = R.dimen.sushi_spacing_micro
            )
            container.visibility = View.VISIBLE
        } else {
            container.visibility = View.GONE
        }
    }

    /**
     * The icon is hidden when the data opts out of read status, when it has no delivery status, or
     * when no data is bound. Otherwise the glyph comes from the status's string resource. The
     * colour is deliveryStatusColor if it resolves, else blue 500 for READ and grey 500 for every
     * other status.
     */
    fun updateReadStatus() {
        val data = bubbleData
        val icon = readStatusIcon
        if (data != null && !data.shouldShowReadStatus) {
            icon.visibility = View.GONE
        } else {
            val deliveryStatus = data?.deliveryStatus
            if (data != null && deliveryStatus != null) {
                val statusIcon = ChatUiKit.instance.getStringResource(deliveryStatus.deliveryIcon)
                icon.text = statusIcon

                val dataWithDefault = data.deliveryStatusColor
                val color = if (deliveryStatus == DeliveryStatus.READ) {
                    ContextCompat.getColor(icon.context, R.color.sushi_blue_500)
                } else {
                    ContextCompat.getColor(icon.context, R.color.sushi_grey_500)
                }
                val statusColor = ViewUtils2.resolveColor(icon.context, dataWithDefault) ?: color

                icon.setTextColor(statusColor)
                icon.visibility = View.VISIBLE
            } else {
                icon.visibility = View.GONE
            }
        }
    }

    /**
     * Builds icon data from bubbleLeftIcon with theme and red defaults, then hands it to
     * setIconTextHidden. With no bound data, the icon data is built from null.
     */
    fun updateLeftIcon() {
        val iconData = ZIconData.createWithDefaults(
            bubbleData?.bubbleLeftIcon,
            color = R.attr.themeColor500, colorList = R.color.sushi_red_500
        )
        ViewUtils2.setIconTextHidden(leftIcon, iconData)
    }

    /**
     * Only one side avatar is bound at a time. RECEIVER bubbles use the left one, and every other
     * owner type, null included, uses the right one, while the other side is hidden. bindAvatar is
     * told visible only for the last message in a collection, or when that flag is null.
     */
    fun updateOwnerImages() {
        if (bubbleData?.shouldShowHeader == false) {
            val ownerType = bubbleData?.owner?.ownerType
            val imageData = bubbleData?.owner?.ownerPicture
            val visible = bubbleData?.isLastMessageInCollection ?: true

            if (ownerType == OwnerType.RECEIVER) {
                bindAvatar(leftOwnerImage, imageData, visible)
                rightOwnerImage.visibility = View.GONE
            } else {
                bindAvatar(rightOwnerImage, imageData, visible)
                leftOwnerImage.visibility = View.GONE
            }
        } else {
            leftOwnerImage.visibility = View.GONE
            rightOwnerImage.visibility = View.GONE
        }
    }

    /**
     * Changes only the width of the placeholder's existing layout params, and does nothing when it
     * has none yet.
     */
    fun setPlaceholderWidthInPixels(width: Int) {
        placeholderLayout.apply {
            this.layoutParams?.width = width
        }
    }



    /**
     * Action contract for bubbles. An action is reported with its type, target and optional
     * payload. getActionState returns a nullable String and Boolean pair for a keyed item, and
     * getLocalizedLabel returns null when a key has no label.
     */
    interface BubbleActionHandler {
        fun onActionInvoked(
            actionType: String?,
            actionTarget: String,
            payload: String?
        )

        fun getActionState(
            data: PathKeyedItem,
            actionTarget: String?
        ): Pair<String, Boolean>?

        fun getLocalizedLabel(key: String): String?
    }

    companion object {
        const val ZERO = 0
    }

}
