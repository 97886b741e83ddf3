package com.zomato.library.locations.address.activity

import android.view.View
import com.zomato.commons.helpers.ActivityUtils2

/**
 * Hides the keyboard first and runs the close action after a short delay.
 */
class AddressFormClickListener(val activity: AddressFormActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val closeAction = { activity.onBackPressed() }
        ActivityUtils2.hideKeyboard(activity)
        // The 200 ms delay lets the keyboard hide before the back action; the finishing check
        // skips it if the activity is already closing.
        activity.binding.rootLayout.postDelayed({
            if (!activity.isFinishing) closeAction()
        }, 200);
    }
}
