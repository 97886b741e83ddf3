package com.zomato.chatsdk.notification

import android.app.NotificationManager
import android.content.Context
import com.zomato.chatsdk.chatcorekit.utils.ActionUtils
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.CollectionHelper

object ChatNotificationManager {
    // The conversation open on screen; null while no chat screen shows one
    @Volatile
    var activeConversationId: String? = null

    // this function removes the persisted unused notifications from the preferences
    // common for all the notifications related to the provided conversation id
    @JvmStatic
    fun dismissConversationNotifications(mConversationId: String) {
        val notificationManager =
            ChatSdk.getApp().getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        // Iterates a fresh copy, so removals below don't disturb this loop.
        val notificationIds = getNotificationIds()
        notificationIds.forEach { notificationIdPayload ->
            val payloadList =
                notificationIdPayload.split("~")
            val id: String? = CollectionHelper.getItemOrNull(0, payloadList)
            if (id == mConversationId) {
                // The notification id is the payload's hashCode, so this only cancels
                // notifications posted with that same id.
                notificationManager?.cancel(notificationIdPayload.hashCode())
                // Re-read on every match so each write starts from the set already shrunk by
                // earlier matches.
                val storedNotificationIds = getNotificationIds()
                storedNotificationIds.remove(notificationIdPayload)
                BasePreferencesManager.putStringSet(
                    "support_notification_ids",
                    storedNotificationIds
                )

                // this function removes the persisted unused notifications from the preferences
                val messageId: String = CollectionHelper.getItemOrNull(1, payloadList) ?: ""
                // With no message id part the key ends in "-", e.g. "support_notify-42-".
                BasePreferencesManager.remove(
                    String.format("support_notify-%s-%s", id, messageId)
                )
            }
        }
    }

    // this function returns previous shown notifications
    @JvmStatic
    fun getNotificationIds(): LinkedHashSet<String> {
        // Null preferences fall back to an empty set instead of failing.
        val stringList = BasePreferencesManager.preferences?.getStringSet(
            "support_notification_ids",
            setOf()
        ) ?: setOf()
        // Copied because the set from SharedPreferences must not be modified; callers can edit
        // this one.
        return LinkedHashSet(stringList)
    }

    // this function used to retrieve notification message id list
    @JvmStatic
    fun getNotificationPayload(notificationPreferenceKey: String?, messageId: String?): ArrayList<String>? {
        // A null messageId is still formatted, giving a key ending in "-null".
        if (notificationPreferenceKey == null) return null
        val preferenceKey = String.format(
            "support_notify-%s-%s",
            notificationPreferenceKey, messageId
        )
        val list =
            BasePreferencesManager.getString(preferenceKey, "[]")
        val messageIds: Array<String>? = ActionUtils.fromJson(Array<String>::class.java, list)
        return messageIds?.let { ArrayList(it.toList()) }
    }


}
