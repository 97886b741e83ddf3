package payments.zomato.paymentkit.banksv2

import com.application.edition.login.ShownViews.scrollListsToEnd
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import payments.zomato.paymentkit.PaymentSteps.openCart
import payments.zomato.paymentkit.PaymentSteps.pickBank
import payments.zomato.paymentkit.PaymentSteps.signIn
import payments.zomato.paymentkit.PaymentSteps.tap
import payments.zomato.paymentkit.PaymentSteps.textView
import payments.zomato.paymentkit.PaymentSteps.texts
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentsOptionsActivityV5
import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity
import payments.zomato.paymentkit.verification.data.PaymentVerificationCommModel
import payments.zomato.paymentkit.verification.view.BankTransferVerificationActivity
import standin.PaymentsData

/**
 * Net banking from the payment methods page a cart opens: the bank list (BankOptionsActivity, the
 * stand-in's banks), searched by name, and the bank picked there comes back to the cart as the method to pay with;
 * a bank transfer picked there is paid by sending money to the account its page (BankTransferVerificationActivity) shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3200dp")
class BanksTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun bankPickedFromTheNetBankingList() {
        val userId = signIn("9800035801")
        val cart = openCart("450")
        cart.button.viewHolder.paymentContainer.performClick()
        val pageIntent = waitFor { shadowOf(cart.activity).nextStartedActivityForResult }.intent
        val page = Robolectric.buildActivity(PaymentsOptionsActivityV5::class.java, pageIntent).setup().get()
        tap(waitFor(100) { scrollListsToEnd(page.window.decorView); textView(page.window.decorView, "All major banks") })
        val listIntent = waitFor { shadowOf(page).nextStartedActivityForResult }.intent
        val list = Robolectric.buildActivity(BankOptionsActivity::class.java, listIntent).setup().get()
        waitFor(100) { textView(list.window.decorView, "State Bank of India") }
        // A search that matches no bank leaves the list without banks; the popular bank's name finds it.
        list.binding.searchView.setQuery("Axis", false)
        waitFor { texts(list.window.decorView).takeIf { "HDFC Bank" !in it && "State Bank of India" !in it } }
        list.binding.searchView.setQuery("HDFC", false)
        tap(waitFor { textView(list.window.decorView, "HDFC Bank") })
        waitFor { list.isFinishing.takeIf { it } }
        shadowOf(page).receiveResult(listIntent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        waitFor(100) { page.isFinishing.takeIf { it } }
        shadowOf(cart.activity).receiveResult(pageIntent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        waitFor(100) { texts(cart.button).takeIf { "HDFC Bank" in it } }

        // Paying with it goes to the bank and stays unpaid; the methods page then offers the bank itself (select_netbanking).
        cart.button.viewHolder.checkoutContainer.performClick()
        val paying = waitFor(100) { shadowOf(cart.activity).nextStartedActivityForResult }
        Robolectric.buildActivity(PaymentsActivity::class.java, paying.intent).setup()
        val payment = waitFor(100) { PaymentsData.paymentsOf(userId).singleOrNull() }
        assertEquals(listOf("netbanking", "pending"), listOf(payment.methodType, payment.status))
        cart.button.viewHolder.paymentContainer.performClick()
        val againIntent = waitFor { shadowOf(cart.activity).nextStartedActivityForResult }.intent
        val again = Robolectric.buildActivity(PaymentsOptionsActivityV5::class.java, againIntent).setup().get()
        tap(waitFor(100) { scrollListsToEnd(again.window.decorView); textView(again.window.decorView, "HDFC Bank") })
        waitFor(100) { again.isFinishing.takeIf { it } }
        assertEquals(11, (shadowOf(again).resultIntent.getSerializableExtra("saved_bank") as ZBank).id)
    }
    @Test
    fun bankTransferGivesTheAccountToPayTo() {
        val userId = signIn("9800035802")
        val screen = payByBankTransfer().get()
        // The one-time account the stand-in gave this payment; nothing is sent to it here, so the payment stays pending.
        val shown = waitFor(100) { texts(screen.window.decorView).takeIf { "Account number" in it } }
        assertTrue(shown.containsAll(listOf("₹450", "District Payments")))
        val payment = PaymentsData.paymentsOf(userId).single()
        assertEquals(listOf("bank_transfer", "pending"), listOf(payment.methodType, payment.status))
    }
    @Test
    fun turnedBankTransferPageStillLearnsThePaymentWentThrough() {
        val userId = signIn("9800035803")
        val screen = payByBankTransfer()
        waitFor(100) { texts(screen.get().window.decorView).takeIf { "Account number" in it } }
        // Turned while the transfer is pending: the page keeps polling and closes paid once the money arrives.
        val turned = screen.recreate().get()
        val trackId = PaymentsData.paymentsOf(userId).single().trackId
        PaymentsData.markPaid(trackId)
        waitFor(100) { turned.isFinishing.takeIf { it } }
        val result = shadowOf(turned).resultIntent.getSerializableExtra("comm_model") as PaymentVerificationCommModel
        assertEquals(listOf(trackId, true), listOf(result.trackId, result.isSuccess))
    }

    /** Picks bank transfer on a cart of 450, checks out, and opens the page with the account to pay to. */
    private fun payByBankTransfer(): ActivityController<BankTransferVerificationActivity> {
        val cart = openCart("450")
        cart.button.viewHolder.paymentContainer.performClick()
        val pageIntent = waitFor { shadowOf(cart.activity).nextStartedActivityForResult }.intent
        val page = pickBank(pageIntent, "NEFT or IMPS from any bank", "Bank transfer (NEFT/IMPS)")
        shadowOf(cart.activity).receiveResult(pageIntent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        waitFor(100) { texts(cart.button).takeIf { "Bank transfer (NEFT/IMPS)" in it } }

        cart.button.viewHolder.checkoutContainer.performClick()
        val paying = waitFor(100) { shadowOf(cart.activity).nextStartedActivityForResult }
        val payments = Robolectric.buildActivity(PaymentsActivity::class.java, paying.intent).setup().get()
        val transfer = waitFor(100) { shadowOf(payments).nextStartedActivityForResult }
        return Robolectric.buildActivity(BankTransferVerificationActivity::class.java, transfer.intent).setup()
    }
}
