/*
 * Takes a list of booking rows, caches it in ActiveDiningBookingDataHelper, and renders it into a
 * NoContentView. Depending on the booking count and on whether the active order cache is under an
 * hour old, it either hides the container and shows only the empty-case image, or builds a
 * horizontal list of OfflineTRBookingItemData with a header. Both the list and the header are
 * moved into ncv_order_items each time. A tracking event with the bookings as JSON is sent at the
 * end. A null result or a cleared context leaves both the views and the cache untouched.
 */
package com.zomato.dining.zomatoPayV3.statusPage.database

import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.zomato.district.R
import com.zomato.android.zcommons.aerobar.AeroBarTrackingHelper
import com.zomato.android.zcommons.aerobar.database.ActiveOrderCache
import com.zomato.android.zcommons.aerobar.database.ActiveOrderTable
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.nocontentview.NoContentView
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.BaseGsonParser
import com.zomato.dining.zomatoPayV3.statusPage.offlineItem.OfflineTRBookingItemData
import com.zomato.dining.zomatoPayV3.statusPage.offlineItem.OfflineTRBookingItemVR
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * The context is read from scope.contextRef on every call, so once that reference is cleared,
 * invoke does nothing.
 */
class ActiveDiningBookingsViewBinder(
    private val scope: DiningCoroutineScope,
    private val noContentView: NoContentView,
    private val noContentViewData: NoContentViewData,
    private val sizeType: Int
) : (List<ActiveDiningBookingTable>?) -> Unit {

    override fun invoke(result: List<ActiveDiningBookingTable>?) {
        val ctx = scope.contextRef.get() ?: return
        // Null, as ActiveDiningBookingsEmptyProvider returns, stops here. An empty list carries on
        // and still overwrites the cache.
        val activeBookings = result ?: return

        // persist latest bookings into the data helper
        ActiveDiningBookingDataHelper.bookingCache = activeBookings.toMutableList()

        // Build UI from activeBookings
        val lineLlContainer : LinearLayout = noContentView.findViewById(R.id.ncv_ll_container)
        val lineNCVEmptyCaseImageView : AppCompatImageView = noContentView.findViewById(R.id.emptycase_no_content_image)
        val lineNCVHeader : ZTextView = noContentView.findViewById(R.id.dining_header)
        // throws if the communicator hasn't been initialised yet
        CommunicatorHolder.communicator

        // cached active orders only count while they are less than an hour old
        val cachedOrders: List<ActiveOrderTable>? = if (System.currentTimeMillis() - ActiveOrderCache.cachedAt < 3600000L)
            ActiveOrderCache.activeOrders
        else
            null

        // With no bookings, a fresh but empty order cache hides the container. A null or
        // stale cache (for example, updated 61 minutes ago) falls through to drawing.
        if(activeBookings.isEmpty() && cachedOrders != null && cachedOrders.isEmpty())
        {
            lineLlContainer.visibility = GONE
            lineNCVEmptyCaseImageView.visibility = VISIBLE
            return
        }
        val lineLlItem : LinearLayout = noContentView.findViewById(R.id.ncv_order_items)
        val  horizontalRecyclerView : ZTouchInterceptRecyclerView = noContentView.findViewById(R.id.horizontal_recycler_view_dining)
        val  bookingsSize = activeBookings.size

        horizontalRecyclerView.layoutManager = LinearLayoutManager(ctx,LinearLayoutManager.HORIZONTAL,false)

        // Exactly one booking uses OfflineTRBookingItemVR(2). Any other count, zero included, uses
        // OfflineTRBookingItemVR(1).
        val adapter: UniversalAdapter = if (bookingsSize == 1) {
            UniversalAdapter(
                arrayListOf(
                    OfflineTRBookingItemVR(2)
                )
            )
        } else {
            UniversalAdapter(
                arrayListOf(
                    OfflineTRBookingItemVR(1)
                )
            )
        }

        horizontalRecyclerView.adapter = adapter

        // Each row is copied field for field; expiry time and id are not carried into the item
        // data.
        val data = activeBookings.map { booking ->
            OfflineTRBookingItemData(
                resName = booking.resName,
                address = booking.address,
                time = booking.time,
                date = booking.date,
                bookingId = booking.bookingId,
                timestamp = booking.timestamp,
                data = booking.data
            )
        }

        if(bookingsSize == 0) {
            val orders: List<ActiveOrderTable>? = if (System.currentTimeMillis() - ActiveOrderCache.cachedAt < 3600000L)
                ActiveOrderCache.activeOrders
            else
                null
            if(orders != null && orders.isEmpty())
            {
                lineLlContainer.visibility = GONE
                lineNCVEmptyCaseImageView.visibility = VISIBLE
                return
            }
        }


        val layoutParams = lineNCVEmptyCaseImageView.layoutParams as? ConstraintLayout.LayoutParams
        // Sits in the upper part of the empty state.
        layoutParams?.verticalBias = 0.2f
        // The empty-case image is set to the size_120 dimension in both height and width.
        layoutParams?.height = ResourceUtils.getDimensionPixelSize(R.dimen.size_120)
        layoutParams?.width = ResourceUtils.getDimensionPixelSize(R.dimen.size_120)
        lineNCVEmptyCaseImageView.layoutParams = layoutParams
        lineLlContainer.visibility = VISIBLE

        lineNCVEmptyCaseImageView.visibility = VISIBLE

        var diningHeader = ""

        // With 1 booking the header is the one_table_booking string. With 3 it becomes "3 "
        // followed by table_bookings. With 0 it would read "0 …", but the header is hidden below.
        if(bookingsSize == 1)
        {
            diningHeader = ResourceUtils.getString(R.string.one_table_booking)
        }
        else
        {
            diningHeader = "$bookingsSize " + ResourceUtils.getString(R.string.table_bookings)
        }

        lineLlItem.visibility = VISIBLE
        if(bookingsSize == 0) {
            lineNCVHeader.visibility = GONE
        }
        else {
            lineNCVHeader.visibility = VISIBLE
            lineNCVHeader.gravity = Gravity.CENTER
            ViewUtils2.bindMarkdownTextWithDefaults(
                textView = lineNCVHeader, textData = ZTextData.Companion.build(12, text = diningHeader))
            // A view can have only one parent, and addView throws if it already has one. Detaching
            // first also lets repeated calls move the header instead of failing.
            if (lineNCVHeader.parent != null)
                (lineNCVHeader.parent as? ViewGroup)?.removeView(lineNCVHeader)
            lineLlItem.addView(lineNCVHeader)
        }


        // The items are swapped in after the adapter is attached, so the list shows this call's
        // bookings.
        adapter.replaceItems(data)


        // The same detach-then-add rule as for the header, so the list can be re-added on every
        // call.
        if(horizontalRecyclerView.parent != null)
            (horizontalRecyclerView.parent as? ViewGroup)?.removeView(horizontalRecyclerView)
        lineLlItem.addView(horizontalRecyclerView as View)

        horizontalRecyclerView.visibility = VISIBLE

        // throws if the communicator hasn't been initialised yet
        CommunicatorHolder.communicator
        // The event carries the bookings serialised to JSON, or an empty string when serialisation
        // gives null, together with the booking count as text.
        AeroBarTrackingHelper.trackEvent("active_booking_error_view_seen",
            BaseGsonParser.toJson(activeBookings, "Edition").orEmpty(),
            bookingsSize.toString(), "")
    }
}
