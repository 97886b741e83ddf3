/*
 * Static pass-throughs that create an empty ad-services deletion request builder and add one
 * visible line's bounds to cursor anchor info.
 */
package androidx.compose.foundation.text.input.internal;

import android.adservices.measurement.DeletionRequest;
import android.view.inputmethod.CursorAnchorInfo;

public final class B {

    public static DeletionRequest.Builder a() {
        return new DeletionRequest.Builder();
    }

    public static void b(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
