/*
 * Base activity that reports each lifecycle step (create, start, resume, pause, stop, destroy) to
 * ChatTracker under getTrackingName(). It also binds the shared chat core session to this
 * instance. Each instance draws one random session id. On create and again on every resume, the
 * intent's conversation id is stored through ChatCoreUtils, and shared ChatCoreData is created if
 * absent. The data's current activity session id is then set to this instance's, so the most
 * recently resumed activity holds it.
 */
package com.zomato.chatsdk.baseClasses

import android.os.Bundle
import android.os.PersistableBundle
import androidx.annotation.CallSuper
import com.zomato.android.zcommons.baseClasses.UI_EVENT_TYPE
import com.zomato.android.zcommons.baseClasses.UI_TYPE
import com.zomato.android.zcommons.baseinterface.BaseActivity
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreData
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreUtils
import com.zomato.chatsdk.init.ChatSdk
import java.util.UUID

abstract class BaseAppCompactActivity : BaseActivity() {
    val activitySessionId: String = UUID.randomUUID().toString()

    // The name the lifecycle events are tracked under; screens may give a clearer one
    open fun getTrackingName(): String = javaClass.simpleName

    /**
     * Repeated calls keep an existing ChatCoreData and only overwrite its session id. When the
     * intent lacks the extra, null is passed as the conversation id.
     */
    fun initChatCoreSession() {
        val conversationId = intent.getStringExtra(EXTRA_CONVERSATION_ID)
        ChatCoreUtils.setConversationId(conversationId)
        if (ChatCoreUtils.chatCoreData == null) {
            ChatCoreUtils.chatCoreData = ChatCoreData()
        }
        ChatCoreUtils.chatCoreData?.currentActivitySessionId = activitySessionId
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChatSdk.instance()
        val activityName = getTrackingName()
        ChatTracker.trackUiEvent(UI_EVENT_TYPE.CREATED, UI_TYPE.ACTIVITY, activityName)

        initChatCoreSession()
    }

    /**
     * The persistable-bundle variant is final and repeats the same create steps, so subclasses
     * cannot alter them.
     */
    final override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        ChatSdk.instance()
        val activityName = getTrackingName()
        ChatTracker.trackUiEvent(UI_EVENT_TYPE.CREATED, UI_TYPE.ACTIVITY, activityName)
        initChatCoreSession()
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        val activityName = getTrackingName()
        ChatTracker.trackUiEvent(UI_EVENT_TYPE.DESTROYED, UI_TYPE.ACTIVITY, activityName)
    }

    @CallSuper
    final override fun onPause() {
        super.onPause()
        val activityName = getTrackingName()
        ChatTracker.trackUiEvent(UI_EVENT_TYPE.PAUSED, UI_TYPE.ACTIVITY, activityName)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        val activityName = getTrackingName()
        ChatTracker.trackUiEvent(UI_EVENT_TYPE.RESUMED, UI_TYPE.ACTIVITY, activityName)
        // Re-running the session setup on resume makes a returning activity reclaim the current
        // session id from any activity shown above it.
        initChatCoreSession()
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        val activityName = getTrackingName()
        ChatTracker.trackUiEvent(UI_EVENT_TYPE.STARTED, UI_TYPE.ACTIVITY, activityName)
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
        val activityName = getTrackingName()
        // Stop uses a separate tracker call that also receives isFinishing.
        ChatTracker.trackUiStopEvent(activityName, UI_TYPE.ACTIVITY, UI_EVENT_TYPE.STOPPED, isFinishing)
    }

    companion object {
        private const val EXTRA_CONVERSATION_ID = "EXTRA_CONVERSATION_ID"
    }
}
