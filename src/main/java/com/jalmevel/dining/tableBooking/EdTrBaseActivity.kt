package com.jalmevel.dining.tableBooking

import com.zomato.android.zcommons.baseinterface.BaseActivity
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Base of the table booking screens: each one checks sign-in before it shows the booking, and runs
 * the click actions its booking page hands up to it.
 */
abstract class EdTrBaseActivity : BaseActivity() {

    /** Shows the booking, first sending the user to sign in when the booking needs it. */
    abstract fun checkLoginAndShowBooking()

    /** Runs a click action of the booking page at the screen level. */
    abstract fun handleActionItem(actionItemData: ActionItemData?)
}
