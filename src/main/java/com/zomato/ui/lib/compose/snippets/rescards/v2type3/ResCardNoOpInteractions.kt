/*
 * Gives the rescard interactions empty bodies for their three abstract callbacks, so the card can
 * be composed without a screen handling events, as the preview does; card taps fall back to the
 * interface's empty onClick.
 */
package com.zomato.ui.lib.compose.snippets.rescards.v2type3

import android.view.View
import com.zomato.ui.atomiclib.compose.atoms.button.ZButtonProps
import com.zomato.ui.atomiclib.compose.atoms.icon.ZIconProps
import com.zomato.ui.atomiclib.compose.tracking.TrackingListener
import com.zomato.ui.lib.compose.data.button.ZToggleButtonProps

class ResCardNoOpInteractions : ResCardInteractions {
    override fun onButtonClick(zButtonProps: ZButtonProps?, tracker: TrackingListener) {
    }

    override fun onIconClick(objectId: String?, anchorView: View, zIconProps: ZIconProps?, tracker: TrackingListener) {
    }

    override fun onToggle(zToggleProps: ZToggleButtonProps?, sourceId: String) {
    }
}
