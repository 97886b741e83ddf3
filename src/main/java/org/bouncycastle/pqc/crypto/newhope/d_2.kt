package org.bouncycastle.pqc.crypto.newhope

/**
 * The shrinker's name for BouncyCastle's NewHope NTT (package-private there, hence this holder in
 * the same package): the bit-reverse table of the 1024 indices and the forward transform.
 */
public object d_2 {
    /** Index i maps to i with its 10 bits reversed, the order the NTT expects. */
    @JvmField
    public val a: ShortArray = ShortArray(1024) { (Integer.reverse(it) ushr 22).toShort() }

    /** Runs the library's NTT butterflies over [r] with the given twiddle factors. */
    @JvmStatic
    public fun a(r: ShortArray, omegas: ShortArray) {
        NTT.core(r, omegas)
    }
}
