package androidx.activity

/**
 * Something a back callback can cancel when it is removed (the library's own interface is internal to
 * its module, so callbacks here hold this one).
 */
public interface d_2 {
    public fun cancel()
}
