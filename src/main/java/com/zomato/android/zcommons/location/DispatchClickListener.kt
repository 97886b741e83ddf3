package com.zomato.android.zcommons.location

import android.app.Activity
import android.view.View
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.library.locations.fragment.LocationCorrectionPromptFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.SearchBarSnippet.type1.SearchBarSnippetView

/**
 * One click listener serving several screens; [kind] selects the target and what the payload is.
 * 1: an auto-suggest row's right button, payload its click action, resolved by the app's action
 * handler. 2: the location correction prompt, payload its init model, runs the primary button.
 * 3: the search bar snippet, target its listener and payload the snippet view.
 */
class DispatchClickListener(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            1 -> {
                val action = payload as? ActionItemData ?: return
                val context = view?.context ?: return
                CommunicatorHolder.getCommunicator().resolveAction(action, context as? Activity, context)
            }
            2 -> {
                val fragment = target as LocationCorrectionPromptFragment
                val model = payload as LocationCorrectionPromptFragment.LocationCorrectionPromptInitModel?
                fragment.handleButtonAction(model?.primaryButton)
            }
            else -> {
                val listener = target as SearchBarSnippetView.SearchBarSnippetListener? ?: return
                val snippet = payload as SearchBarSnippetView
                snippet.data?.clickAction?.let { listener.onSearchBarSnippetType1Tapped(it) }
            }
        }
    }
}
