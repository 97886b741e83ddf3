/*
 * Exercises adding UPI ids and paying through a UPI app from the payment methods page a cart
 * opens. openMethods taps the cart's payment row, builds the page from the recorded intent and
 * keeps that intent in pageIntent. Each test later passes pageIntent to receiveResult so the cart
 * gets the page's result. Outcomes are checked both on screen and in PaymentsData's record for the
 * signed-in user.
 */
package payments.zomato.paymentkit.upicollect

import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.google.android.apps.nbu.paisa.inapp.client.api.GooglePayStandInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import payments.zomato.paymentkit.PaymentSteps.editText
import payments.zomato.paymentkit.PaymentSteps.openCart
import payments.zomato.paymentkit.PaymentSteps.signIn
import payments.zomato.paymentkit.PaymentSteps.tap
import payments.zomato.paymentkit.PaymentSteps.textView
import payments.zomato.paymentkit.PaymentSteps.texts
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentsOptionsActivityV5
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity
import standin.PaymentsData

/**
 * UPI ids on the payment methods page a cart opens (PaymentsOptionsActivityV5, verify_and_save_vpa): a
 * well-formed id is saved to the user's methods on the stand-in and comes back to the cart as the method to
 * pay with; a malformed one is refused. A UPI app on the page (Google Pay) takes the payment, which comes back unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3200dp")
class WalletsUpiTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun savedUpiIdPaysTheCart() {
        val userId = signIn("9800035521")
        val cart = openCart("450")
        val page = openMethods(cart)
        waitFor { editText(page.window.decorView) }.setText("diner@okbank")
        tap(textView(page.window.decorView, "Verify and save")!!)
        // takeIf yields null while the page isn't finishing, so waitFor keeps waiting until the
        // save has closed it.
        waitFor(100) { page.isFinishing.takeIf { it } }
        shadowOf(cart.activity).receiveResult(pageIntent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        // The cart button's texts must include the typed id, showing the saved id came back as the
        // method to pay with.
        waitFor(100) { texts(cart.button).takeIf { it.contains("diner@okbank") } }
        // Exactly one id is stored, and it is the text typed, so the save ran once.
        assertEquals(listOf("diner@okbank"), PaymentsData.methodsOf(userId).vpas.map { it.vpa })
    }

    @Test
    fun malformedUpiIdIsRefused() {
        val userId = signIn("9800035522")
        val page = openMethods(openCart("450"))
        waitFor { editText(page.window.decorView) }.setText("diner-at-okbank")
        tap(textView(page.window.decorView, "Verify and save")!!)
        // Waits for any non-empty toast; the next line checks its exact wording.
        waitFor(100) { ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() } }
        assertEquals("Enter a valid UPI ID, like name@bank", ShadowToast.getTextOfLatestToast())
        assertTrue(PaymentsData.methodsOf(userId).vpas.isEmpty())
    }

    @Test
    fun googlePayPaymentComesBackUnpaid() {
        val userId = signIn("9800035523")
        val cart = openCart("450")
        val page = openMethods(cart)
        tap(textView(page.window.decorView, "Google Pay")!!)
        waitFor(100) { page.isFinishing.takeIf { it } }
        shadowOf(cart.activity).receiveResult(pageIntent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        waitFor(100) { texts(cart.button).takeIf { it.contains("Google Pay") } }
        // Tapping checkout starts the payments page for result from the cart.
        cart.button.viewHolder.checkoutContainer.performClick()
        val paying = waitFor(100) { shadowOf(cart.activity).nextStartedActivityForResult }
        // The payments page opens Google Pay through its in-app client, whose stand-in answers unpaid.
        val payments = Robolectric.buildActivity(PaymentsActivity::class.java, paying.intent).setup().get()
        val googlePay = waitFor(100) { shadowOf(payments).nextStartedActivityForResult }
        // The started intent must name GooglePayStandInActivity's class, so the payment is handed
        // to the in-app client rather than finished on the page.
        assertEquals(GooglePayStandInActivity::class.java.name, googlePay.intent.component?.className)
        val answer = Robolectric.buildActivity(GooglePayStandInActivity::class.java, googlePay.intent).setup().get()
        shadowOf(payments).receiveResult(googlePay.intent, shadowOf(answer).resultCode, shadowOf(answer).resultIntent)
        waitFor(100) { payments.isFinishing.takeIf { it } }
        // single() also requires exactly one recorded payment for the user; its status is failed
        // because the answer came back unpaid.
        assertEquals("failed", PaymentsData.paymentsOf(userId).single().status)
    }

    /**
     * Set by openMethods; lateinit, so reading it before openMethods has run throws.
     */
    private lateinit var pageIntent: android.content.Intent

    /**
     * Opens the page the way the cart does and returns it once 'Add new UPI ID' shows, so callers
     * can type into its field at once.
     */
    private fun openMethods(cart: payments.zomato.paymentkit.PaymentSteps.Cart): PaymentsOptionsActivityV5 {
        cart.button.viewHolder.paymentContainer.performClick()
        pageIntent = waitFor { shadowOf(cart.activity).nextStartedActivityForResult }.intent
        val page = Robolectric.buildActivity(PaymentsOptionsActivityV5::class.java, pageIntent).setup().get()
        waitFor(100) { textView(page.window.decorView, "Add new UPI ID") }
        return page
    }
}
