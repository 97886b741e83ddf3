/*
 * Builds a spliterator over a collection; its size comes from collection.size(), and SIZED and
 * SUBSIZED are added to the given flags.
 */
package androidx.compose.ui.contentcapture;

import com.google.android.gms.internal.common.zzag;

import java.util.Spliterator;
import java.util.Spliterators;

public final class SpliteratorFactory {
    public static Spliterator spliteratorOf(zzag collection) {
        // ORDERED | NONNULL | IMMUTABLE
        return Spliterators.spliterator(collection, 1296);
    }
}
