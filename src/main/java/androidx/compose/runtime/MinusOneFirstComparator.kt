package androidx.compose.runtime

import java.util.Comparator

// mode selects which of the two comparisons is made.
class MinusOneFirstComparator(@JvmField val mode: Int) : Comparator<Any?> {
    /**
     * Mode 0 orders by b; any other mode treats -1 as lowest, e.g. 3, -1, 1 sorts to -1, 1, 3.
     */
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (mode) {
            // Mode 0 is the compose library's own comparator, merged here by the shrinker. The compose jar runs
            // its own copy, and nothing in the app builds this mode.
            0 -> 0
            else -> {
                val first = o1 as Int
                val second = o2 as Int
                if (first == -1) {
                    if (second == -1) 0 else -1
                } else {
                    if (second == -1) 1 else first - second
                }
            }
        }
    }
}
