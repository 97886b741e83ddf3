package androidx.camera.camera2.internal

import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.RatingSnippetType1
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM

/**
 * `a` picks the action and `b` must have the matching type; any value other than 0 to 2 takes the
 * video-controls branch.
 */
class I0(val b: Any, val a: Int) : Runnable {
    override fun run() {
        when (a) {
            // Kind 0 is the camera library's own step and kind 1 the rive library's own renderer step, merged here
            // by the shrinker. Their jars run their own copies, and nothing in the app builds these kinds.
            0, 1 -> Unit
            2 -> (b as RatingSnippetType1).setupShimmer()
            else -> {
                (b as VideoAllControlsType1VM).let { vm ->
                    if (vm.getAutoHideControls()) {
                        vm.setControlsVisible(false)
                        vm.removeHideCallback()
                        vm.getFadeHelper()?.updateAlpha(0f)
                    }
                }
            }
        }
    }
}
