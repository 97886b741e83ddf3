/*
 * Sets a playback-metrics audio underrun count and stores a translation request's text value under
 * ID_TEXT.
 */
package androidx.compose.ui.contentcapture;

import android.media.metrics.PlaybackMetrics;
import android.view.translation.TranslationRequestValue;
import android.view.translation.ViewTranslationRequest;

public final class PlaybackAndTranslationHelper {
    public static void applyAudioUnderrunCount(PlaybackMetrics.Builder builder, int audioUnderrunCount) {
        builder.setAudioUnderrunCount(audioUnderrunCount);
    }

    public static void putTranslationText(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        // TranslationResponseReader reads results back with "android:text", which is the value of
        // ID_TEXT.
        builder.setValue(ViewTranslationRequest.ID_TEXT, value);
    }
}
