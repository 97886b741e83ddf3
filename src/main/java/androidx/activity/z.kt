/*
 * Top-level helpers: routines over 1024-entry short arrays that add, multiply, reorder, sample,
 * pack and unpack coefficients, plus a back-press registration, a Compose night-mode check and an
 * index mapping. The array routines assume fixed sizes, 1024 shorts and 1792-byte buffers (256
 * groups of seven bytes), and read or write past smaller arrays. Unpacking in c and packing in i
 * share one 14-bit layout, with i passing each value through g first.
 */
@file:JvmName("z")

package androidx.activity

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.measurement.v
import org.bouncycastle.crypto.engines.ChaChaEngine
import org.bouncycastle.crypto.engines.Salsa20Engine
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.crypto.params.ParametersWithIV
import org.bouncycastle.pqc.crypto.newhope.d_2
import org.bouncycastle.pqc.crypto.newhope.f_2
import org.bouncycastle.util.Pack

public fun a(np: ShortArray, nq: ShortArray, nr: ShortArray) {
    var i = 0
    while (i < 1024) {
        // The Int sum is truncated to Short before v.a, so 20000 + 20000 arrives as -25536.
        nr[i] = v.a((np[i] + nq[i]).toShort())
        i++
    }
}

public fun OnBackPressedDispatcher.b(
    owner: LifecycleOwner,
    onBackPressed: (OnBackPressedCallback) -> Unit,
) {
    addCallback(owner, true, onBackPressed)
}

// Unpacks every seven bytes into four 14-bit coefficients.
public fun c(bD: ByteArray, np: ShortArray) {
    // Odd-position bytes stay signed and are masked where used; bytes 0xFF, 0x3F give np[0] =
    // 16383.
    var i = 0
    var j = 0
    while (j < 256) {
        val b0 = bD[i++].toInt() and 0xFF
        val b1 = bD[i++].toInt()
        val b2 = bD[i++].toInt() and 0xFF
        val b3 = bD[i++].toInt()
        val b4 = bD[i++].toInt() and 0xFF
        val b5 = bD[i++].toInt()
        val b6 = bD[i++].toInt() and 0xFF
        np[j * 4] = (b0 or ((b1 and 0x3F) shl 8)).toShort()
        // Top two bits of b1, all of b2 and low four bits of b3 make fourteen bits.
        np[j * 4 + 1] = (((b1 and 0xFF) ushr 6) or (b2 shl 2) or ((b3 and 0xF) shl 10)).toShort()
        np[j * 4 + 2] = (((b3 and 0xFF) ushr 4) or (b4 shl 4) or ((b5 and 3) shl 12)).toShort()
        np[j * 4 + 3] = ((b6 shl 6) or ((b5 and 0xFF) ushr 2)).toShort()
        j++
    }
}

/**
 * Swaps entries by the d_2.a table, then applies d_2.a with f_2.b and scales each entry by f_2.d.
 */
public fun d(np: ShortArray) {
    for (i in 0 until 1024) {
        val j = d_2.a[i].toInt()
        val temp = np[i]
        // Testing i < j exchanges each pair once, so reaching j later does not swap it back.
        if (i < j) {
            np[i] = np[j]
            np[j] = temp
        }
    }
    d_2.a(np, f_2.b)
    val g = f_2.d
    for (k in 0 until 1024) {
        // Masking reads the short as unsigned, so -1 becomes 65535 before the multiply.
        val loop1 = (np[k].toInt() and 0xFFFF)
        np[k] = v.b(loop1 * (g[k].toInt() and 0xFFFF))
    }
}

// Samples each coefficient from the ChaCha20 keystream as a difference of per-byte bit counts.
public fun e(poly: ShortArray, sigma: ByteArray, nonce: Byte) {
    val nonceArr = ByteArray(8)
    // Only the first IV byte varies; the other seven stay zero.
    nonceArr[0] = nonce
    val output = ByteArray(4096)
    val engine: Salsa20Engine = ChaChaEngine(20)
    engine.init(true, ParametersWithIV(KeyParameter(sigma), nonceArr))
    // Encrypting the zeroed buffer in place leaves the keystream itself: four bytes per
    // coefficient.
    engine.processBytes(output, 0, output.size, output, 0)
    var i = 0
    var j = 0
    while (i < 1024) {
        val t = Pack.littleEndianToInt(output, j)
        j += 4
        var d = 0
        // Eight shifts add each bit of a byte into its own lane; a lane peaks at 8, so no carry.
        for (k in 0 until 32 / 4) {
            d += (t shr k) and 0x01010101
        }
        val a = ((d ushr 24) + d) and 0xFF
        val b = ((d ushr 16) + (d ushr 8)) and 0xFF
        // a and b range 0 to 16, so r lies in 12273..12305; t = 0xFF gives 12297.
        val r = (a + 12289 - b).toShort()
        poly[i] = r
        i++
    }
}

@Composable
public fun f(): Boolean {
    // Undefined or no night mode counts as false.
    val configuration = LocalConfiguration.current
    val nightModeFlags = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    return (nightModeFlags == Configuration.UI_MODE_NIGHT_YES)
}

// Subtracts 12289 when the reduced value is at least 12289.
public fun g(sval: Short): Short {
    var value = v.a(sval).toInt()
    value -= 12289
    // addP is -1 when the subtraction went negative, else 0; the xor then restores value + 12289,
    // so 100 stays 100 and 12300 becomes 11.
    val addP = value shr 31
    value = value xor (addP and (value xor (value + 12289)))
    return value.toShort()
}

public fun h(np: ShortArray, nq: ShortArray, nr: ShortArray) {
    for (i in 0 until 1024) {
        val loop1 = (np[i].toInt() and 0xFFFF)
        val loop2 = (nq[i].toInt() and 0xFFFF)
        // Both operands are read as unsigned 16-bit before v.b.
        val e4 = v.b(loop2 * 3186).toInt() and 0xFFFF
        nr[i] = v.b(loop1 * e4)
    }
}

// Packs every four 14-bit coefficients into seven bytes.
public fun i(bD: ByteArray, C: ShortArray) {
    var t0: Short
    var t1: Short
    var t2: Short
    var t3: Short
    var j = 0
    var i = 0
    while (i < 256) {
        t0 = g(C[4 * i])
        t1 = g(C[4 * i + 1])
        t2 = g(C[4 * i + 2])
        t3 = g(C[4 * i + 3])
        bD[j++] = (t0).toByte()
        // toByte keeps only the low eight bits; t0 = 16383 writes 0xFF then 0x3F, matching c.
        bD[j++] = (((t0.toInt() shr 8) or (t1.toInt() shl 6))).toByte()
        bD[j++] = (t1.toInt() shr 2).toByte()
        bD[j++] = (((t1.toInt() shr 10) or (t2.toInt() shl 4))).toByte()
        bD[j++] = (t2.toInt() shr 4).toByte()
        bD[j++] = (((t2.toInt() shr 12) or (t3.toInt() shl 2))).toByte()
        bD[j++] = (t3.toInt() shr 6).toByte()
        i++
    }
}

/**
 * Index 15, negatives and anything above 16 map to 0.
 */
public fun j(index: Int): Int {
    return when (index) {
        in 0..14 -> index + 1
        16 -> 17
        else -> 0
    }
}
