package com.zomato.chatsdk.chatuikit.data

import android.text.Spanned
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.chatuikit.molecules.data.ChatGenericMediaData
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * An email message: the HTML body (drawn in a web view, or from htmlText when it is short), its
 * attachments, and a plain text bubble used when there is no HTML.
 */
class WebViewBubbleData(
    val mediaList: List<ChatGenericMediaData>?,
    val htmlString: String?,
    val htmlText: Spanned?,
    val chatSdkVersion: String,
    val text: TextData,
    val timeLabelColor: ColorData?,
    val isShortText: Boolean,
    messageId: String,
    internalMessageId: String?,
    timeText: TextData?,
    messageTimeStamp: Long,
    ownerData: OwnerData,
    replyData: ReplyData? = null,
    deliveryStatus: DeliveryStatus? = null,
    deliveryStatusColor: ColorData? = null,
    messageReactionData: BaseReactionData? = null,
    isReadByCurrentUserV1: Boolean? = null,
    leftIcon: IconData? = null,
    leftIconPopUp: AlertData? = null,
    bottomContainerData: BubbleBottomContainerData? = null,
    backgroundColor: ColorData? = null,
    val isMorePaddingRequired: Boolean = false,
    borderColor: ColorData? = null,
    showTimeStamp: Boolean = true,
    showDeliveryStatus: Boolean = true,
    isV2Template: Boolean = false,
    headerTextV1: TextData? = null
) : BaseBubbleData(
    messageId, internalMessageId, timeText, messageTimeStamp, ownerData, replyData, deliveryStatus,
    deliveryStatusColor, messageReactionData, isReadByCurrentUserV1, leftIcon, leftIconPopUp,
    bottomContainerData, backgroundColor, borderColor, showTimeStamp, showDeliveryStatus, isV2Template, headerTextV1
)
