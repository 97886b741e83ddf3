package com.zomato.ui.lib.compose.snippets.rescards.v2type3

import android.view.View
import com.zomato.ui.atomiclib.compose.atoms.button.ZButtonProps
import com.zomato.ui.atomiclib.compose.atoms.icon.ZIconProps
import com.zomato.ui.atomiclib.compose.tracking.TrackingListener
import com.zomato.ui.lib.compose.ComposeSnippetInteraction
import com.zomato.ui.lib.compose.snippets.interactions.SnippetInteractions

/**
 * Click callbacks for the carousel; each one receives a tracker, and its props may be null.
 */
interface ResCardInteractions : SnippetInteractions, ComposeSnippetInteraction {
    fun onButtonClick(zButtonProps: ZButtonProps?, tracker: TrackingListener)

    /**
     * objectId may be null, but anchorView is always given.
     */
    fun onIconClick(objectId: String?, anchorView: View, zIconProps: ZIconProps?, tracker: TrackingListener)
}
