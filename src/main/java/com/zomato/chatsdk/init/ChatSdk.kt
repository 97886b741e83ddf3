package com.zomato.chatsdk.init

import android.app.Application
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.zomato.chatsdk.activities.ChatSDKMainActivity
import com.zomato.chatsdk.chatcorekit.init.ChatSdkInitializationException
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreUtils
import java.io.Serializable

/**
 * Entry point of the chat SDK. The host app calls init from its Application class; every screen and
 * repository of the SDK reads the application context and the host session from here.
 */
object ChatSdk {

    private var app: Application? = null

    @JvmField
    var conversationId: String? = null

    // Session shown on screen now, so a notification for it can be skipped
    @JvmField
    var openedSessionId: String? = null

    @JvmField
    val gson: Lazy<Gson> = lazy { Gson() }

    @JvmStatic
    fun init(application: Application, session: ChatSdkSession) {
        app = application
        ChatCoreUtils.chatSdk = session
    }

    @JvmStatic
    val application: Application
        get() = app ?: throw ChatSdkInitializationException("Please initialize Chat SDK in Application Class..")

    @JvmStatic
    fun instance(): ChatSdk = this

    @JvmStatic
    @JvmName("applicationOf") // application's getter has the plain name
    fun getApplication(): Application = application

    @JvmStatic
    fun getApp(): Application = application

    @JvmStatic
    fun getContext(): Context = application

    @JvmStatic
    fun getAppContext(): Context = application.applicationContext

    @JvmStatic
    fun getApplicationContext(): Context = application.applicationContext

    @JvmStatic
    fun context(): Context = application

    @JvmStatic
    fun base(): Context = application

    @JvmStatic
    fun b(): Context = application

    @JvmStatic
    fun getConfig(): ChatSdkSession = ChatCoreUtils.getChatSdk()

    @JvmStatic
    fun getAppInterface(): ChatSdkSession = ChatCoreUtils.getChatSdk()

    @JvmStatic
    fun getIntentProvider(): ChatSdkSession = ChatCoreUtils.getChatSdk()

    @JvmStatic
    fun initHelper(): ChatSdkSession = ChatCoreUtils.getChatSdk()

    /**
     * Intent of the chat screen for a deeplink: the tab and the query parameters of the link go in
     * as the payload variables of the conversation.
     */
    @JvmStatic
    fun buildActivityIntent(
        context: Context,
        tabType: String? = null,
        queryParams: HashMap<String, String>? = null,
        source: String? = null
    ): Intent {
        val payload = HashMap<String, String>()
        queryParams?.let { payload.putAll(it) }
        if (!tabType.isNullOrEmpty()) payload["tab_id"] = tabType
        return Intent(context, ChatSDKMainActivity::class.java).apply {
            putExtra("EXTRA_PAYLOAD_API_VARS", payload as Serializable)
            putExtra("EXTRA_OPENED_SOURCE", source)
        }
    }

    /**
     * Intent of the chat screen for a known conversation, with optional prefilled input text.
     */
    @JvmStatic
    fun getChatIntent(
        context: Context,
        conversationId: String?,
        preFilledInputText: String? = null,
        botResId: String? = null,
        pageTitleTop: String? = null,
        source: String? = null,
        pageImageUrl: String? = null,
        pageDeeplinkUrl: String? = null
    ): Intent {
        val payload = HashMap<String, String>()
        botResId?.let { payload["bot_res_id"] = it }
        pageTitleTop?.let { payload["page_title_top"] = it }
        pageImageUrl?.let { payload["page_image_url"] = it }
        pageDeeplinkUrl?.let { payload["page_deeplink_url"] = it }
        return Intent(context, ChatSDKMainActivity::class.java).apply {
            putExtra("EXTRA_CONVERSATION_ID", conversationId)
            putExtra("EXTRA_INPUT_MESSAGE_TEXT", preFilledInputText)
            putExtra("EXTRA_OPENED_SOURCE", source)
            if (payload.isNotEmpty()) putExtra("EXTRA_PAYLOAD_API_VARS", payload as Serializable)
        }
    }
}
