package androidx.compose.ui.node

/**
 * App code the shrinker placed in this package: maps a swipe offset from one range onto another, for
 * the fades of the carousel snippets.
 */
object RangeMapper {
    /** [value] at [fromStart] gives [toStart] and at [fromEnd] gives [toEnd], linearly between. */
    @JvmStatic
    fun map(value: Float, fromStart: Float, fromEnd: Float, toStart: Float, toEnd: Float): Float =
        toStart + (value - fromStart) / (fromEnd - fromStart) * (toEnd - toStart)
}
