package androidx.activity

/**
 * Implemented by classes that own a [t].
 */
public interface u {
    /**
     * Returns the [t] managed by this owner.
     */
    public fun g0(): t
}
