package com.zomato.ui.android.nitro.helper

import android.view.View
import androidx.activity.ComponentActivity

/** The single-title toolbar's back icon: leaves the screen through the activity's back handling. */
class ToolbarClickListener(private val activity: ComponentActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
