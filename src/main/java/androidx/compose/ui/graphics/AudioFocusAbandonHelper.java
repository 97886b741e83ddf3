/*
 * Abandons an audio focus request and looks up Robolectric's static
 * InvokeDynamicSupport.bindInitCallSite method with the given type.
 */
package androidx.compose.ui.graphics;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import org.robolectric.internal.bytecode.InvokeDynamicSupport;

public final class AudioFocusAbandonHelper {
    public static void abandonRequestedAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static void bindInvokeDynamicSupport(MethodHandles.Lookup lookup, MethodType methodType) throws IllegalAccessException, NoSuchMethodException {
        // The handle found is not returned; a missing method throws NoSuchMethodException, and an
        // inaccessible one throws IllegalAccessException.
        lookup.findStatic(InvokeDynamicSupport.class, "bindInitCallSite", methodType);
    }
}
