/*
 * Reports each lifecycle step of a fragment to ChatTracker under the subclass's canonical class
 * name, after super runs. Detach, pause and start are final. Attach, create, destroy, resume and
 * stop stay open, so a subclass that overrides one of those must call super or that step's event
 * is lost. Stop is tracked with trackScreenEvent and isRemoving, and the other steps with
 * trackUiEvent.
 */
package com.zomato.chatsdk.baseClasses

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zomato.android.zcommons.baseClasses.UI_EVENT_TYPE
import com.zomato.android.zcommons.baseClasses.UI_TYPE
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker

abstract class BaseFragment : Fragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ChatTracker.trackUiEvent(
            type = UI_EVENT_TYPE.ATTACHED,
            uiType = UI_TYPE.FRAGMENT,
            name = javaClass.canonicalName
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChatTracker.trackUiEvent(
            type = UI_EVENT_TYPE.CREATED,
            uiType = UI_TYPE.FRAGMENT,
            name = javaClass.canonicalName
        )
    }

    override fun onDestroy() {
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

    /**
     * An override that skips super loses both the platform's resume handling and the RESUMED
     * event.
     */
    override fun onResume() {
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
     * isRemoving separates a fragment that is being removed from one that is only stopped.
     */
    override fun onStop() {
        super.onStop()
        ChatTracker.trackScreenEvent(
            screenName = javaClass.canonicalName,
            uiType = UI_TYPE.FRAGMENT,
            eventType = UI_EVENT_TYPE.STOPPED,
            isRemoving = isRemoving
        )
    }
}
