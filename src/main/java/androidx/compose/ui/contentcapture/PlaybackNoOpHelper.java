/*
 * Copies the number of bytes read over the network into a PlaybackMetrics builder.
 */
package androidx.compose.ui.contentcapture;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackNoOpHelper {
    public static void doNothing() {

    }

    public static void applyNetworkBytesRead(PlaybackMetrics.Builder builder, long networkBytesRead) {
        builder.setNetworkBytesRead(networkBytesRead);
    }
}
