package payments.zomato.paymentkit.paymentszomato.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.application.edition.crystal.ui.CrystalFragment
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URL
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
import payments.zomato.paymentkit.PaymentSteps.openCart
import payments.zomato.paymentkit.PaymentSteps.signIn
import payments.zomato.paymentkit.PaymentSteps.texts
import payments.zomato.paymentkit.retry.TransparentBottomSheetActivity
import payments.zomato.paymentkit.webview.PaymentWebview
import payments.zomato.paymentkit.webview.PaymentWebviewActivity
import standin.PaymentsData

/**
 * Paying a dining bill (edition://pay_cart) with the saved card the payment kit picks: make_payment on the
 * payments stand-in, the bank's 3-D Secure page in PaymentWebviewActivity, whose form the bank declines, so
 * the payment stays unpaid; the retry sheet (get_retry_payment_methods_v2) offers the user's other card and
 * the order's status page shows the failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class MakePaymentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun declinedCardPaymentOffersRetry() {
        val userId = signIn("9800035511")
        val cart = openCart("800")
        cart.button.viewHolder.checkoutContainer.performClick()
        // The checkout tap starts PaymentsActivity for a result; that activity in turn starts the
        // bank page.
        val paying = waitFor(100) { shadowOf(cart.activity).nextStartedActivityForResult }
        val payments = Robolectric.buildActivity(PaymentsActivity::class.java, paying.intent).setup().get()
        val bank = waitFor(100) { shadowOf(payments).nextStartedActivityForResult }
        val page = Robolectric.buildActivity(PaymentWebviewActivity::class.java, bank.intent).setup().get()
        val web = waitFor { page.supportFragmentManager.fragments.filterIsInstance<PaymentWebview>().firstOrNull() }

        // The bank page's form, posted as the page posts it; the bank's answer sends the web view to the response url.
        val redirect = submitBankPage(shadowOf(web.webView).lastLoadedUrl!!, web.trackId, "123456")
        // Calling the client directly stands in for the page's navigation; this is the call that
        // ends the bank page with its result.
        shadowOf(web.webView).webViewClient.shouldOverrideUrlLoading(web.webView, redirect)
        // The inner result goes first: PaymentsActivity needs the bank page's result before it can
        // set its own result for the cart.
        shadowOf(payments).receiveResult(bank.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        shadowOf(cart.activity).receiveResult(paying.intent, shadowOf(payments).resultCode, shadowOf(payments).resultIntent)

        // After the decline the cart opens the retry sheet instead of finishing.
        val retryIntent = waitFor(100) { shadowOf(cart.activity).nextStartedActivityForResult }
        val retry = Robolectric.buildActivity(TransparentBottomSheetActivity::class.java, retryIntent.intent).setup().get()
        val sheet = waitFor { retry.supportFragmentManager.fragments.firstOrNull()?.view }
        val offered = waitFor(100) { texts(sheet).takeIf { it.contains("ICICI Bank Mastercard") } }
        // The retry sheet offers the user's other card and leaves out the card that was just
        // declined.
        assertFalse(offered.contains("HDFC Bank Visa"))
        val payment = PaymentsData.paymentsOf(userId).single()
        assertEquals("failed", payment.status)
        assertEquals("Payment failed", statusPageTitle(payment.orderId!!))
    }

    @Test
    fun bankPageWithoutOtpIsDeclined() {
        signIn("9800035512")
        val (page, web) = openBankPage("300")
        val redirect = submitBankPage(shadowOf(web.webView).lastLoadedUrl!!, web.trackId, "")
        shadowOf(web.webView).webViewClient.shouldOverrideUrlLoading(web.webView, redirect)
        // With an empty OTP the bank page gets the same result code as a declined payment, and the
        // bank's reason comes back in the message extra.
        assertEquals(997, shadowOf(page).resultCode)
        assertEquals("OTP not entered", shadowOf(page).resultIntent.getStringExtra("message"))
    }

    @Test
    fun declinedPaymentKeepsDescriptionWithPercentSign() {
        signIn("9800035513")
        val (page, web) = openBankPage("300")

        // The bank's redirect with a description carrying a literal percent sign, encoded as %25 in the url.
        val redirect = submitBankPage(shadowOf(web.webView).lastLoadedUrl!!, web.trackId, "123456") + "&desc=100%25%20cashback%20not%20applied"
        shadowOf(web.webView).webViewClient.shouldOverrideUrlLoading(web.webView, redirect)
        assertEquals(997, shadowOf(page).resultCode)
        // The description is decoded exactly once: %25 becomes a percent sign and each %20 becomes
        // a space.
        assertEquals("100% cashback not applied", shadowOf(page).resultIntent.getStringExtra("desc"))
    }

    /** Checks out a cart of [amount] and opens the bank's page that the payment kit starts. */
    private fun openBankPage(amount: String): Pair<PaymentWebviewActivity, PaymentWebview> {
        val cart = openCart(amount)
        cart.button.viewHolder.checkoutContainer.performClick()
        val paying = waitFor(100) { shadowOf(cart.activity).nextStartedActivityForResult }
        val payments = Robolectric.buildActivity(PaymentsActivity::class.java, paying.intent).setup().get()
        val bank = waitFor(100) { shadowOf(payments).nextStartedActivityForResult }
        val page = Robolectric.buildActivity(PaymentWebviewActivity::class.java, bank.intent).setup().get()
        val web = waitFor { page.supportFragmentManager.fragments.filterIsInstance<PaymentWebview>().firstOrNull() }
        return page to web
    }

    private fun submitBankPage(pageUrl: String, trackId: String, otp: String): String {
        // The submit address is the page's address without its query, with bank_page changed to
        // bank_page/submit.
        val submit = URL(pageUrl.substringBefore("?").replace("bank_page", "bank_page/submit")).openConnection() as HttpURLConnection
        submit.requestMethod = "POST"
        submit.doOutput = true
        // The values go into the body as they are, without URL encoding; an empty OTP sends "otp="
        // with no value.
        submit.outputStream.use { it.write("track_id=$trackId&otp=$otp".toByteArray()) }
        return Gson().fromJson(submit.inputStream.reader().readText(), Map::class.java)["redirect"] as String
    }

    /** The order's status page, opened by its link, and the first line it shows. */
    private fun statusPageTitle(orderId: String): String {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("edition://crystal?order_id=$orderId"))
            .setClass(RuntimeEnvironment.getApplication(), SingleActivity::class.java)
        val single = Robolectric.buildActivity(SingleActivity::class.java, link).setup().get()
        val crystal = waitFor { single.supportFragmentManager.fragments.filterIsInstance<CrystalFragment>().firstOrNull()?.view }
        // The result is the first shown text that starts with "Payment", for example "Payment
        // failed".
        return waitFor(100) { texts(crystal).firstOrNull { it.startsWith("Payment") } }
    }
}
