/*
 * Gives one no-op implementation of four snippet interaction interfaces, used directly through its
 * companion object or subclassed.
 */
package com.zomato.ui.lib.compose

import android.view.View
import com.zomato.ui.atomiclib.compose.atoms.button.ZButtonProps
import com.zomato.ui.atomiclib.compose.atoms.icon.ZIconProps
import com.zomato.ui.atomiclib.compose.tracking.TrackingListener
import com.zomato.ui.lib.compose.data.button.ZToggleButtonProps
import com.zomato.ui.lib.compose.snippets.imagetext.v2_type1.ImageTextSnippetInteractions
import com.zomato.ui.lib.compose.snippets.interactions.SnippetInteractions
import com.zomato.ui.lib.compose.snippets.rescards.v2type3.ResCardInteractions

open class EmptyUniversalSnippetInteraction :
    ComposeSnippetInteraction,
    ImageTextSnippetInteractions,
    ResCardInteractions,
    SnippetInteractions {

    /**
     * The icon, toggle and button handlers are final and do nothing, so subclasses can override
     * only the other members.
     */
    final override fun onIconClick(iconId: String?, anchorView: View, iconProps: ZIconProps?, tracker: TrackingListener) {
        // no-op
    }

    final override fun onToggle(state: ZToggleButtonProps?, sourceId: String) {
        // no-op
    }

    final override fun onButtonClick(props: ZButtonProps?, tracker: TrackingListener) {

    }

    /**
     * The companion object is itself an instance, so the class name can be passed wherever any of
     * these interfaces is expected.
     */
    companion object : EmptyUniversalSnippetInteraction()
}
