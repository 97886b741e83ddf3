/*
 * Creates an empty SurfaceControl transaction, whose queued changes take effect only on apply(),
 * and sets system window insets on a WindowInsets builder.
 */
package androidx.compose.ui.graphics;

import android.graphics.Insets;
import android.view.SurfaceControl;
import android.view.WindowInsets;

public final class SurfaceTransactionHelper {
    public static SurfaceControl.Transaction createSurfaceTransaction() {
        return new SurfaceControl.Transaction();
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets systemWindowInsets) {
        builder.setSystemWindowInsets(systemWindowInsets);
    }
}
