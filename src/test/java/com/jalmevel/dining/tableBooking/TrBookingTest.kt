package com.jalmevel.dining.tableBooking

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.application.edition.crystal.ui.CrystalFragment
import com.application.edition.login.ui.activity.LoginBottomSheetActivity
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.signIn
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.deeplink.DeeplinkActivity
import com.jalmevel.dining.cart.EdGenericCartActivity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payments.zomato.paymentkit.PaymentSteps
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity
import standin.BookingRoutes

/**
 * Table and experience booking from an outside link (edition://table_reservation/booking, through
 * DeeplinkActivity, and edition://experience_booking): the page shows the venue's dates, guests and free slots
 * from the server stand-in (stubs/standin-data/booking/venues.json); a slot another booking holds is not
 * offered; a picked date offers that date's slots; picking one offers the cart, which shows the booking
 * (EdGenericCartActivity). Its pay bar places the order and hands the payment to the payment kit, where it stays
 * unpaid (the order's status page says so); the booked slot is then no longer offered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class TrBookingTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun pickedSlotOpensTheCart() {
        // Saffron Courtyard has one table a slot: another diner's 19:30 booking today takes it.
        BookingRoutes.place("another-diner", "table", "101", LocalDate.now().toString(), "19:30", 2, 0)
        val userId = signIn("9800034401").user!!.id
        val booking = openBooking("edition://table_reservation/booking?res_id=101", EdTrBookingActivity::class.java)
        val page = waitFor { booking.supportFragmentManager.fragments.filterIsInstance<EdTrBookingFragment>().firstOrNull() }
        waitFor { textView(page.requireView(), "20:00") }
        assertNull(textView(page.requireView(), "19:30"))

        tap(textView(page.requireView(), "20:00")!!)
        waitFor { textView(page.requireView(), "Book for 2 at 20:00") }
        page.binding.bottomButton.performClick()

        val cartIntent = waitFor { shadowOf(booking).nextStartedActivity }
        assertEquals(EdGenericCartActivity::class.java.name, cartIntent.component?.className)
        val cart = Robolectric.buildActivity(EdGenericCartActivity::class.java, cartIntent).setup().get()
        waitFor { textView(cart.window.decorView, "Free to reserve") }
        assertEquals("20:00", BookingRoutes.pendingOf(userId)?.slot)
    }

    @Test
    fun experienceSlotIsPriced() {
        signIn("9800034402")
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("edition://experience_booking?experience_id=jazz_night")).setClass(app, SingleActivity::class.java)
        val single = Robolectric.buildActivity(SingleActivity::class.java, link).setup().get()
        val page = waitFor { single.supportFragmentManager.fragments.filterIsInstance<EdTrBookingFragment>().firstOrNull() }
        tap(waitFor { textView(page.requireView(), "21:00") })
        waitFor { textView(page.requireView(), "Book for 2 at 21:00 · ₹2,400") }
    }

    @Test
    fun pickedDateOffersItsSlots() {
        // Pottery has one place a slot: another diner's booking fills 11:00 three days on.
        val full = LocalDate.now().plusDays(3)
        BookingRoutes.place("another-diner", "experience", "pottery", full.toString(), "11:00", 1, 900)
        signIn("9800034403")
        val booking = openBooking("edition://experience_booking?experience_id=pottery", SingleActivity::class.java)
        val page = waitFor { booking.supportFragmentManager.fragments.filterIsInstance<EdTrBookingFragment>().firstOrNull() }
        tap(waitFor { textView(page.requireView(), dayMonth(full)) })
        waitFor { textView(page.requireView(), "No tables left on this day") }
        assertNull(textView(page.requireView(), "11:00"))

        tap(textView(page.requireView(), dayMonth(full.plusDays(1)))!!)
        waitFor { textView(page.requireView(), "11:00") }
    }

    @Test
    fun placedBookingStaysUnpaid() {
        val userId = PaymentSteps.signIn("9800034404")
        val page = openExperience("pottery")
        tap(waitFor { textView(page.requireView(), "11:00") })
        waitFor { textView(page.requireView(), "Book for 2 at 11:00 · ₹1,800") }
        page.binding.bottomButton.performClick()
        val cartIntent = waitFor { shadowOf(page.requireActivity()).nextStartedActivity }
        val cart = Robolectric.buildActivity(EdGenericCartActivity::class.java, cartIntent).setup().get()

        // The pay bar shows the payment kit's default method and the place-order action; a tap places the order
        // and hands its payment to the kit, where it stays unpaid.
        val bar = waitFor(100) { cart.cartFragment?.binding?.cartButton?.takeIf { textView(it, "Place order") != null } }
        assertNotNull(textView(bar, "HDFC Bank Visa"))
        bar.viewHolder.checkoutContainer.performClick()
        waitFor(100) {
            generateSequence { shadowOf(cart).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == PaymentsActivity::class.java.name }
        }
        val order = BookingRoutes.ordersOf(userId).single()
        val status = Intent(Intent.ACTION_VIEW, Uri.parse("edition://crystal?order_id=${order.id}&order_type=experience"))
            .setClass(RuntimeEnvironment.getApplication(), SingleActivity::class.java)
        val crystal = Robolectric.buildActivity(SingleActivity::class.java, status).setup().get()
        waitFor { crystal.supportFragmentManager.fragments.filterIsInstance<CrystalFragment>().firstOrNull()?.view?.let { textView(it, "Payment pending") } }

        // The booked slot is taken on that day: the page no longer offers it.
        val again = openExperience("pottery")
        waitFor { textView(again.requireView(), "No tables left on this day") }
        assertNull(textView(again.requireView(), "11:00"))
    }

    @Test
    fun guestIsSentToSignIn() {
        val booking = openBooking("edition://table_reservation/booking?res_id=101&requires_login=1", EdTrBookingActivity::class.java)
        val started = waitFor { shadowOf(booking).nextStartedActivityForResult }
        assertEquals(LoginBottomSheetActivity::class.java.name, started.intent.component?.className)
    }

    /** Hands the link to the app the way a browser does and builds the booking screen it routes to. */
    private fun <T : Activity> openBooking(link: String, screen: Class<T>): T {
        val app = RuntimeEnvironment.getApplication()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val target = app.packageManager.resolveActivity(view, 0)!!.activityInfo
        view.setClassName(target.packageName, target.name)
        val deeplink = Robolectric.buildActivity(DeeplinkActivity::class.java, view).setup().get()
        val routed = waitFor {
            generateSequence { shadowOf(deeplink).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
        }
        return Robolectric.buildActivity(screen, routed).setup().get()
    }

    private fun dayMonth(date: LocalDate) = date.format(DateTimeFormatter.ofPattern("d MMM", Locale.ENGLISH))

    /** Opens an experience's booking page by its link. */
    private fun openExperience(id: String): EdTrBookingFragment {
        val single = openBooking("edition://experience_booking?experience_id=$id", SingleActivity::class.java)
        return waitFor { single.supportFragmentManager.fragments.filterIsInstance<EdTrBookingFragment>().firstOrNull() }
    }

    private fun tap(view: View) {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    private fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.text?.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
