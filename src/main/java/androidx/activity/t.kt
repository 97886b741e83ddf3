package androidx.activity

import java.util.concurrent.Executor

public class t(
    @JvmField public val a: Executor,
    @JvmField public val b: () -> Unit,
) {
    @JvmField public val c: Any = Any()

    /** LOCKED(c) */
    @JvmField public val g: ArrayList<() -> Unit> = ArrayList()

    /** LOCKED(c) */
    @JvmField public var e: Boolean = false

    /** LOCKED(c) */
    @JvmField public var d: Int = 0

    /** LOCKED(c) */
    @JvmField public var f: Boolean = false

    /**
     * Indicates whether this [t] has reported that it is fully drawn.
     */
    public fun c(): Boolean =
        synchronized(c) { f }

    /**
     * Increments the number of pending reasons for the reporting to be delayed.
     * If this is called while reporting has already been marked as fully-drawn, this does nothing.
     */
    public fun a() {
        // Once fully drawn the count is frozen, and d() also returns early, so late calls change
        // nothing.
        synchronized(c) { if (!f) ++d }
    }

    /**
     * Decrements the number of pending reasons for the reporting to be delayed.
     * When this reaches 0, [h] is posted to [a] once.
     */
    public fun d() {
        synchronized(c) {
            if (f) return
            if (d > 0) {
                --d
                // e is never reset here, so [h] is posted at most once even if the count rises and
                // falls to 0 again.
                if (!e && d == 0) {
                    e = true
                    a.execute(h)
                }
            }
        }
    }

    /** Runnable posted to [a] when the pending count drops to 0. */
    @JvmField public val h: s = s(this, 0)

    /**
     * Marks this [t] as fully drawn, then invokes and clears the registered callbacks.
     */
    public fun b() {
        synchronized(c) {
            // Callbacks run while holding c, and each runs once because the list is cleared
            // afterwards.
            f = true
            g.forEach { it() }
            g.clear()
        }
    }
}
