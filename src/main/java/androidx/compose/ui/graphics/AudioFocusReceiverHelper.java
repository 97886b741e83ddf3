/*
 * Requests audio focus with a built request, and registers a broadcast receiver on a Hilt fragment
 * context wrapper with RECEIVER_EXPORTED.
 */
package androidx.compose.ui.graphics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public final class AudioFocusReceiverHelper {
    public static void requestAudioFocusRequest(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.requestAudioFocus(audioFocusRequest);
    }

    public static void registerExportedReceiver(ViewComponentManager.FragmentContextWrapper context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts from other apps reach the receiver, and it must be
        // unregistered on this same context.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
