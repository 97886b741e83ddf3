/*
 * Creates a priority queue ordered by the given comparator, and clears an editor info's hint
 * locales by setting them to null.
 */
package androidx.compose.foundation.text.input.internal;

import android.view.inputmethod.EditorInfo;

import java.util.Comparator;
import java.util.PriorityQueue;

public final class K0 {

    public static PriorityQueue a(Comparator comparator) {
        return new PriorityQueue(comparator);
    }

    public static void b(EditorInfo editorInfo) {
        editorInfo.hintLocales = null;
    }
}
