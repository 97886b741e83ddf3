package com.zomato.commons.helpers

import android.app.Activity

/** Closes the soft keyboard of an activity. */
object KeyboardHelper {

    @JvmStatic
    fun hideKeyboard(activity: Activity?) = ActivityUtils2.hideKeyboardFromActivity(activity)
}
