/*
 * Tests the offer wall reached from a booking cart. openWall books a slot through SingleActivity,
 * builds the cart from the intent that starts, taps View offers and builds the wall from its
 * for-result intent. One test submits a typed code and feeds the wall's result to the cart by
 * hand, then waits for the cart to show it; the other submits an empty field and expects the wall
 * to stay open. textView, editText and tap walk the view tree, so controls are found by their
 * shown text or type.
 */
package com.zomato.cartkit.genericOfferWall.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.signIn
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.jalmevel.dining.cart.EdGenericCartActivity
import com.jalmevel.dining.tableBooking.EdTrBookingFragment
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.CommonSelectedPromoModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The booking cart's offer wall: an experience slot is picked (edition://experience_booking) and its cart opened; a
 * tap on the cart's "View offers" row starts GenericOfferWallActivity, which lists the venue's offers priced on the
 * booking from the server stand-in (DiningOfferWallRoutes); a code typed in the wall's promo field goes back to the
 * cart, whose next fetch shows the offer and the lowered total.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class DiningOfferWallTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Runs once for the class; each test signs in with its own number.
            StandInSession.start()
        }
    }

    @Test
    fun typedCodeGoesBackToTheCart() {
        signIn("9800034421")
        val (cart, wall) = openWall()
        val page = waitFor { wall.supportFragmentManager.fragments.filterIsInstance<GenericOfferWallFragment>().firstOrNull() }
        // The offer text shows the wall has loaded before the code is typed.
        waitFor { textView(page.requireView(), "Saves ₹252 on this booking") }
        // editText returns the bound view if it is an EditText, else the first EditText below it.
        val field = editText(page.bindings.promoEditText)!!
        field.setText("FLAT10")
        // The code is submitted through the keyboard's Done action, not a button.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)

        val result = shadowOf(wall)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The code travels back as a CommonSelectedPromoModel under the selected_promo_init_model
        // extra.
        val promo = result.resultIntent.getSerializableExtra("selected_promo_init_model") as CommonSelectedPromoModel
        assertEquals("FLAT10", promo.promoCode)

        // The cart takes the result, fetches again with the code and shows the lowered total.
        shadowOf(cart).receiveResult(Intent(cart, GenericOfferWallActivity::class.java), result.resultCode, result.resultIntent)
        waitFor { textView(cart.window.decorView, "Offer FLAT10") }
        waitFor { textView(cart.window.decorView, "₹2,268") }
    }

    @Test
    fun emptyCodeKeepsTheWallOpen() {
        signIn("9800034422")
        val wall = openWall().second
        val page = waitFor { wall.supportFragmentManager.fragments.filterIsInstance<GenericOfferWallFragment>().firstOrNull() }
        waitFor { textView(page.requireView(), "Saves ₹252 on this booking") }
        editText(page.bindings.promoEditText)!!.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // With nothing typed, Done must not finish the wall.
        assertFalse(wall.isFinishing)
    }

    /** Picks jazz night's 21:00 slot, opens its cart and taps its "View offers"; returns the cart and the wall it started. */
    private fun openWall(): Pair<EdGenericCartActivity, GenericOfferWallActivity> {
        val app = RuntimeEnvironment.getApplication()
        // setClass makes the link explicit, so SingleActivity is built with it directly.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("edition://experience_booking?experience_id=jazz_night")).setClass(app, SingleActivity::class.java)
        val single = Robolectric.buildActivity(SingleActivity::class.java, link).setup().get()
        val booking = waitFor { single.supportFragmentManager.fragments.filterIsInstance<EdTrBookingFragment>().firstOrNull() }
        tap(waitFor { textView(booking.requireView(), "21:00") })
        // The button label changing to the slot and price shows the 21:00 pick took effect.
        waitFor { textView(booking.requireView(), "Book for 2 at 21:00 · ₹2,400") }
        booking.binding.bottomButton.performClick()
        val cartIntent = waitFor { shadowOf(single).nextStartedActivity }
        val cart = Robolectric.buildActivity(EdGenericCartActivity::class.java, cartIntent).setup().get()
        tap(waitFor { textView(cart.window.decorView, "View offers") })
        val wallStart = waitFor {
            // Drains the started intents until null and keeps the first aimed at
            // GenericOfferWallActivity.
            generateSequence { shadowOf(cart).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == GenericOfferWallActivity::class.java.name }
        }
        return cart to Robolectric.buildActivity(GenericOfferWallActivity::class.java, wallStart.intent).setup().get()
    }

    /**
     * The label is often inside a clickable parent, so tap climbs parents to the first with a
     * click listener; with none up to the root, v is null and the !! throws.
     */
    private fun tap(view: View) {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /**
     * Depth-first: the first EditText met in child order.
     */
    private fun editText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
        else -> null
    }

    private fun textView(view: View, text: String): TextView? = when {
        // isShown requires the view and all its ancestors to be visible, so hidden views with the
        // same text are skipped.
        view is TextView && view.text?.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
