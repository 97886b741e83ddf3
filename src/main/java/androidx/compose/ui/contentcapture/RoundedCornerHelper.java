/*
 * Reads the top-right rounded corner from window insets; the result is null when the display
 * reports none at that position.
 */
package androidx.compose.ui.contentcapture;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class RoundedCornerHelper {
    public static RoundedCorner getTopRightRoundedCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }
}
