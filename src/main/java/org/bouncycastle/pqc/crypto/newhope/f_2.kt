package org.bouncycastle.pqc.crypto.newhope

/**
 * The shrinker's name for BouncyCastle's NewHope Precomp tables (package-private there): the
 * inverse-transform twiddles and the inverse psi factors used when leaving the NTT domain.
 */
public object f_2 {
    @JvmField
    public val b: ShortArray = Precomp.OMEGAS_INV_MONTGOMERY

    @JvmField
    public val d: ShortArray = Precomp.PSIS_INV_MONTGOMERY
}
