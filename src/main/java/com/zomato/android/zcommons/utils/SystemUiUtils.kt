/*
 * Adjusts an activity's status bar in one of three ways: toggling the light-status-bar flag,
 * setting its colour from a resource, or letting content draw behind it. Each helper changes only
 * the window or decor-view flags it names. The colour and translucency helpers log any exception
 * and swallow it.
 */
package com.zomato.android.zcommons.utils

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.baseinterface.BaseCommonsActivity
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.init.logException

object SystemUiUtils {

    @JvmStatic
    fun setLightStatusBar(activity: Activity) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M); older versions are left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decor = activity.window.decorView
            val flags = decor.systemUiVisibility
            // OR-ing keeps every other visibility flag that is already set.
            decor.systemUiVisibility = (flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
    }

    @JvmStatic
    fun clearLightStatusBar(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decor = activity.window.decorView
            // AND-ing with the inverse clears only the light-status-bar bit and keeps the rest.
            decor.systemUiVisibility = (decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
        }
    }


    @JvmStatic
    fun setStatusBarColor2(activity: FragmentActivity, colorId: Int) {
        try {
            activity.window.statusBarColor = ResourceUtils.getColor(activity, colorId)
        } catch (e: Exception) {
            logException(e)
        }
    }

    @JvmStatic
    fun setTranslucentStatusBar(activity: BaseCommonsActivity) {
        try {
            // This is an assignment rather than an OR, so any other system UI flags set earlier,
            // including the light-status-bar bit, are dropped.
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

            val w = activity.window
            // This flag makes the window draw the system bar backgrounds itself, which
            // statusBarColor depends on.
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        } catch (e: Exception) {
            logException(e)
        }
    }
}
