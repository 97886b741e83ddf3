/*
 * Opens the status page for one offline booking when its row is tapped. It wraps the given params
 * and the already parsed page data into an init model marked "offline". It then starts
 * ZPayDiningStatusActivity with that model, and logs a tracking event keyed by the booking id.
 */
package com.zomato.dining.zomatoPayV3.statusPage.offlineItem

import android.content.Intent
import android.view.View
import com.zomato.android.zcommons.aerobar.AeroBarTrackingHelper
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusActivity
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageData
import com.zomato.dining.zomatoPayV3.statusPage.domain.ZPayDiningStatusInitModel

class BookingErrorClickListener(
    val extraParamMap: HashMap<String, String>,
    val statusPageData: ZPayDiningStatusPageData?,
    val viewHolder: OfflineTRBookingViewHolder,
    val bookingItem: OfflineTRBookingItemData) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The third argument is passed as null. statusPageData may also be null if the row's
        // stored data could not be parsed.
        val initModel = ZPayDiningStatusInitModel(
            "offline",
            extraParamMap,
            null,
            statusPageData
        )

        // The item view's context launches the activity, and the activity reads the model under
        // the "init_model" key.
        viewHolder.itemView.context.startActivity(
            Intent(viewHolder.itemView.context, ZPayDiningStatusActivity::class.java).apply {
                putExtra("init_model", initModel)
            })

        AeroBarTrackingHelper.trackEvent(
            "booking_clicked_from_error_page",
            bookingItem.bookingId,
            "",
            ""
        )
    }
}
