package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ActionHandler

/** Runs the header's button actions through the page's view model. */
class HeaderActionHandler(private val viewModel: HomeListGenericHeaderVM) : ActionHandler {
    override fun handleAction(actionItemData: ActionItemData?, snippetClickData: Any?, extra: Any?) {
        viewModel.handleClickAction(actionItemData)
    }
}
