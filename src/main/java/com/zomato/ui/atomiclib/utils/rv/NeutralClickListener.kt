/*
 * On click, hands the alert's neutralAction to the owner's action listener. It then reports the
 * button's data to the tracker, unless tracking is disabled or no provider is set.
 */
package com.zomato.ui.atomiclib.utils.rv

import android.view.View
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.atomicProvider

class NeutralClickListener(
    private val owner: AlertViewHolder,
    private val alertData: AlertData,
    private val buttonData: ButtonData
) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.actionListener.onNeutral(alertData.neutralAction)
        if (!buttonData.disableClickTracking() && atomicProvider != null) {
            atomicProvider?.uiKitDataTrackerProvider?.trackViewWithDefaults(buttonData)
        }
    }
}
