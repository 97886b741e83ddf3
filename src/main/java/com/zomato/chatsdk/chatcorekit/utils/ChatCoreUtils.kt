package com.zomato.chatsdk.chatcorekit.utils

import com.zomato.chatsdk.chatcorekit.network.helpers.ChatNetworkPreferences
import android.content.Context
import com.zomato.chatsdk.chatcorekit.init.ChatSdkInitializationException
import com.zomato.chatsdk.chatcorekit.init.ChatSdkUserAuthData
import com.zomato.chatsdk.chatcorekit.mqtt.MqttManager
import com.zomato.chatsdk.chatcorekit.network.request.MqttPresencePublishData
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.init.ChatSdkSession
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.mqtt.MqttMessageListener
import com.zomato.mqtt.MqttSubscription

object ChatCoreUtils {

    @JvmField
    val TAG: String = ChatCoreUtils::class.java.name

    @JvmField var chatSdk: ChatSdkSession? = null

    @JvmField var mqttInitData: MqttInitData? = null

    // Whether the live channel is up, as the last connection event said
    @JvmField var isMqttConnected: Boolean = false

    @JvmStatic
    fun setMqttConnected(connected: Boolean) {
        isMqttConnected = connected
    }

    // Whether a chat screen is shown (set on its resume, cleared when it is destroyed)
    @JvmField var isChatScreenActive: Boolean = false

    @JvmStatic
    fun setScreenActive(active: Boolean) {
        isChatScreenActive = active
    }

    // The chat screen's name for the same flag (set when its window attaches).
    @JvmStatic
    fun setFlag(active: Boolean) = setScreenActive(active)

    @JvmField var chatCoreData: ChatCoreData? = null

    // Settings the host gives the core at start; a default one until it does
    @JvmField var chatCoreConfig: ChatCoreConfig = ChatCoreConfig()

    @JvmStatic
    fun getChatCoreConfig(): ChatCoreConfig = chatCoreConfig

    /**
     * The size a video is sent at: scaled down, keeping its shape, so that the shorter side is at
     * most VIDEO_MAX_DIMEN (720 x 1280 stays, 1080 x 1920 becomes 720 x 1280); smaller videos keep
     * their size. Null when either side is unknown.
     */
    fun compressVideoSize(width: Int?, height: Int?): Pair<Int, Int>? {
        if (width == null || height == null || width <= 0 || height <= 0) return null
        val shorter = minOf(width, height)
        if (shorter <= ChatConstants.VIDEO_MAX_DIMEN) return Pair(width, height)
        val scale = ChatConstants.VIDEO_MAX_DIMEN.toFloat() / shorter
        return Pair((width * scale).toInt(), (height * scale).toInt())
    }

    // The application context the SDK was started with
    @JvmStatic
    @JvmName("contextOf") // context's getter has the plain name
    fun getContext(): Context = ChatSdk.getContext()

    // Java-style entry kept for callers that reach the object through an instance
    @JvmStatic
    fun getInstance(): ChatCoreUtils = this

    // The signed-in chat user as saveAuthData stored it
    fun clientId(): Int = BasePreferencesManager.getInt("chat_sdk_client_id", 0)

    fun userId(): String = getUserId()

    // The device id the chat network layer sends with its calls.
    fun getDeviceId(): String = ChatNetworkPreferences().getDeviceId()

    fun userName(): String = BasePreferencesManager.getString("chat_sdk_user_name", "")

    fun userImageUrl(): String? = BasePreferencesManager.getString("chat_sdk_user_profile_url", null as String?)

    /**
     * A missing session is recorded with ChatTracker and then rethrown as
     * ChatSdkInitializationException, so callers only ever see that one exception type.
     */
    @JvmStatic
    fun getChatSdk(): ChatSdkSession {
        return try {
            return chatSdk ?: throw NullPointerException()
        } catch (e: NullPointerException) {
            ChatTracker.recordException(e, true)
            throw ChatSdkInitializationException("Please initialize Chat SDK in Application Class..")
        }
    }

    @JvmStatic
    val context: Context
        get() {
            // Fails with ChatSdkInitializationException when the SDK is not initialised
            getChatSdk()
            return ChatSdk.getContext()
        }

    @JvmStatic
    fun getMqttInitData() = mqttInitData ?: try {
        mqttInitData ?: throw NullPointerException()
    } catch (e: NullPointerException) {
        ChatTracker.recordException(e, true)
        throw ChatSdkInitializationException("Please initialize Chat SDK in Application Class..")
    }

    /**
     * Returns an empty string unless both the online and offline status values are configured. It
     * also returns an empty string when JSON conversion fails. It throws if the SDK session is
     * missing.
     */
    @JvmStatic
    fun buildPresenceMessage(connected: Boolean): String {
        val statusConfig = mqttInitData?.mqttPresenceConfig?.statusConfig
        val onlineStatus = statusConfig?.online
        val offlineStatus = statusConfig?.offline
        val presenceStatus = if (onlineStatus != null && offlineStatus != null) {
            if (connected) onlineStatus.toInt() else offlineStatus.toInt()
        } else null

        return presenceStatus?.let {
            ActionUtils.toJson(MqttPresencePublishData(it, getChatSdk().getUserId(), getChatSdk().getClientId())) ?: ""
        } ?: ""
    }

    @JvmStatic
    fun getUserId(): String = BasePreferencesManager.getString("chat_sdk_user_id", "")

    // A subscription to a participant's topic at its quality of service (0 when unset); no topic
    // gives none.
    @JvmStatic
    fun createMqttSubscription(topic: String?, qos: Int?): MqttSubscription? =
        topic?.let { MqttSubscription(it, qos ?: 0) }

    @JvmStatic
    fun isSubscribed(subscriber: MqttMessageListener, topic: String): Boolean {
        // With no client, no store, or no topics recorded for this subscriber, the result is
        // false.
        return MqttManager.client?.subscriptionStore?.subscriberTopicsMap?.get(subscriber).let {
            it ?: emptySet<String>()
        }.let { it.isNotEmpty() && it.contains(topic) }
    }

    @JvmStatic
    fun publishPresence(connected: Boolean) {
        // Does nothing unless a topic is configured and the client is connected. When presence is
        // disabled in ChatConstants, it only tracks an event and never publishes.
        mqttInitData?.mqttPresenceConfig?.topicConfig?.topic?.let { topic ->
            MqttManager.client?.takeIf { it.isConnected() }?.let {
                val presenceMessage = buildPresenceMessage(connected)
                // Fails with ChatSdkInitializationException when the SDK is not initialised
                getChatSdk()
                if (ChatConstants.presenceConfig?.enabled != true) {
                    ChatTracker.trackEvent("MQTT_PRESENCE_CONFIG_DISABLED")
                } else {
                    MqttManager.client?.publish(presenceMessage, listOf(topic))
                }
            }
        }
    }

    /**
     * Client id and expiry time are written only when non-null, so a null keeps the earlier stored
     * value. The other fields are always overwritten.
     */
    @JvmStatic
    fun saveAuthData(chatSdkUserAuthData: ChatSdkUserAuthData) {
        BasePreferencesManager.putString("chat_sdk_access_token", chatSdkUserAuthData.accessToken)
        chatSdkUserAuthData.clientId?.let {
            BasePreferencesManager.putInt(it.toInt(), "chat_sdk_client_id")
        }
        BasePreferencesManager.putString("chat_sdk_user_id", chatSdkUserAuthData.userId)
        BasePreferencesManager.putString("chat_sdk_user_name", chatSdkUserAuthData.userName)
        BasePreferencesManager.putString("chat_sdk_user_profile_url", chatSdkUserAuthData.userImage)
        chatSdkUserAuthData.tokenExpiryTime?.let {
            BasePreferencesManager.putLong(it, "chat_sdk_access_token_expiry_time")
        }
    }

    /**
     * Other fields of an existing chatCoreData are left untouched.
     */
    @JvmStatic
    fun setConversationId(conversationId: String?) {
        if (chatCoreData == null) {
            chatCoreData = ChatCoreData()
        }

        chatCoreData?.conversationId = conversationId
    }

    @JvmStatic
    fun setPayloadToken(payloadToken: String?) {
        if (chatCoreData == null) {
            chatCoreData = ChatCoreData()
        }
        chatCoreData?.payloadToken = payloadToken
    }
}
