/*
 * Groups the optional colors for the message input snippet: placeholder, text, backgrounds, icons,
 * outgoing and incoming messages, and reply preview. Every field is nullable and has no default,
 * so callers must pass each argument, even if it is null.
 */
package com.zomato.chatsdk.chatuikit.data.colorData

import com.zomato.ui.atomiclib.data.ColorData

import java.io.Serializable

data class MessageInputSnippetColors(
    val placeholderColor: ColorData?,
    val textColor: ColorData?,
    val bgColor: ColorData?,
    val inputBgColor: ColorData?,
    val leftIconColor: ColorData?,
    val rightIconColor: ColorData?,
    val previewIconColor: ColorData?,
    val outgoingMessageColor: ColorData?,
    val incomingMessageColor: ColorData?,
    val replyCrossIconColor: ColorData?,
    val inputFieldThemeColor: ColorData?,
    val replyMessageOwnerColor: ColorData?,
    val replyMessageColor: ColorData?,
    val leftIconTextColor: ColorData?,
    val rightIconTextColor: ColorData?
): Serializable
