/*
 * Wraps the given collection in a Spliterator built from its iterator and size, with a fixed
 * characteristics mask.
 */
package androidx.compose.foundation.text.input.internal;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbf;

import java.util.Spliterator;
import java.util.Spliterators;

public final class q {

    public static Spliterator a(zzbf collection) {
        return Spliterators.spliterator(collection, 1296);
    }
}
