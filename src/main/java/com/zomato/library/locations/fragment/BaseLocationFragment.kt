package com.zomato.library.locations.fragment

import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Base of the location screens hosted by the location search activity. Each screen overrides only
 * the hooks it handles (the save-address form the prompt/clear/refresh ones, the confirm-location
 * sheet the start/stop, back and action ones); the rest do nothing.
 */
abstract class BaseLocationFragment : Fragment() {
    open fun shouldShowLocationPrompt(): Boolean = false

    open fun clearLocation() {}

    open fun refreshLocation() {}

    open fun handleActionItem(data: ActionItemData?, isFromUser: Boolean): Boolean = false

    /** The host shows this screen. */
    open fun onFragmentStart() {}

    /** The host hides this screen. */
    open fun onFragmentStop() {}

    /** True when the screen consumed the back press. */
    open fun onBackPressed(): Boolean = false

    /** True when the screen handled the action. */
    open fun onActionClicked(value: ActionItemData?, res: Boolean): Boolean = false

    /** Runs just before the host starts a transition away from this screen. */
    open fun onPreTransition() {}
}
