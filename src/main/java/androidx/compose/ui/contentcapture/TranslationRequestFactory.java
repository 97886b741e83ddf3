/*
 * Starts a view translation request builder for an autofill id, and records network transfer time
 * in milliseconds on playback metrics.
 */
package androidx.compose.ui.contentcapture;

import android.media.metrics.PlaybackMetrics;
import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public final class TranslationRequestFactory {
    public static ViewTranslationRequest.Builder createTranslationRequestBuilder(AutofillId id, long translationService) {
        // The long is passed in as the builder's virtual child id.
        return new ViewTranslationRequest.Builder(id, translationService);
    }

    public static void applyNetworkTransferDuration(PlaybackMetrics.Builder builder, long networkTransferDuration) {
        builder.setNetworkTransferDurationMillis(networkTransferDuration);
    }
}
