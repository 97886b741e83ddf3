/*
 * Wraps one string key, so equality and hashing follow the key alone.
 */
package androidx.compose.runtime

data class OpaqueKey(@JvmField val key: String) {
    override fun toString(): String {
        return "OpaqueKey(key=$key)"
    }
}
