/*
 * Creates a segment finder that splits the given text into grapheme clusters, using the supplied
 * text paint.
 */
package androidx.compose.foundation.text.input.internal;

import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;

public final class p0 {

    public static GraphemeClusterSegmentFinder b(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }
}
