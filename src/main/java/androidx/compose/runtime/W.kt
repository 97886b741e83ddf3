package androidx.compose.runtime

/**
 * Fixes both inherited interfaces to Float.
 */
interface W : Z<Float>, R0<Float> {
    fun c(): Float

    fun i(value: Float)
}
