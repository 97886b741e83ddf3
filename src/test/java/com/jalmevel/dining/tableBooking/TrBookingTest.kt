package com.jalmevel.dining.tableBooking

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.application.edition.login.ui.activity.LoginBottomSheetActivity
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.signIn
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.deeplink.DeeplinkActivity
import com.jalmevel.dining.cart.EdGenericCartActivity
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.BookingRoutes

/**
 * Table and experience booking from an outside link (edition://table_reservation/booking, through
 * DeeplinkActivity, and edition://experience_booking): the page shows the venue's dates, guests and free slots
 * from the server stand-in (stubs/standin-data/booking/venues.json); a slot another booking holds is not
 * offered; picking one offers the cart, which shows the booking (EdGenericCartActivity). Paying is the payment
 * kit's: the cart stops at that hand-over.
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
        val booking = openBooking("edition://table_reservation/booking?res_id=101")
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
    fun guestIsSentToSignIn() {
        val booking = openBooking("edition://table_reservation/booking?res_id=101&requires_login=1")
        val started = waitFor { shadowOf(booking).nextStartedActivityForResult }
        assertEquals(LoginBottomSheetActivity::class.java.name, started.intent.component?.className)
    }

    /** Hands the link to the app the way a browser does and builds the booking screen it routes to. */
    private fun openBooking(link: String): EdTrBookingActivity {
        val app = RuntimeEnvironment.getApplication()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val target = app.packageManager.resolveActivity(view, 0)!!.activityInfo
        view.setClassName(target.packageName, target.name)
        val deeplink = Robolectric.buildActivity(DeeplinkActivity::class.java, view).setup().get()
        val routed = waitFor {
            generateSequence { shadowOf(deeplink).nextStartedActivity }.firstOrNull { it.component?.className == EdTrBookingActivity::class.java.name }
        }
        return Robolectric.buildActivity(EdTrBookingActivity::class.java, routed).setup().get()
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
