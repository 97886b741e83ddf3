/*
 * Drives the card-offer flow end to end: a signed-in user's cart opens the offer wall, applying a
 * card offer starts the payment-method picker, and the card tapped there returns to the wall as
 * its result. Robolectric neither starts activities nor delivers their results here, so each
 * activity is built from the intent the previous one recorded as started for result. Each result
 * is then handed back with receiveResult. The assertions check the picker's rows and the extras
 * the wall finishes with.
 */
package payments.zomato.paymentkit.promoforward.views

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.application.edition.promo.base.GenericOfferWallFragment
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.quavaren.snippetregistrykt.protos.PromoData
import org.junit.Assert.assertEquals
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
import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * A card offer on the pay-bill offer wall (fetch_payment_info): the user's method (their default Visa card) is
 * not one it takes, so the kit's PromoPaymentMethodActivity lists the saved cards it takes (promo_payment_methods);
 * the card picked there applies the offer and the wall closes with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class PromoPaymentMethodTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun cardOfferListsTheCardsItTakes() {
        signIn("9800036501")
        val cart = openCart("1200")
        tap(waitFor { textView(cart.fragment.requireView(), "View offers") })
        val wallIntent = shadowOf(cart.activity).nextStartedActivityForResult
        val wallActivity = Robolectric.buildActivity(SingleActivity::class.java, wallIntent.intent).setup().get()
        val wall = waitFor { wallActivity.supportFragmentManager.fragments.filterIsInstance<GenericOfferWallFragment>().firstOrNull() }
        waitFor { textView(wall.requireView(), "15% off with Mastercard and RuPay cards") }
        // textViews collects matches depth-first in child order, so last() taps the Apply lowest
        // in the wall's layout when several offers show one.
        tap(textViews(wall.requireView(), "Apply").last())

        // waitFor(100) holds until the wall has recorded starting the picker, whose intent then
        // builds PromoPaymentMethodActivity.
        val picker = waitFor(100) { shadowOf(wallActivity).nextStartedActivityForResult }
        val promo = Robolectric.buildActivity(PromoPaymentMethodActivity::class.java, picker.intent).setup().get()
        val sheet = waitFor { promo.supportFragmentManager.findFragmentByTag("multiple_eligible_fragment")?.view }
        // The sheet's rows: the user's Mastercard and RuPay cards, not the Visa card they pay with.
        assertEquals(listOf("ICICI Bank Mastercard", "•••• 4444", "Axis Bank RuPay", "•••• 1234"),
            waitFor { texts(sheet).takeIf { "Axis Bank RuPay" in it } }.takeLast(4))
        tap(textView(sheet, "Axis Bank RuPay")!!)
        // Hands the picker's result code and intent to the wall as if the picker had finished;
        // without it the wall never learns which card was picked.
        shadowOf(wallActivity).receiveResult(picker.intent, shadowOf(promo).resultCode, shadowOf(promo).resultIntent)

        val result = waitFor(100) { shadowOf(wallActivity).resultIntent }
        assertEquals(listOf("CARDS15"), result.getParcelableArrayListExtra<PromoData>("applied_promos")!!.map { it.voucher_code })
        assertEquals("5003", (result.getSerializableExtra("current_payment_method") as PaymentInstrument).paymentMethodId)
    }

    /**
     * Returns every shown TextView whose text equals text exactly, in depth-first child order;
     * hidden views and partial matches are skipped, and no match gives an empty list.
     */
    private fun textViews(view: View, text: String): List<TextView> = when {
        view is TextView && view.text?.toString() == text && view.isShown -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it), text) }
        else -> emptyList()
    }
}
