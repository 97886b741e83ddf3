package com.zomato.library.locations.fragment

import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.data.action.ActionItemData

abstract class BaseLocationFragment : Fragment() {
    abstract fun shouldShowLocationPrompt(): Boolean

    abstract fun clearLocation()

    abstract fun refreshLocation()

    open fun handleActionItem(data: ActionItemData?, isFromUser: Boolean): Boolean = false
}
