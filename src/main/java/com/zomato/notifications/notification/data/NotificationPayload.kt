package com.zomato.notifications.notification.data

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import java.io.Serializable

/**
 * One push message, read from the string map the push carries. [command] says whether to show a
 * notification or take one down; the rest is what the notification shows and where a tap goes.
 */
class NotificationPayload private constructor(
    /** The push's own key-value data. */
    val data: Map<String, String>?,
    val remoteMessage: RemoteMessage?,
    val channelId: String?,
) : Serializable {

    enum class Command(val command: String) {
        PUSH("push"),
        POP("pop");

        companion object {
            @JvmStatic
            fun fromValue(value: String?): Command? = entries.firstOrNull { it.command.equals(value, ignoreCase = true) }
        }
    }

    private fun value(key: String): String? = data?.get(key)?.takeIf { it.isNotEmpty() }

    val title: String? get() = value("title")
    val message: String? get() = value("message")
    val text: String? get() = value("text") ?: message
    val body: String? get() = value("body") ?: text
    val subText: String? get() = value("sub_text")
    val subtext: String? get() = subText
    val deeplink: String? get() = value("deeplink")
    val clickAction: String? get() = value("click_action")
    val imageUrl: String? get() = value("image_url")
    val largeIconUrl: String? get() = value("large_icon_url")
    val trackId: String? get() = value("track_id")
    val action: String? get() = value("action")
    val command: String get() = value("command") ?: Command.PUSH.command
    val commandType: String? get() = value("command_type")
    val notificationType: String? get() = value("notification_type")
    val eligibilityForLinkEmbedded: Boolean get() = value("is_link_embedded").toBoolean()

    /** The id the notification is shown under, so a later POP can take it down; 0 when none came. */
    val notificationId: Int get() = value("notification_id")?.toIntOrNull() ?: 0

    /** The "metadata" entry, itself a JSON object of strings. */
    val metadata: Map<String, String> get() = value("metadata")?.let { parse(it, Map::class.java) }
        ?.entries?.associate { (k, v) -> k.toString() to v.toString() }.orEmpty()

    private val actionList: NotificationActionList? by lazy {
        value(NotificationAction.NOTIF_ACTION)?.let { parse(it, NotificationActionList::class.java) }
    }

    val firstAction: NotificationAction? get() = actionList?.primaryButton
    val secondAction: NotificationAction? get() = actionList?.secondaryButton
    val thirdAction: NotificationAction? get() = actionList?.tertiaryButton

    /** Set by the receiver when the push has nothing to show. */
    var isInvalid: Boolean = false

    private fun <T> parse(json: String, type: Class<T>): T? = try {
        Gson().fromJson(json, type)
    } catch (e: Exception) {
        null
    }

    companion object {
        class Builder {
            private val data: Map<String, String>?
            private var message: RemoteMessage? = null
            private var channelId: String?

            constructor(data: Map<String, String>?) {
                this.data = data
                channelId = data?.get("channel_id")
            }

            constructor(payload: NotificationPayload) {
                data = payload.data
                message = payload.remoteMessage
                channelId = payload.channelId
            }

            fun setMessage(message: RemoteMessage?): Builder = apply { this.message = message }

            fun setNotificationChannelId(channelId: String?): Builder = apply { this.channelId = channelId }

            fun build(): NotificationPayload = NotificationPayload(data, message, channelId)
        }
    }
}
