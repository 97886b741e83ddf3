package com.zomato.restaurantkit.newRestaurant.v14respage.respage.seeallfeature

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.zomato.commons.logging.AppLogger

/**
 * The call button of a restaurant's see-all page: opens the dialer on the restaurant's phone.
 * A list of numbers ("a, b") dials the first; [resId] names the restaurant the call is for.
 */
class PhoneCallClickListener(
    private val phoneNumber: String,
    private val activity: Activity,
    val resId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val number = phoneNumber.split(",").firstOrNull()?.trim().orEmpty()
        if (number.isEmpty() || activity.isFinishing) return
        try {
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
        } catch (e: ActivityNotFoundException) {
            // No dialer on the device (e.g. a tablet): nothing to open.
            AppLogger.logException(e)
        }
    }
}
