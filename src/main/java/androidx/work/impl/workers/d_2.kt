/*
 * Loading this object calls Logger.tagWithPrefix once and discards the returned tag.
 */
package androidx.work.impl.workers

import androidx.work.Logger

object d_2 {
    @JvmField
    val a = 0

    init {
        Logger.tagWithPrefix("ConstraintTrkngWrkr")
    }
}
