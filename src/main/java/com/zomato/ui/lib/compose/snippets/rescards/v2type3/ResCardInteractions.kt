package com.zomato.ui.lib.compose.snippets.rescards.v2type3

import android.view.View
import com.zomato.ui.atomiclib.compose.atoms.button.ZButtonProps
import com.zomato.ui.atomiclib.compose.atoms.icon.ZIconProps
import com.zomato.ui.atomiclib.compose.click.ClickAction
import com.zomato.ui.atomiclib.compose.tracking.TrackingListener
import com.zomato.ui.lib.compose.ComposeSnippetInteraction
import com.zomato.ui.lib.compose.snippets.interactions.SnippetInteractions

/**
 * Click callbacks for the carousel; each one receives a tracker, and its props may be null.
 */
interface ResCardInteractions : SnippetInteractions, ComposeSnippetInteraction {
    fun onButtonClick(button: ZButtonProps?, tracker: TrackingListener)

    /**
     * id may be null, but view is always given.
     */
    fun onIconClick(id: String?, view: View, iconData: ZIconProps?, tracker: TrackingListener)

    // A tap on the card: its click action and the secondary one to run with it. Nothing happens
    // unless the screen handles it.
    fun onClick(clickAction: ClickAction?, secondaryClickAction: ClickAction?) {
    }
}
