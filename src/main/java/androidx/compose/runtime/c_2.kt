package androidx.compose.runtime

/**
 * Int.MIN_VALUE marks an unset location; every other value, negatives included, counts as set.
 */
class c_2(
    @JvmField var location: Int
) {
    /**
     * Is `true` if the location is set, i.e. not [Int.MIN_VALUE].
     */
    fun a(): Boolean = location != Int.MIN_VALUE

    override fun toString(): String {
        // Keeps the default identity string so separate instances stay distinguishable.
        return "${super.toString()}{ location = $location }"
    }
}
