package androidx.camera.camera2.internal

import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextType17Snippet

class MatchContentHeightRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 is the camera library's own session step, merged here by the shrinker. The camera jar runs its
            // own copy, and nothing in the app builds this kind.
            0 -> Unit
            else -> (target as ImageTextType17Snippet).let {
                // This must run after layout. Before layout contentView.height is 0, which would
                // collapse the snippet.
                it.layoutParams.height = it.contentView.height
            }
        }
    }
}
