package com.application.zomato.eduikit.base.wrapcontentgrid

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.appevents.codeless.c_2
import com.facebook.appevents.internal.f_2
import com.facebook.g_2
import com.facebook.internal.AttributionIdentifiers
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.zomato.library.locations.address.v2.views.LocationMapFragment
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.ZV2ImageTextSnippetType72
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import java.util.Locale
import org.json.JSONArray

/**
 * Callers must pass a payload whose type matches actionType, or the cast throws at run time. Any
 * actionType above 3 falls through to the TextBoxSnippet branch.
 */
class DeferredActionRunnable(@JvmField val payload: Any?, @JvmField val actionType: Int) : Runnable {
    override fun run() {
        when (actionType) {
            0 -> WrapContentGridViewHolder.refresh(payload as WrapContentGridViewHolder)
            1 -> {
                val applicationIdForSessions = payload as String
                // The whole session request is skipped when a_2.b reports true for c_2.
                if (!CrashShieldHandler.isObjectCrashing(c_2::class.java)) {
                    try {
                        val postParameters = Bundle()
                        val context: Context = g_2.a()
                        val deviceIDData = AttributionIdentifiers.a_2.a(context)
                        val deviceInfo = JSONArray()
                        deviceInfo.put(Build.MODEL ?: "")
                        // An empty string keeps the later entries at fixed positions when no
                        // identifier is available.
                        if (deviceIDData?.a() != null) {
                            deviceInfo.put(deviceIDData.a())
                        } else {
                            deviceInfo.put("")
                        }
                        deviceInfo.put("0")
                        deviceInfo.put(if (f_2.c()) "1" else "0")
                        // A failed resource lookup is swallowed and the JVM default locale is used
                        // instead, so the last entry always has the form "en_US".
                        var exceptionHandler2: Locale? = null
                        try {
                            exceptionHandler2 = g_2.a().resources.configuration.locale
                        } catch (_: Exception) {
                        }
                        if (exceptionHandler2 == null) {
                            exceptionHandler2 = Locale.getDefault()
                        }
                        val str = exceptionHandler2.language
                        val str2 = exceptionHandler2.country
                        deviceInfo.put("${str}_$str2")
                        val extinfoParam = deviceInfo.toString()
                        postParameters.putString("device_session_id", c_2.a())
                        postParameters.putString("extinfo", extinfoParam)
                        // A fixed locale keeps the path format independent of the device locale.
                        val graphPath = String.format(Locale.US, "%s/app_indexing_session", applicationIdForSessions)
                        val request = GraphRequest(null, graphPath, postParameters, HttpMethod.POST, null).c().b
                        // A null response or a missing key both count as disabled.
                        c_2.g.set(request != null && request.optBoolean("is_app_indexing_enabled", false))
                        if (!c_2.g.get()) {
                            c_2.e = null
                        } else {
                            c_2.d?.c()
                        }
                        c_2.h = false
                    } catch (throwable: Throwable) {
                        CrashShieldHandler.handleThrowable(throwable, c_2::class.java)
                    }
                }
            }
            2 -> with(payload as LocationMapFragment) {
                val transition: Transition = Fade(Fade.IN)
                transition.setDuration(300L)
                TransitionManager.beginDelayedTransition(binding.ninthContainer, transition)
                applyViewState(viewState)
                binding.ninthContainer.requestLayout()
            }
            3 -> ZV2ImageTextSnippetType72.invokeAction(payload as () -> Unit)
            else -> TextBoxSnippet.setupEditTextPadding(payload as TextBoxSnippet)
        }
    }
}
