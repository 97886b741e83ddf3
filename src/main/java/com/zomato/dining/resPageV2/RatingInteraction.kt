/*
 * Forwards each action tap from a rating snippet to the restaurant page fragment's action handler,
 * passing the fragment's activity and null for both remaining arguments.
 */
package com.zomato.dining.resPageV2

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.RatingSnippetView

class RatingInteraction(val fragment: ResPageV2Fragment) : RatingSnippetView.Interaction {

    override fun onActionClick(actionData: ActionItemData) {
        fragment.handleAction(actionData, fragment.activity, null, null)
    }
}
