package payments.zomato.paymentkit

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.application.edition.login.ShownViews.scrollListsToEnd
import com.application.edition.paybillcart.PayBillCartFragment
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.zomato.library.paymentskit.utils.PaymentTokenHelper
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.lib.snippets.GenericCartButton
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import payments.zomato.paymentkit.banksv2.BankOptionsActivity
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentsOptionsActivityV5

/** The steps the payment kit's tests share: a dining bill's cart, ready to pay, and reading and tapping screens. */
object PaymentSteps {

    /**
     * Signs in through the stand-in's OTP as a fresh start of the app would find it: no payments token kept from
     * the user of an earlier test in this process (the kit fetches one for the new user on its first call).
     */
    fun signIn(phone: String): String {
        forgetPaymentsToken()
        return StandInSession.signIn(phone).user!!.id
    }

    /** No payments token kept, as a fresh start of the app has none (an earlier test's user's session is still open). */
    fun forgetPaymentsToken() {
        PaymentTokenHelper.token = ""
        PaymentTokenHelper.tokenTtlMillis = null
    }

    class Cart(val activity: SingleActivity, val fragment: PayBillCartFragment, val button: GenericCartButton)

    /** Opens the pay-bill cart of restaurant 101 as its link does, enters [amount] and waits for its pay button. */
    fun openCart(amount: String): Cart {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("edition://pay_cart?cart_type=DINING_PAY&primary_entity_id=101"))
            .setClass(app, SingleActivity::class.java)
        val single = Robolectric.buildActivity(SingleActivity::class.java, link).setup().get()
        val cart = waitFor { single.supportFragmentManager.fragments.filterIsInstance<PayBillCartFragment>().firstOrNull() }
        waitFor { editText(cart.requireView()) }.setText(amount)
        cart.requireView().findViewById<ZButtonWithLoader>(R.id.proceed_button).performClick()
        val button = waitFor(100) { cart.getCartButton()?.takeIf { it.isShown && texts(it).any { t -> t.startsWith("Pay ") } } }
        return Cart(single, cart, button)
    }

    /** On the methods page [pageIntent] opens, picks [bank] from the list of the [group] row; the page, finished with the pick. */
    fun pickBank(pageIntent: Intent, group: String, bank: String): PaymentsOptionsActivityV5 {
        val page = Robolectric.buildActivity(PaymentsOptionsActivityV5::class.java, pageIntent).setup().get()
        // The bank rows are the last ones, below the fold.
        tap(waitFor(100) { scrollListsToEnd(page.window.decorView); textView(page.window.decorView, group) })
        val listIntent = waitFor { shadowOf(page).nextStartedActivityForResult }.intent
        val list = Robolectric.buildActivity(BankOptionsActivity::class.java, listIntent).setup().get()
        tap(waitFor(100) { textView(list.window.decorView, bank) })
        waitFor { list.isFinishing.takeIf { it } }
        shadowOf(page).receiveResult(listIntent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        waitFor(100) { page.isFinishing.takeIf { it } }
        return page
    }

    fun tap(view: View) {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.text?.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /** The texts a screen shows, in order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun editText(view: View): EditText? = when (view) {
        is EditText -> view.takeIf { it.isShown }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
        else -> null
    }
}
