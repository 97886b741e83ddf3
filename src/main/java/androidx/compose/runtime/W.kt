/*
 * Extends MutableFloatState with method c returning a Float and i taking one.
 */
package androidx.compose.runtime

interface W : MutableFloatState {
    fun c(): Float

    fun i(value: Float)
}
