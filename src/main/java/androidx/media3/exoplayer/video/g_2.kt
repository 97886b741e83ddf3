package androidx.media3.exoplayer.video

/**
 * Library steps the shrinker merged into one class, picked by [kind]: media3's frame-dropped notice to a
 * VideoSink listener (0), the AWS remote-configuration sync (1) and a coroutine-channel hand-off of firebase
 * remote config (others).
 */
class g_2(
    val kind: Int,
    val target: Any,
    val payload: Any,
) : Runnable {
    override fun run() {
        // Every kind reads its library's private/internal state, and nothing in the app builds this class:
        // those libraries run their own copies, so each kind is neutral here.
        when (kind) {
            else -> Unit
        }
    }
}
