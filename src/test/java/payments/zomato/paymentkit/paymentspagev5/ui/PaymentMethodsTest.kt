package payments.zomato.paymentkit.paymentspagev5.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.application.edition.paybillcart.PayBillCartFragment
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.signIn
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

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
        signIn("9800035501")
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("edition://pay_cart?cart_type=DINING_PAY&primary_entity_id=101"))
            .setClass(app, SingleActivity::class.java)
        val single = Robolectric.buildActivity(SingleActivity::class.java, link).setup().get()
        val cart = waitFor { single.supportFragmentManager.fragments.filterIsInstance<PayBillCartFragment>().firstOrNull() }
        waitFor { editText(cart.requireView()) }.setText("1200")
        cart.requireView().findViewById<ZButtonWithLoader>(R.id.proceed_button).performClick()
        val button = waitFor { cart.getCartButton()?.takeIf { it.isShown } }
        println("[test] cart button shown; texts=" + texts(button))
        waitFor(100) { texts(button).takeIf { t -> t.any { it.contains("Add") || it.contains("HDFC") } } }
        println("[test] after default: " + texts(button))
        button.viewHolder.paymentContainer.performClick()
        val started = waitFor { shadowOf(single).nextStartedActivityForResult }
        println("[test] started " + started.intent.component)
        val page = Robolectric.buildActivity(PaymentsOptionsActivityV5::class.java, started.intent).setup().get()
        try { waitFor(100) { texts(page.window.decorView).takeIf { it.contains("HDFC Bank Visa") } } } catch (e: AssertionError) { println("[test] page texts: " + texts(page.window.decorView) + " frags=" + page.supportFragmentManager.fragments) }
        println("[test] page: " + texts(page.window.decorView))
        tap(textView(page.window.decorView, "ICICI Bank Mastercard")!!)
        val picked = shadowOf(page)
        println("[test] finishing=" + page.isFinishing + " code=" + picked.resultCode + " extras=" + picked.resultIntent?.extras?.keySet())
        shadowOf(single).receiveResult(started.intent, picked.resultCode, picked.resultIntent)
        waitFor(100) { texts(button).takeIf { t -> t.contains("ICICI Bank Mastercard") } }
        println("[test] cart now: " + texts(button))
    }

    private fun rvs(view: View): List<String> = when (view) {
        is androidx.recyclerview.widget.RecyclerView -> listOf("rv shown=${view.isShown} h=${view.height} w=${view.width} children=${view.childCount} items=${view.adapter?.itemCount} vis=${view.visibility}")
        is ViewGroup -> (0 until view.childCount).flatMap { rvs(view.getChildAt(it)) } + listOf("${view.javaClass.simpleName}:${view.visibility}:${view.height}")
        else -> emptyList()
    }

    private fun dump(view: View, depth: Int = 0): String = "  ".repeat(depth) + view.javaClass.simpleName + " vis=" + view.visibility + " h=" + view.height +
        ((view as? TextView)?.let { " '" + it.text + "'" } ?: "") + "\n" +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { dump(g.getChildAt(it), depth + 1) } } ?: "")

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

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun editText(view: View): EditText? = when (view) {
        is EditText -> view.takeIf { it.isShown }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
        else -> null
    }
}
