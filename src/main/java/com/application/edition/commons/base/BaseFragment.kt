/*
 * Base fragment that listens on the event bus for EventKey events while attached, and reports
 * attach and detach UI events under its class name. It subscribes in onAttach and unsubscribes in
 * onDetach with one observer, so each attach pairs with one detach. Subclasses override
 * showNoContent and hideNoContent to react.
 */
package com.application.edition.commons.base

import android.content.Context
import androidx.fragment.app.Fragment
import com.application.edition.commons.utils.EventKey
import com.zomato.android.zcommons.baseClasses.UI_EVENT_TYPE
import com.zomato.android.zcommons.baseClasses.UI_TYPE
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.commons.events.EventBus

abstract class BaseFragment : Fragment() {
    protected val pageName: String by lazy {
        // Anonymous and local classes have no canonical name, so their pageName is the string
        // null.
        javaClass.canonicalName.toString()
    }

    /**
     * Held as one instance so unsubscribe removes the same observer that subscribe added.
     */
    private val lifecycleObserver: BaseFragmentEventListener = BaseFragmentEventListener(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBus.subscribe(EventKey, lifecycleObserver)
        CommunicatorHolder.communicator.trackUiEvent(
            UI_EVENT_TYPE.ATTACHED,
            UI_TYPE.FRAGMENT,
            pageName
        )
    }

    override fun onDetach() {
        EventBus.unsubscribe(EventKey, lifecycleObserver)
        CommunicatorHolder.communicator.trackUiEvent(
            UI_EVENT_TYPE.DETACHED,
            UI_TYPE.FRAGMENT,
            pageName
        )
        // Unsubscribing and tracking happen before super.onDetach, while the fragment is still
        // attached.
        super.onDetach()
    }

    open fun showNoContent() {}

    open fun hideNoContent() {}

    /** Lets a screen take the back press first; true when it handled it. */
    open fun handleBackPress(): Boolean = false
}
