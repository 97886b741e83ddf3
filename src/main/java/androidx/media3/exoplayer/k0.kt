package androidx.media3.exoplayer

/**
 * Library steps the shrinker merged, picked by [type]: media3's media-period queue notice to the analytics
 * collector (0) and Facebook's app-gatekeepers load into shared preferences (others).
 */
class k0(
    val applicationId: Any?,
    val type: Int,
    val context: Any?,
    val key: Any?
) : Runnable {
    override fun run() {
        // Both kinds read their library's private state (MediaPeriodQueue, FetchedAppGateKeepersManager) and nothing in
        // the app builds this class: the libraries run their own copies, so each kind is neutral here.
        when (type) {
            else -> Unit
        }
    }
}
