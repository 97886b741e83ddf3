/*
 * A Runnable whose kind picks the work. Kind 0 focuses the OTP input and asks for the soft
 * keyboard, kind 1 refreshes a video list's selection and then its playback, and any other value
 * sends a map as a menu event.
 */
package com.application.edition.login.ui.fragment

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.application.zomato.eduikit.videoutils.DTVideoRecyclerView
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.JumboHelper
import org.json.JSONObject

class MapEventCallback(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val target = target as OTPFragment
                 target.loginOtpBinding?.otpInput?.requestFocus()
                // Stops quietly when the binding or its input is null.
                val v = target.loginOtpBinding?.otpInput ?: return
                val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
            }
            1 -> {
                val target = target as DTVideoRecyclerView
                 // Selection is updated before playback is applied, so playback acts on the new
                 // selection.
                 target.updateSelectedVideos()
                 target.applyPlaybackState()
            }
            else -> {
                val target = target as Map<Any?, Any?>
                 val trackBuilder = Jumbo.config
                try {
                    val eventAttribute = JSONObject()
                    for ((key, value) in target) {
                        // A non-String key throws ClassCastException, which the catch below
                        // reports; a null value is sent as the text "null".
                        JumboHelper.putIfNotEmpty(key as String?, value.toString(), eventAttribute)
                    }
                    Jumbo.sendEventNow(
                        "frontend_menu_events",
                        eventAttribute,
                        "",
                        false
                    )
                } catch (throwable: Throwable) {
                    Jumbo.reportException(throwable)
                }
            }
        }
    }
}
