package com.zomato.android.zcommons.baseinterface

import android.app.Activity
import android.view.View

/**
 * A toolbar's default left icon action: goes back as the system back key would, so screens that
 * handle back themselves (sheets, nested pages) still get it.
 */
class BackClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
