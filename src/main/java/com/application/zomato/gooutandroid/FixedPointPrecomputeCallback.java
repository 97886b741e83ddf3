/*
 * Precomputes fixed-point comb data for one elliptic-curve generator, as a BouncyCastle
 * PreCompCallback. Given the curve's existing precomputation, it either returns it unchanged or
 * builds new data. New data is a lookup table of sums of repeatedly doubled generator points, plus
 * an offset point and a window width. curve and generator are set once, at construction.
 */
package com.application.zomato.gooutandroid;

import org.bouncycastle.math.ec.ECLookupTable;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.FixedPointPreCompInfo;
import org.bouncycastle.math.ec.FixedPointUtil;
import org.bouncycastle.math.ec.PreCompCallback;
import org.bouncycastle.math.ec.PreCompInfo;

public final class FixedPointPrecomputeCallback implements PreCompCallback {
    public final Object curve;
    public final Object generator;

    // precompute casts curve to ECCurve and generator to ECPoint. (An R8-merged measurement-sdk
    // half, with no body of its own, was dropped.)
    public FixedPointPrecomputeCallback(Object curve, Object generator) {
        this.curve = curve;
        this.generator = generator;
    }

    // Builds the comb lookup table of generator multiples, reusing an existing one that is large enough.
    @Override
    public PreCompInfo precompute(PreCompInfo existing) {
        // Any other PreCompInfo type, or null, counts as no existing data and leads to a rebuild.
        FixedPointPreCompInfo existingInfo = existing instanceof FixedPointPreCompInfo ? (FixedPointPreCompInfo) existing : null;
        ECCurve ecCurve = (ECCurve) this.curve;
        int combSize = FixedPointUtil.getCombSize(ecCurve);
        // width is 6 when the comb size exceeds 250 and 5 otherwise, giving tables of 64 or 32
        // entries.
        int width = combSize > 250 ? 6 : 5;
        int tableSize = 1 << width;
        if (existingInfo != null) {
            ECLookupTable lookupTable = existingInfo.getLookupTable();
            // A table with at least tableSize entries is reused as it is; a smaller one is
            // replaced.
            if (lookupTable != null && lookupTable.getSize() >= tableSize) {
                return existingInfo;
            }
        }
        // step is combSize divided by width, rounded up: combSize 256 gives width 6 and step (256
        // + 5) / 6 = 43.
        int step = (combSize + width - 1) / width;
        int baseCount = width + 1;
        ECPoint[] basePoints = new ECPoint[baseCount];
        basePoints[0] = (ECPoint) this.generator;
        // Each point is the previous one doubled step times, so basePoints[i] is the generator
        // times 2^(i*step); with step 43, basePoints[2] is the generator times 2^86.
        for (int i = 1; i < width; i++) {
            basePoints[i] = basePoints[i - 1].timesPow2(step);
        }
        // The extra last entry, the generator minus basePoints[1], becomes the offset stored in
        // the result.
        basePoints[width] = basePoints[0].subtract(basePoints[1]);
        // The base points are normalized together in one batch before any of them is added into
        // the table.
        ecCurve.normalizeAll(basePoints, 0, baseCount, null);
        ECPoint[] table = new ECPoint[tableSize];
        table[0] = basePoints[0];
        // Bits are handled from high to low, so table[index - stride] is always filled before it
        // is read. Index 5 (binary 101) takes table[4], set on the bit-2 pass, plus basePoints[0].
        // Each entry is therefore basePoints[0] plus basePoints[b] for every set bit b of its
        // index.
        for (int bit = width - 1; bit >= 0; bit--) {
            ECPoint basePoint = basePoints[bit];
            int stride = 1 << bit;
            for (int index = stride; index < tableSize; index += stride << 1) {
                table[index] = table[index - stride].add(basePoint);
            }
        }
        // The finished table is normalized too, so every point it stores is in the same normalized
        // form.
        ecCurve.normalizeAll(table, 0, tableSize, null);
        FixedPointPreCompInfo result = new FixedPointPreCompInfo();
        result.setLookupTable(ecCurve.createCacheSafeLookupTable(table, 0, tableSize));
        result.setOffset(basePoints[width]);
        result.setWidth(width);
        return result;
    }
}
