/*
 * Holds one fixed value; b returns it, ignoring its map argument.
 */
package androidx.compose.runtime

data class StaticValueHolder<T>(@JvmField val value: T) : V0<T> {
    override fun a(local: r<T>): l0<T> = l0(local, value, value == null, null, null, null, false)

    override fun b(map: f0): T = value
}
