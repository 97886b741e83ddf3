package com.application.zomato.gooutandroid.home.homelist

import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.application.zomato.eduikit.utils.animateHeaderEntry
import com.zomato.ui.lib.utils.ViewExtensions

internal class HomeListFragmentSetObservers18A(
    private val layout: SingleSnippetLayout,
    private val fragment: HomeListFragment,
) : MediaListener {
    /**
     * Shows the header once playback starts; the player keeps playing and the listener stays for
     * the end of playback.
     */
    override fun onPlaybackStart() {
        ViewExtensions.setViewMode(layout, 0)
    }

    override fun onPlaybackEnd() {
        // The previous animator is stripped of listeners before cancel, so its end callbacks do
        // not run.
        fragment.animator?.removeAllListeners()
        fragment.animator?.cancel()
        val binding = fragment.binding
        fragment.animator =
            if (binding != null) binding.headerMediaContainer.animateHeaderEntry() else null
        // Detached after one run; a later bind installs a fresh listener.
        layout.mediaListener = null
    }
}
