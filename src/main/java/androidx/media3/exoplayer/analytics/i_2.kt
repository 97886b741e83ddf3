package androidx.media3.exoplayer.analytics

import androidx.compose.ui.layout.Q
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Timer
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
            0 -> {
                target as V
                target.u(target.m(), 1028, Q())
                target.f.d()
            }
            1 -> {
                target as AppStartTrace
                // Only the first run creates q and builds the trace; later runs find q set and do
                // nothing.
                if (target.q == null) {
                    target.q = Timer()
                    val startTime = target.c().a
                    val traceBuilder = target.d
                    traceBuilder.A(startTime)
                    traceBuilder.B(target.c().b(target.q))
                    target.e(traceBuilder)
                }
            }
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
