/*
 * Starts an audio focus request builder for a given focus gain, and builds the method type
 * (Throwable)Throwable; the builder still needs build() to produce a request.
 */
package androidx.compose.ui.graphics;

import android.media.AudioFocusRequest;

import java.lang.invoke.MethodType;

public final class AudioFocusFactory {
    public static AudioFocusRequest.Builder createAudioFocusRequestBuilder(int audioFocusGain) {
        return new AudioFocusRequest.Builder(audioFocusGain);
    }

    public static MethodType throwableMethodType() {
        return MethodType.methodType(Throwable.class, Throwable.class);
    }
}
