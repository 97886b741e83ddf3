/*
 * Sets the stream source on a PlaybackMetrics builder, passing the int code through unchanged.
 */
package androidx.compose.ui.contentcapture;

import android.media.metrics.PlaybackMetrics;

public final class StreamSourceHelper {
    public static void applyStreamSource(PlaybackMetrics.Builder builder, int streamSource) {
        builder.setStreamSource(streamSource);
    }
}
