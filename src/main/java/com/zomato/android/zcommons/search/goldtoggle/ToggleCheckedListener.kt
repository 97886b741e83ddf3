/*
 * Forwards a compound button's checked change to the listener, then has the owning controller
 * refresh its toggle state and UI from the same toggle data. Deeplink click actions instead post
 * the notification with a delay.
 */
package com.zomato.android.zcommons.search.goldtoggle

import android.os.Handler
import android.widget.CompoundButton
import androidx.media3.exoplayer.analytics.i_2
import com.zomato.dining.search.view.ToggleCheckedChangeListener
import com.zomato.ui.lib.data.action.DeeplinkActionData

class ToggleCheckedListener(
    val toggleData: ToggleData, val listener: ToggleCheckedChangeListener, val owner: GoldToggleController) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonview: CompoundButton?, checkedval: Boolean) {
        if (toggleData.clickAction?.actionData is DeeplinkActionData) {
            // Deeplink actions notify the listener after a short delay
            val handler = Handler()
            handler.postDelayed(DelayedCheckedCallback(listener, buttonview, checkedval), 300)
            // The 800 ms delay is longer than the 300 ms one, so on this same Handler this runs
            // after the listener is notified.
            handler.postDelayed(i_2(owner, 2), 800)
        } else {
            listener.onCheckedChanged(buttonview, checkedval)
        }
        // This runs in both branches before either posted task, so the owner updates ahead of a
        // delayed notification.
        owner.updateToggleState(toggleData)
        owner.updateToggleUi(toggleData)
    }
}
