package com.zomato.ui.atomiclib.molecules

import android.view.View
import com.zomato.ui.atomiclib.data.SearchBarRightContainerData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * Click listener shared by the search bar's right container (type 0)
 * and the payments popup's positive button (type 1).
 */
class ActionClickListener : View.OnClickListener {

    private val payload: Any
    private val target: Any
    private val subject: BaseTrackingData
    private val type: Int

    // The popup's positive click: what the popup does with its positive action, then the button's tracking.
    constructor(
        payload: Runnable,
        target: ButtonData
    ) {
        // Type 1 marks the payments popup path in onClick.
        type = 1
        this.payload = payload
        this.subject = target
        this.target = target
    }

    constructor(
        payload: SearchBarRightContainerData,
        target: VSearchBar,
        subject: SearchBarRightContainerData
    ) {
        // Type 0 marks the search bar path; here payload and subject are the same data.
        type = 0
        this.payload = payload
        this.target = target
        this.subject = subject
    }

    override fun onClick(v: View?) {
        // Each cast below relies on which constructor set the type; any value other than 0 takes
        // the popup path.
        when (type) {
            // Search Bar type click
            0 -> {
                // Tracking code
                val tracker = atomicProvider?.uiKitDataTrackerProvider
                // Tracking runs only once the atomic provider exists, and before the click action
                // goes out.
                tracker?.trackViewWithDefaults((payload as SearchBarRightContainerData).rightImage)
                (target as VSearchBar).textChangeListener?.onActionSelected((subject as SearchBarRightContainerData).clickAction)
            }
            // Payments Popup type 1 click
            else -> {
                // The handler gets the positive action first; tracking follows and can be turned
                // off per button.
                (payload as Runnable).run()
                val button = target as ButtonData
                if (!button.disableClickTracking() && atomicProvider != null) {
                    atomicProvider?.uiKitDataTrackerProvider?.trackViewWithDefaults(button)
                }
            }
        }
    }
}
