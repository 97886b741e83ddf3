/*
 * Exercises the wallet entries on the payment settings page the side menu opens: linking with an
 * OTP, removing, topping up, credit history, a refused link and the credit line offer.
 * openSettings builds the page from the intent SideMenu.tap returns and waits for a given text, so
 * each test starts on a loaded page. Where a test needs existing state, it seeds the user's
 * methods in PaymentsData before opening the page and checks the same record afterwards. Child
 * screens are built from the page's recorded intents, and their results go back through
 * receiveResult.
 */
package payments.zomato.paymentkit.wallets

import com.application.zomato.district.R
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.profile.SideMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import payments.zomato.paymentkit.PaymentSteps.signIn
import payments.zomato.paymentkit.PaymentSteps.tap
import payments.zomato.paymentkit.PaymentSteps.textView
import payments.zomato.paymentkit.PaymentSteps.texts
import payments.zomato.paymentkit.creditlinewallet.view.CreditLineWalletSignUpActivity
import payments.zomato.paymentkit.linkpaytm.LinkWalletActivity
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentsOptionsActivityV5
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity
import payments.zomato.paymentkit.wallets.activity.WalletActivity
import standin.PaymentsData

/**
 * Wallets on the payment settings page the side menu opens for a signed-in user: a wallet linked with the
 * OTP its link page asks for (link_wallet) and a linked wallet removed (remove_wallet), each shown on the
 * page's next fetch and in the user's methods on the stand-in; the credit line offer (CreditLineWalletSignUpActivity).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2800dp")
class WalletsTest {

    /**
     * Runs StandInSession.start() once before every test in the class.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun walletLinkedWithItsOtp() {
        val userId = signIn("9800035701")
        val page = openSettings("Paytm")
        tap(textView(page.window.decorView, "Paytm")!!)
        val linkIntent = waitFor { shadowOf(page).nextStartedActivityForResult }.intent
        val link = Robolectric.buildActivity(LinkWalletActivity::class.java, linkIntent).setup().get()
        // The OTP is read from walletOtps under the wallet's key; waitFor holds until the link
        // page has caused one to be stored.
        val otp = waitFor(100) { PaymentsData.methodsOf(userId).walletOtps["paytm"] }
        // The as? cast gives null until the container holds a CreateWalletFragment, so waitFor
        // keeps waiting for the OTP step.
        val otpStep = waitFor { link.fragmentManager.findFragmentById(R.id.renamedfragment_container) as? CreateWalletFragment }
        // A wrong OTP is refused and the page stays for another try.
        otpStep.otpInputField!!.editText.setText((if (otp[0] == '1') "2" else "1") + otp.drop(1))
        // The code typed above differs from the real one only in its first character: a leading 1
        // becomes 2 and anything else becomes 1, so 1234 is sent as 2234 and 5678 as 1678.
        tap(textView(otpStep.view, "Submit")!!)
        waitFor(100) { ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() } }
        assertEquals("Incorrect OTP, try again", ShadowToast.getTextOfLatestToast())
        assertFalse(link.isFinishing)
        otpStep.otpInputField!!.editText.setText(otp)
        tap(textView(otpStep.view, "Submit")!!)
        waitFor(100) { link.isFinishing.takeIf { it } }
        // Once the link result reaches the page, its refreshed list shows the wallet's balance.
        shadowOf(page).receiveResult(linkIntent, shadowOf(link).resultCode, shadowOf(link).resultIntent)
        waitFor(100) { textView(page.window.decorView, "Balance ₹250") }
        assertEquals(setOf("paytm"), PaymentsData.methodsOf(userId).linkedWallets)
    }

    @Test
    fun linkedWalletIsRemoved() {
        val userId = signIn("9800035702")
        // Seeded before openSettings, so the page's first fetch already lists the wallet as linked
        // with 'Balance ₹0' to wait for.
        PaymentsData.methodsOf(userId).apply { cards.clear(); linkedWallets += "mobikwik" }
        val page = openSettings("Balance ₹0")
        tap(textView(page.window.decorView, "Remove")!!)
        // The page's refetch offers the wallet to link again (the balance goes while it loads).
        waitFor(100) { texts(page.window.decorView).zipWithNext().takeIf { "MobiKwik" to "Link account" in it } }
        assertEquals(emptySet<String>(), PaymentsData.methodsOf(userId).linkedWallets)
    }

    @Test
    fun topUpStaysUnpaid() {
        val userId = signIn("9800035703")
        PaymentsData.methodsOf(userId).linkedWallets += "paytm"
        val page = openSettings("Top up")
        tap(textView(page.window.decorView, "Top up")!!)
        val topUpIntent = waitFor { shadowOf(page).nextStartedActivityForResult }.intent
        val topUp = Robolectric.buildActivity(TopUpWalletActivity::class.java, topUpIntent).setup().get()
        // The user's default card pays; a preset amount fills the field.
        waitFor(100) { textView(topUp.window.decorView, "HDFC Bank Visa") }
        tap(textView(topUp.window.decorView, "500")!!)
        tap(waitFor { textView(topUp.window.decorView, "Proceed to add money") })
        waitFor(100) { ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() } }
        assertEquals("Payment not completed, no money was added", ShadowToast.getTextOfLatestToast())
        // One card payment is recorded and left pending, and the top-up page stays open.
        assertEquals(listOf("card" to "pending"), PaymentsData.paymentsOf(userId).map { it.methodType to it.status })
        assertFalse(topUp.isFinishing)
    }

    @Test
    fun creditsHistoryIsShown() {
        signIn("9800035704")
        val page = openSettings("Credits")
        tap(textView(page.window.decorView, "Credits")!!)
        val creditsIntent = waitFor { shadowOf(page).nextStartedActivityForResult }.intent
        val credits = Robolectric.buildActivity(WalletActivity::class.java, creditsIntent).setup().get()
        val shown = waitFor(100) { texts(credits.window.decorView).takeIf { "Welcome credits" in it } }
        // Only texts starting with Balance or Refund are compared, in screen order, so other rows
        // such as 'Welcome credits' don't affect the check.
        assertEquals(listOf("Balance ₹120", "Refund for a cancelled booking"), shown.filter { it.startsWith("Balance") || it.startsWith("Refund") })
    }

    @Test
    fun amazonPayLinkIsRefused() {
        val userId = signIn("9800035705")
        val page = openSettings("Amazon Pay")
        tap(textView(page.window.decorView, "Amazon Pay")!!)
        // Waits for a toast starting with the wallet's name, so an earlier unrelated toast isn't
        // taken as the answer.
        waitFor(100) { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("Amazon Pay") } }
        assertEquals("Amazon Pay sign-in is not available, try again later", ShadowToast.getTextOfLatestToast())
        assertFalse("amazon_pay" in PaymentsData.methodsOf(userId).linkedWallets)
    }

    @Test
    fun creditLineOfferIsShown() {
        signIn("9800035706")
        val page = openSettings("Credit line")
        tap(textView(page.window.decorView, "Credit line")!!)
        val offerIntent = waitFor { shadowOf(page).nextStartedActivityForResult }.intent
        val offer = Robolectric.buildActivity(CreditLineWalletSignUpActivity::class.java, offerIntent).setup().get()
        // The offer the stand-in makes (credit_line_info): the limit and when it is to be paid back.
        assertEquals("₹5,000", waitFor(100) { offer.creditLimitAmountText.text?.toString()?.takeIf { it.isNotEmpty() } })
        assertEquals("Pay back within 15 days at no extra cost", offer.gracePeriodMessageText.text.toString())
    }

    /**
     * Builds the settings page from the intent SideMenu.tap gives for 'Payment settings' and
     * returns it once shown is on screen.
     */
    private fun openSettings(shown: String): PaymentsOptionsActivityV5 {
        val page = Robolectric.buildActivity(PaymentsOptionsActivityV5::class.java, SideMenu.tap("Payment settings")).setup().get()
        waitFor(100) { textView(page.window.decorView, shown) }
        return page
    }
}
