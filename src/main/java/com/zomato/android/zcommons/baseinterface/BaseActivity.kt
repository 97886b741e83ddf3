package com.zomato.android.zcommons.baseinterface

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.zomato.android.zcommons.utils.SystemUiUtils
import com.zomato.commons.events.BusEvent

/** The root activity of the kits: status bar helpers and a hook for bus events delivered to it. */
open class BaseActivity : AppCompatActivity() {

    /** Dark status bar icons, for light page tops. */
    fun setLightStatusBar(activity: Activity) {
        SystemUiUtils.setLightStatusBar(activity)
    }

    fun clearLightStatusBar(activity: Activity) {
        SystemUiUtils.clearLightStatusBar(activity)
    }

    /** Handles an event observers pass to the activity; nothing by default. */
    open fun handleEvent(event: BusEvent?) {}
}
