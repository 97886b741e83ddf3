/*
 * Builds a last-seen label by joining a localized prefix to a phrase that depends on how far back
 * the timestamp falls.
 */
package com.zomato.chatsdk.curator

import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.helpers.TimeFormatUtils
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.ui.atomiclib.data.text.TextData

fun lastSeenText(lastSeen: Long): TextData {
    val lastSeenPrefix = ChatUiKit.getStringResource(R.string.chat_sdk_last_seen)
    val dateLabel = TimeFormatUtils.formatDateLabel(lastSeen)
    // For today the phrase wraps the clock time in the last-seen-at string. For yesterday the day
    // label is used by itself. Any older day wraps that day label in the last-seen-on string.
    val lastSeenText = if (dateLabel == TimeFormatUtils.TODAY) {
        ChatSdk.getContext().resources.getString(
            R.string.chat_sdk_last_seen_at,
            TimeFormatUtils.formatTime(lastSeen)
        )
    } else if (dateLabel == TimeFormatUtils.YESTERDAY) {
        TimeFormatUtils.formatDateLabel(lastSeen)
    } else {
        ChatSdk.getContext().resources.getString(
            R.string.chat_sdk_last_seen_on,
            TimeFormatUtils.formatDateLabel(lastSeen)
        )
    }
    // The prefix and the phrase are joined with one space.
    val lastSeenTextData = TextData(
        text = "$lastSeenPrefix $lastSeenText"
    )

    return lastSeenTextData
}
