/*
 * Starts an audio focus request builder for transient focus gain; build() turns it into a request.
 */
package androidx.compose.ui.graphics;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class TransientAudioFocusFactory {
    public static AudioFocusRequest.Builder createTransientAudioFocusBuilder() {
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }
}
