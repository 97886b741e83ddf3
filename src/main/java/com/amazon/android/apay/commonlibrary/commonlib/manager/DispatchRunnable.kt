/*
 * Defers one of three jobs to a Runnable, chosen by the integer type: loading app config, sending
 * an analytics event through Jumbo, or pushing an error-state update into a form bottom sheet's
 * list. The meaning of value, target and extra changes with type, and run() casts each one to what
 * its branch needs. A mismatched argument therefore throws ClassCastException when the task runs,
 * not when it is built.
 */
package com.amazon.android.apay.commonlibrary.commonlib.manager

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.ui.lib.data.formfieldtype2.ToggleFormFieldType2ErrorState
import com.zomato.ui.lib.utils.rv.viewrenderer.ToggleFormFieldType2VR
import org.json.JSONObject
import java.io.Serializable
import java.util.HashMap

class DispatchRunnable : Runnable {

    /**
     * Selects the branch in run(): 0 loads config, 1 sends an event, and any other number updates
     * a form sheet.
     */
    val type: Int
    val value: Serializable?
    val target: Any?
    val extra: Any?

    constructor(type: Int, value: Serializable?, target: Any?, extra: Any?) {
        this.type = type
        this.target = target
        this.extra = extra
        this.value = value
    }

    /**
     * Builds an event-sending task, so type is always 1: the name goes in value, the event map in
     * target and the format in extra.
     */
    constructor(eventName: String, event: HashMap<*, *>, format: String) {
        type = 1
        value = eventName
        target = event
        extra = format
    }

    override fun run() {
        when (type) {
            0 -> {
                (target as AppConfigManager).run {
                    loadConfig(extra as Context, value as String)
                }
            }
            1 -> {
                val event = target as HashMap<*, *>
                val eventName = value as String
                val format = extra as String
                // Any failure while building the JSON or sending is logged through Jumbo instead
                // of propagating out of run().
                try {
                    Jumbo.sendEventNow(eventName, JSONObject(event), format, false)
                } catch (e: Throwable) {
                    Jumbo.logException(e)
                }
            }
            else -> {
                val sheet = target as GenericFormBottomSheet
                // The update is silently dropped when the sheet is not added, has no activity, is
                // loading or has no adapter.
                val fragment: Fragment? = if (sheet.isAdded) sheet else null
                if (fragment != null) {
                    val activity: Activity? = fragment.activity
                    if (activity != null) {
                        // Only update the form while the hosting activity is still alive
                        val isActive = !activity.isFinishing and !activity.isDestroyed
                        if (isActive && !sheet.viewModel.isLoading()) {
                            val adapter = sheet.adapter
                            if (adapter != null) {
                                // extra is the row position to refresh; a null error state still
                                // sends a payload, with null text and null field id.
                                val position = extra as Int
                                val formFieldErrorState = value as ToggleFormFieldType2ErrorState?
                                adapter.notifyItemChanged(
                                    position,
                                    ToggleFormFieldType2VR.Payload.ErrorStateUpdate(
                                        formFieldErrorState?.errorText,
                                        formFieldErrorState?.inputFieldId
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
