package androidx.compose.runtime

/**
 * Has no state; only its string form identifies it.
 */
class `h_2$a_2$a` {
    override fun toString(): String = "Empty"
}
