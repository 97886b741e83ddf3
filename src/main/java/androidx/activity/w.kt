package androidx.activity

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.FunctionReferenceImpl

public abstract class w(
    @JvmField public var a: Boolean,
) {
    @JvmField public val b: CopyOnWriteArrayList<d_2> = CopyOnWriteArrayList()

    /**
     * Invoked by [i] after the enabled state has changed.
     */
    @JvmField public var c: FunctionReferenceImpl? = null

    /**
     * Handles the back press.
     */
    public abstract fun e()

    /**
     * Receives a back event; does nothing by default.
     */
    public open fun f(backEvent: BackEventCompat) {}

    /**
     * Receives a back event; does nothing by default.
     */
    public open fun g(backEvent: BackEventCompat) {}

    /**
     * Does nothing by default.
     */
    public open fun d() {}

    /**
     * Sets whether the callback is enabled and notifies [c].
     * @param a true if the callback should be enabled
     */
    public fun i(a: Boolean) {
        // The field is written before [c] runs, so the listener reads the new state.
        this.a = a
        (c as Function0<*>?)?.invoke()
    }

    /**
     * Cancels every entry in [b].
     */
    public fun h() {
        // CopyOnWriteArrayList iterates a snapshot, so entries removed from [b] during cancel
        // don't disturb the loop.
        for (cancellable in b) {
            cancellable.cancel()
        }
    }
}
