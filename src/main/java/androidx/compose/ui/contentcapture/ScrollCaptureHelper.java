/*
 * Builds a scroll capture target for a view and records the number of dropped video frames on a
 * PlaybackMetrics builder.
 */
package androidx.compose.ui.contentcapture;

import android.graphics.Point;
import android.graphics.Rect;
import android.media.metrics.PlaybackMetrics;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;

public final class ScrollCaptureHelper {
    public static ScrollCaptureTarget createScrollCaptureTarget(View view, Rect rect, Point point, ScrollCaptureCallback callback) {
        // Argument order matters: rect is the local visible area, and point is the position in the
        // window.
        return new ScrollCaptureTarget(view, rect, point, callback);
    }

    public static void applyVideoFramesDropped(PlaybackMetrics.Builder builder, int videoFramesDropped) {
        builder.setVideoFramesDropped(videoFramesDropped);
    }
}
