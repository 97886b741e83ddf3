package androidx.compose.runtime

/**
 * Its type arguments key it by r<Any?> with V0<Any?> values.
 */
interface f0 : androidx.compose.runtime.external.kotlinx.collections.immutable.d_2<r<Any?>, V0<Any?>>, u, s {
    fun M(p0: r<*>, p1: V0<*>): androidx.compose.runtime.internal.d_2

    fun e(): androidx.compose.runtime.internal.d_2.a_2
}
