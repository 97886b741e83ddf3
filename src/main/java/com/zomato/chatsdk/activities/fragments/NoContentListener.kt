/*
 * Connects the buttons of the no-content view to the item selection fragment: the centre button
 * reloads the items.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView

class NoContentListener(val itemSelectionFragment: ItemSelectionV2Fragment): ChatSDKNoContentView.Interaction {
    override fun onCenterButtonClicked() {
        itemSelectionFragment.loadItems()
    }

    override fun onBottomButtonClicked() {


    }

}
