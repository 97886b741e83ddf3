package com.zomato.walletkit

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.signIn
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.deeplink.DeeplinkActivity
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import com.application.zomato.gooutandroid.zmoney.ZMoneyFragment
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import com.zomato.walletkit.wallet.cart.ZWalletCartInputView
import payments.zomato.paymentkit.PaymentSteps
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentsOptionsActivityV5
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.GiftCardRoutes
import standin.PaymentsData
import standin.StandInServer
import standin.WalletLedger
import standin.WalletRoutes
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The money wallet (edition://z_money_wallet) and its gift cards, signed in through the stand-in: money added
 * and gift cards bought stay unpaid, and only a claimed gift card's code adds to the balance.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class WalletTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun addMoneyStaysUnpaid() {
        // PaymentSteps.signIn returns the user id directly, while the other tests read it from
        // StandInSession's signed-in user.
        val userId = PaymentSteps.signIn("9800036101")
        val money = moneyPage()
        tap(textView(money.window.decorView, "Add money")!!)
        val addMoney = open(shadowOf(money).nextStartedActivity)
        val cart = waitFor { addMoney.supportFragmentManager.findFragmentByTag("ZWalletCartFragment") as? ZWalletCartFragment }
        val field = waitFor { cart.view?.findViewById<ZWalletCartInputView>(R.id.cart_input_view)?.inputField?.editText }
        field.setText("20")
        // 20 is under the minimum, so the cart must show its "Add at least ₹50" message before a
        // valid 750 is typed.
        waitFor { textView(cart.requireView(), "Add at least ₹50") }
        field.setText("750")
        tap(waitFor { textView(cart.requireView(), "Add money") })
        // Paying goes to the payment kit's methods page; a bank picked there comes back to the cart.
        val picker = waitFor { shadowOf(addMoney).nextStartedActivityForResult }
        assertEquals(PaymentsOptionsActivityV5::class.java.name, picker.intent.component?.className)
        val page = PaymentSteps.pickBank(picker.intent, "All major banks", "HDFC Bank")
        // The methods page's result code and intent are handed back to the add-money activity as
        // its activity result, as the system would after the page closes.
        shadowOf(addMoney).receiveResult(picker.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)

        // The pick places the add-money order and pays it at the bank; the stand-in credits nothing.
        val paying = waitFor(100) { shadowOf(addMoney).nextStartedActivityForResult?.takeIf { it.intent.component?.className == PaymentsActivity::class.java.name } }
        Robolectric.buildActivity(PaymentsActivity::class.java, paying.intent).setup()
        val order = waitFor { WalletLedger.ordersOf(userId).singleOrNull() }
        val payment = waitFor(100) { PaymentsData.paymentsOf(userId).singleOrNull() }
        // One order of 750, still pending: nothing on the server marks it paid.
        assertEquals(listOf(750, "pending"), listOf(order.amount, order.status))
        assertEquals(listOf(order.id, "netbanking", "pending"), listOf(payment.orderId, payment.methodType, payment.status))
        // The balance stays 0 because a pending payment credits nothing.
        assertEquals(0, WalletLedger.balanceOf(userId))
    }

    @Test
    fun dashboardShowsTheLedger() {
        val userId = signIn("9800036104").user!!.id
        // The credit is made before the page opens, so the dashboard's first fetch shows a ₹200
        // balance and a +₹200 entry.
        WalletLedger.credit(userId, 200, "Test top-up")
        val money = moneyPage()
        tap(textView(money.window.decorView, "Money settings")!!)
        val settings = open(shadowOf(money).nextStartedActivity)
        tap(waitFor { textView(settings.window.decorView, "Wallet and transactions") })
        val dashboard = open(shadowOf(settings).nextStartedActivity)
        waitFor { textView(dashboard.window.decorView, "Balance ₹200") }
        assertNotNull(waitFor { textView(dashboard.window.decorView, "+₹200") })
    }

    @Test
    fun dashboardLoadActionPostsTheBodyItCarries() {
        signIn("9800036105")
        // The dashboard answers with a page-load api call; the stand-in keeps what that call posts.
        val posted = CopyOnWriteArrayList<String>()
        // This dashboard reply carries a page_load_action whose post_body is itself a JSON string,
        // escaped inside the outer JSON.
        StandInServer.route("gw/payments/acme_wallet/dashboard") {
            StandInServer.Response.json("""{"status":"success","navigation_header":{"title":{"text":"District Money"}},"page_load_action":{"type":"api_call_on_tap",
                "data":{"url":"gw/payments/acme_wallet/seen","post_body":"{\"source\":\"dashboard\"}"}}}""")
        }
        // Every body posted to the seen route is recorded as text, so the assertion can compare it
        // with the post_body the dashboard carried.
        StandInServer.route("gw/payments/acme_wallet/seen") { req -> posted += String(req.body); WalletRoutes.json(mapOf("status" to "success")) }
        try {
            val money = moneyPage()
            tap(textView(money.window.decorView, "Money settings")!!)
            val settings = open(shadowOf(money).nextStartedActivity)
            tap(waitFor { textView(settings.window.decorView, "Wallet and transactions") })
            open(shadowOf(settings).nextStartedActivity)
            // The posted body must equal the unescaped post_body, which shows the action sent the
            // body it carried and not one of its own.
            assertEquals("""{"source":"dashboard"}""", waitFor { posted.firstOrNull() })
        } finally {
            // Restores the usual wallet routes so the overridden dashboard does not leak into
            // later tests.
            WalletRoutes.register()
        }
    }

    @Test
    fun giftCardCartIsPricedAndUnpaid() {
        val userId = signIn("9800036102").user!!.id
        val money = moneyPage()
        tap(textView(money.window.decorView, "Money settings")!!)
        val settings = open(shadowOf(money).nextStartedActivity)
        tap(waitFor { textView(settings.window.decorView, "Buy a gift card") })
        val landing = open(shadowOf(settings).nextStartedActivity)
        tap(waitFor { textView(landing.window.decorView, "Happy birthday") })
        val custom = open(shadowOf(landing).nextStartedActivity)
        // Picks the ₹1,000 amount on the chosen design's page before proceeding.
        tap(waitFor { textView(custom.window.decorView, "₹1,000") })
        tap(waitFor { textView(custom.window.decorView, "Proceed to pay") })
        // The cart is the stand-in's, priced for the picked design and amount.
        val cart = waitFor { custom.supportFragmentManager.findFragmentByTag("GiftCartFragment") as? GiftCartFragment }
        waitFor { textView(cart.requireView(), "Happy birthday") }
        assertNotNull(textView(cart.requireView(), "₹1,000"))
        // Pay places the order and hands it to the payment kit with the user's saved card; it stays unpaid.
        waitFor { cart.cartButton?.takeIf { textView(it, "Pay ₹1,000") != null } }.viewHolder.checkoutContainer.performClick()
        waitFor(100) { shadowOf(custom).nextStartedActivityForResult?.takeIf { it.intent.component?.className == PaymentsActivity::class.java.name } }
        // Exactly one gift-card order, for 1000 and still pending, after the payment screen was
        // started.
        val order = GiftCardRoutes.ordersOf(userId).single()
        assertEquals(1000 to "pending", order.amount to order.status)
    }

    @Test
    fun claimCodeAddsItsCardOnce() {
        val userId = signIn("9800036103").user!!.id
        val money = moneyPage()
        // The 8-character code and 4-character pin are typed one character per field, in field
        // order. The claim credits 500.
        claim(money, "12345678", "1234")
        waitFor { WalletLedger.balanceOf(userId).takeIf { it == 500 } }
        // Back on the same money page, the same code again.
        claim(money, "12345678", "1234")
        // A second claim of the same code is refused with this toast, and the balance stays at
        // 500.
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "This gift card was already claimed" } }
        assertEquals(500, WalletLedger.balanceOf(userId))
    }

    private fun claim(money: SingleActivity, code: String, pin: String) {
        tap(textView(money.window.decorView, "Claim a gift card")!!)
        val page = open(shadowOf(money).nextStartedActivity)
        val fields = waitFor { editTexts(page.window.decorView).takeIf { it.isNotEmpty() } }
        (code + pin).forEachIndexed { i, c -> fields.getOrNull(i)?.setText(c.toString()) }
        tap(waitFor { textView(page.window.decorView, "Claim") })
    }

    private fun moneyPage(): SingleActivity {
        val app = RuntimeEnvironment.getApplication()
        // WalletKitUrls is built with the application and "ED_DINING" before the link runs; the
        // instance is not kept.
        WalletKitUrls(app, "ED_DINING")
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("edition://z_money_wallet")).setClass(app, DeeplinkActivity::class.java)
        val deeplink = Robolectric.buildActivity(DeeplinkActivity::class.java, view).setup().get()
        // A HomeActivity start from DeeplinkActivity is consumed and skipped; the first other
        // started intent is the money page.
        val routed = waitFor { shadowOf(deeplink).nextStartedActivity?.takeIf { it.component?.className != HomeActivity::class.java.name } }
        val single = Robolectric.buildActivity(SingleActivity::class.java, routed).setup().get()
        waitFor { single.supportFragmentManager.fragments.filterIsInstance<ZMoneyFragment>().firstOrNull() }
        // Waiting for "Add money" to be shown makes sure the page has loaded before the caller
        // taps anything on it.
        waitFor { textView(single.window.decorView, "Add money") }
        return single
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): FragmentActivity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent).setup().get()

    private fun tap(view: View) {
        var v: View? = view
        // Climbs from the view to the nearest ancestor with a click listener, since a label is
        // often inside a clickable container. The !! fails the test if none has one.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /**
     * Collects every EditText depth first in child order. claim relies on this order to match
     * characters to fields.
     */
    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun textView(view: View, text: String): TextView? = when {
        // Only shown views match, so hidden copies of a label elsewhere in the tree are skipped.
        // The first match in depth-first order wins.
        view is TextView && view.text?.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
