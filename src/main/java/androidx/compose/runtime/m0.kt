/*
 * Has a single method, so a lambda can stand in for invalidate.
 */
package androidx.compose.runtime

fun interface m0 {
    fun invalidate()
}
