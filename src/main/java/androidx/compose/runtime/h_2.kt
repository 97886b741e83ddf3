package androidx.compose.runtime

/**
 * Outer type of the composer's "Empty" sentinel; callers compare remembered slots against
 * h_2.a_2.a, so the nested piece is an object.
 */
interface h_2 {
    object a_2 {
        /**
         * Has no state; only its string form identifies it.
         */
        object a {
            override fun toString(): String = "Empty"
        }
    }
}
