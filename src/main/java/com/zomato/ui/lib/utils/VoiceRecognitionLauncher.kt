/*
 * Starts speech input from an activity that is held through a weak reference. If the device offers
 * a speech recognizer, the given VoiceListeningBottomsheet is shown on the activity's fragment
 * manager. Otherwise a RECOGNIZE_SPEECH intent opens the system screen, and the result returns
 * through the activity's onActivityResult.
 */
package com.zomato.ui.lib.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.speech.SpeechRecognizer
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.crashlogger.CrashLogger
import com.zomato.ui.lib.organisms.bottomsheet.VoiceListeningBottomsheet
import java.lang.ref.WeakReference
import java.util.Locale

object VoiceRecognitionLauncher {
    @JvmStatic
    fun launchVoiceRecognition(myRef: WeakReference<FragmentActivity>, voiceListeningBottomsheet: VoiceListeningBottomsheet, hint: String?) {
        // A cleared reference yields no context, which counts as unavailable and routes to the
        // intent branch, where the same null reference starts nothing.
        val baseContext = myRef.get()?.baseContext
        val recognitionAvailable = if (baseContext != null) SpeechRecognizer.isRecognitionAvailable(baseContext) else false
        if (recognitionAvailable) {
            val activity = myRef.get()
            // The sheet is shown only on an activity that is neither finishing nor destroyed;
            // otherwise this branch does nothing.
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                val fragmentManager = myRef.get()?.supportFragmentManager
                if (fragmentManager != null) {
                    voiceListeningBottomsheet.show(fragmentManager, "VoiceListeningBottomSheet")
                }
            }
        } else {
            // No in-app recognizer available: fall back to the system speech recognition screen
            val intent = Intent("android.speech.action.RECOGNIZE_SPEECH")
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
            intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault())
            intent.putExtra("android.speech.extra.PROMPT", hint)
            try {
                // If no app handles RECOGNIZE_SPEECH, this throws ActivityNotFoundException, which
                // is caught below.
                myRef.get()?.startActivityForResult(intent, 7)
            } catch (e: ActivityNotFoundException) {
                if (com.google.android.gms.internal.measurement.v.a != null) {
                    CrashLogger.logException(e)
                }
            }
        }
    }
}
