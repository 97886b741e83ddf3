/*
 * Reports every lifecycle step of a dialog fragment to ChatTracker under the subclass's canonical
 * class name, calling super before each report. Seven steps go through trackUiEvent; stop goes
 * through trackScreenEvent, which also receives isRemoving. All eight overrides are final, so
 * subclasses get this tracking unchanged and cannot override these callbacks.
 */
package com.zomato.chatsdk.baseClasses

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.zomato.android.zcommons.baseClasses.UI_EVENT_TYPE
import com.zomato.android.zcommons.baseClasses.UI_TYPE
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker

/**
 * canonicalName is null for anonymous and local subclasses, so their events carry a null name.
 */
abstract class BaseDialogFragment : DialogFragment() {
    /**
     * Runs when the fragment is attached, before onCreate, so ATTACHED is always reported before
     * CREATED.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ChatTracker.trackUiEvent(
            type = UI_EVENT_TYPE.ATTACHED,
            uiType = UI_TYPE.FRAGMENT,
            name = javaClass.canonicalName
        )
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChatTracker.trackUiEvent(
            type = UI_EVENT_TYPE.CREATED,
            uiType = UI_TYPE.FRAGMENT,
            name = javaClass.canonicalName
        )
    }

    final override fun onDestroy() {
        super.onDestroy()
        ChatTracker.trackUiEvent(
            type = UI_EVENT_TYPE.DESTROYED,
            uiType = UI_TYPE.FRAGMENT,
            name = javaClass.canonicalName
        )
    }

    final override fun onDetach() {
        super.onDetach()
        ChatTracker.trackUiEvent(
            type = UI_EVENT_TYPE.DETACHED,
            uiType = UI_TYPE.FRAGMENT,
            name = javaClass.canonicalName
        )
    }

    final override fun onPause() {
        super.onPause()
        ChatTracker.trackUiEvent(
            type = UI_EVENT_TYPE.PAUSED,
            uiType = UI_TYPE.FRAGMENT,
            name = javaClass.canonicalName
        )
    }

    final override fun onResume() {
        super.onResume()
        ChatTracker.trackUiEvent(
            type = UI_EVENT_TYPE.RESUMED,
            uiType = UI_TYPE.FRAGMENT,
            name = javaClass.canonicalName
        )
    }

    final override fun onStart() {
        super.onStart()
        ChatTracker.trackUiEvent(
            type = UI_EVENT_TYPE.STARTED,
            uiType = UI_TYPE.FRAGMENT,
            name = javaClass.canonicalName
        )
    }

    /**
     * isRemoving separates a dialog that is being removed or dismissed from one that is only
     * stopped.
     */
    final override fun onStop() {
        super.onStop()
        ChatTracker.trackScreenEvent(
            screenName = javaClass.canonicalName,
            uiType = UI_TYPE.FRAGMENT,
            eventType = UI_EVENT_TYPE.STOPPED,
            isRemoving = isRemoving
        )
    }
}
