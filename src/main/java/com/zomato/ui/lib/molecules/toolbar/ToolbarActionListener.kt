package com.zomato.ui.lib.molecules.toolbar

import android.view.View
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.lib.data.button.ToggleButtonData

/** Taps on a toolbar's action icons and toggle buttons. */
interface ToolbarActionListener {
    fun onIconClick(v: View?, data: IconData?)

    fun onToggleClick(data: ToggleButtonData?, type: String?, view: View?)
}
