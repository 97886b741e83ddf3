package com.zomato.commons.helpers

import android.app.Activity
import android.content.Context
import android.view.View

/** Keyboard helpers for activities and views; the work is done by [ActivityUtils2]. */
object ActivityUtils {

    @JvmStatic
    fun hideKeyboard(view: View?, context: Context?) {
        if (view != null && context != null) ActivityUtils2.hideKeyboard(view, context)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity?) = ActivityUtils2.hideKeyboardFromActivity(activity)

    @JvmStatic
    fun hideKeyboardFromActivity(activity: Activity?) = ActivityUtils2.hideKeyboardFromActivity(activity)

    @JvmStatic
    fun toggleKeyboard(activity: Activity?) = ActivityUtils2.toggleKeyboard(activity)

    @JvmStatic
    fun showKeyboard(view: View?) = ActivityUtils2.showKeyboard(view)

    /** Closes the keyboard when the activity pauses, so it doesn't stay up over the next screen. */
    @JvmStatic
    fun handleActivityPause(activity: Activity?) = ActivityUtils2.hideKeyboardFromActivity(activity)
}
