/*
 * Extends the default Toro player so that auto-play visibility also depends on a lifecycle state,
 * which the owner assigns to lifecycleState.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type50

import androidx.lifecycle.Lifecycle
import androidx.media3.ui.PlayerView
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation

class V3ImageTextPlayerImplementation(
    zPlayerView: PlayerView,
    viewModel: BaseVideoVM,
    autoPlayOverride: Boolean? = null,
    muteOverride: Boolean? = null,
) : DefaultToroPlayerImplementation(zPlayerView, viewModel, autoPlayOverride, muteOverride) {

    /**
     * Stays null until assigned, and while it is null isVisibleEnough returns false.
     */
    var lifecycleState: Lifecycle.State? = null

    override fun isVisibleEnough(): Boolean {
        // For example, RESUMED lets the parent visibility check decide. STARTED or null returns
        // false without calling the parent.
        return lifecycleState != null && lifecycleState != Lifecycle.State.STARTED && super.isVisibleEnough()
    }
}
