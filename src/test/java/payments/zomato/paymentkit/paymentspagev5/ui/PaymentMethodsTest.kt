package payments.zomato.paymentkit.paymentspagev5.ui

import android.view.View
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payments.zomato.paymentkit.PaymentSteps.openCart
import payments.zomato.paymentkit.PaymentSteps.signIn
import payments.zomato.paymentkit.PaymentSteps.tap
import payments.zomato.paymentkit.PaymentSteps.textView
import payments.zomato.paymentkit.PaymentSteps.texts
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1View
import standin.PaymentsData

/**
 * Choosing how to pay a cart (edition://pay_cart): the payment kit fills the cart's pay button with the user's
 * default method from the payments stand-in; its payment section opens the methods page
 * (PaymentsOptionsActivityV5, get_payment_methods_v5) with the user's saved cards, wallets and UPI ids, and the
 * card picked there returns to the cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class PaymentMethodsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun cartPicksASavedCard() {
        val userId = signIn("9800035501")
        val cart = openCart("1200")
        assertTrue(texts(cart.button).contains("HDFC Bank Visa"))
        cart.button.viewHolder.paymentContainer.performClick()
        val started = waitFor { shadowOf(cart.activity).nextStartedActivityForResult }
        val page = Robolectric.buildActivity(PaymentsOptionsActivityV5::class.java, started.intent).setup().get()
        // A method that can be picked has a radio, ticked on the cart's card; headings and "Add new card" have none.
        fun radio(title: String) = generateSequence<View>(waitFor(100) { textView(page.window.decorView, title) }) { it.parent as? View }
            .filterIsInstance<PaymentSnippetType1View>().first().radioButton
        assertTrue(radio("HDFC Bank Visa").run { isShown && isChecked })
        assertFalse(radio("ICICI Bank Mastercard").isChecked)
        assertFalse(radio("Add new card").isShown || radio("Cards").isShown)
        tap(waitFor(100) { textView(page.window.decorView, "ICICI Bank Mastercard") })
        shadowOf(cart.activity).receiveResult(started.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        waitFor(100) { texts(cart.button).takeIf { it.contains("ICICI Bank Mastercard") } }
        assertEquals(listOf(5001L, 5002L, 5003L), PaymentsData.methodsOf(userId).cards.map { it.card_id })
    }
}
