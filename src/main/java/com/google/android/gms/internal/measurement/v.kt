package com.google.android.gms.internal.measurement

import com.zomato.ui.atomiclib.init.providers.TypeResolver

/**
 * App code the shrinker placed in this package: the holder of the app's action type provider, which
 * the UI kits consult for click handling, deeplinks, tracking and error logging, and the two
 * coefficient reductions of the NewHope key exchange (q = 12289) used in androidx.activity.z.
 */
object v {
    /** Set by the app once its provider is built; null until then, and callers skip their work. */
    @JvmField
    var a: TypeResolver? = null

    /** Barrett reduction: brings a 16-bit coefficient (read unsigned) below 2q. */
    @JvmStatic
    fun a(value: Short): Short {
        val t = value.toInt() and 0xFFFF
        val u = ((t * 5) ushr 16) * 12289
        return (t - u).toShort()
    }

    /** Montgomery reduction with R = 2^18: returns value / R modulo q. */
    @JvmStatic
    fun b(value: Int): Short {
        var u = value * 12287
        u = u and ((1 shl 18) - 1)
        u *= 12289
        u += value
        return (u ushr 18).toShort()
    }
}
