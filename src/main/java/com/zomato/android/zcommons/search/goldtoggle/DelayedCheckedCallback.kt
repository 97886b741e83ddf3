/*
 * Wraps one checked-state change as a Runnable so a Handler can deliver it to the listener later.
 */
package com.zomato.android.zcommons.search.goldtoggle

import android.widget.CompoundButton
import com.zomato.dining.search.view.ToggleCheckedChangeListener

class DelayedCheckedCallback(
    val listener: ToggleCheckedChangeListener, val button: CompoundButton?,
    val checked: Boolean) : Runnable {
    override fun run() {
        listener.onCheckedChanged(button, checked)
    }
}
