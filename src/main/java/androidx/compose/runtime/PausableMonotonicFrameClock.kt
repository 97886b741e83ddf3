package androidx.compose.runtime

class PausableMonotonicFrameClock(@JvmField val a: Q) : Q {

    @JvmField
    val b = Latch()

    /**
     * Waits until the latch is open, then delegates to the wrapped clock.
     */
    override suspend fun <R> h(
        onFrame: (Long) -> R
    ): R {
        // Skips suspending when the latch is already open.
        if (!b.a()) {
            b.await()
        }

        return a.h(onFrame)
    }
}
