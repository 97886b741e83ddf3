package androidx.media3.exoplayer.analytics

import com.zomato.android.zcommons.search.goldtoggle.GoldToggleController
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetType1

// Runs one of several deferred actions on the target, chosen by type.
class i_2(val target: Any, val type: Int) : Runnable {
    /**
     * Any type outside 0 to 3 takes the last branch, so target must match type or its cast throws.
     */
    override fun run() {
        when(type) {
            // Kind 0 is the compose library's own step and kind 1 firebase-perf's own app-start trace, merged here
            // by the shrinker. Their jars run their own copies, and nothing in the app builds these kinds.
            0, 1 -> Unit
            2 -> {
                target as GoldToggleController
                target.toggleSwitch.setChecked(false)
            }
            3 -> {
                target as LocationSearchFragment
                // The tooltip is flagged only while the list is idle, scroll state 0.
                if (target.binding.recyclerView.scrollState == 0) {
                    target.flagEducationTooltip()
                }
            }
            else -> {
                target as CrystalVideoSnippetType1
                target.handleVideoControlsVisibility(false, false)
            }
        }
    }
}
