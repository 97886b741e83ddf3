/*
 * Sets the audio sample rate, in hertz, on a TrackChangeEvent builder.
 */
package androidx.compose.ui.contentcapture;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeHelper {
    public static void applyAudioSampleRate(TrackChangeEvent.Builder builder, int audioSampleRate) {
        builder.setAudioSampleRate(audioSampleRate);
    }
}
