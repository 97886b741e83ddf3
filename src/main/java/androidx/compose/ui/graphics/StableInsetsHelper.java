/*
 * Copies the given stable insets into a WindowInsets builder that is being assembled.
 */
package androidx.compose.ui.graphics;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class StableInsetsHelper {
    public static void applyStableInsets(WindowInsets.Builder builder, Insets stableInsets) {
        builder.setStableInsets(stableInsets);
    }
}
