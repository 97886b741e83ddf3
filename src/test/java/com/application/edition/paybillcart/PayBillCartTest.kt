package com.application.edition.paybillcart

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.application.edition.promo.base.GenericOfferWallFragment
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.signIn
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import standin.CartRoutes

/**
 * Paying a dining bill (edition://pay_cart): the amount typed in the cart goes to the server stand-in, which
 * computes the bill; its offer wall (the cart's "View offers" row) lists the restaurant's offers, and the one
 * applied lowers what is left to pay on the cart's next fetch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class PayBillCartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun offerLowersTheBill() {
        val userId = signIn("9800034411").user!!.id
        val single = openCart()
        val cart = waitFor { single.supportFragmentManager.fragments.filterIsInstance<PayBillCartFragment>().firstOrNull() }
        waitFor { editText(cart.requireView()) }.setText("1200")
        // The amount field's snippet has no button text, so it shows no button.
        assertEquals(View.GONE, cart.requireView().findViewById<View>(R.id.rightButton).visibility)
        cart.requireView().findViewById<ZButtonWithLoader>(R.id.proceed_button).performClick()
        waitFor { textView(cart.requireView(), "₹1,200") }
        // The amount row keeps the bill just entered, now shown rather than edited.
        assertEquals("1200", editText(cart.requireView())?.text?.toString())

        tap(waitFor { textView(cart.requireView(), "View offers") })
        val wallIntent = shadowOf(single).nextStartedActivityForResult
        val wallActivity = Robolectric.buildActivity(SingleActivity::class.java, wallIntent.intent).setup().get()
        val wall = waitFor { wallActivity.supportFragmentManager.fragments.filterIsInstance<GenericOfferWallFragment>().firstOrNull() }
        waitFor { textView(wall.requireView(), "Saves ₹120 on this bill") }
        // An offer's title names no colour and is drawn in the view's own.
        assertNotEquals(0, Color.alpha(textView(wall.requireView(), "Flat 10% off")!!.currentTextColor))
        tap(textView(wall.requireView(), "Apply")!!)
        val result = shadowOf(wallActivity)
        shadowOf(single).receiveResult(wallIntent.intent, result.resultCode, result.resultIntent)

        waitFor { textView(cart.requireView(), "₹1,080") }
        assertEquals(listOf("FLAT10"), CartRoutes.payCartOf(userId, "101")?.promoCodes)
    }

    @Test
    fun offerWallDeliveredToTheCartsOwnActivityShowsItsOffers() {
        signIn("9800034413")
        val controller = openCartController()
        val single = controller.get()
        val cart = waitFor { single.supportFragmentManager.fragments.filterIsInstance<PayBillCartFragment>().firstOrNull() }
        waitFor { editText(cart.requireView()) }.setText("1200")
        cart.requireView().findViewById<ZButtonWithLoader>(R.id.proceed_button).performClick()
        waitFor { textView(cart.requireView(), "₹1,200") }

        // SingleActivity is singleTop and the cart's own SingleActivity is on top, so Android (12 and up)
        // hands the wall's intent to it through onNewIntent instead of creating a second one.
        tap(waitFor { textView(cart.requireView(), "View offers") })
        controller.newIntent(shadowOf(single).nextStartedActivityForResult.intent)
        val wall = waitFor { single.supportFragmentManager.fragments.filterIsInstance<GenericOfferWallFragment>().firstOrNull() }
        waitFor { textView(wall.requireView(), "Saves ₹120 on this bill") }
        assertFalse(single.isFinishing)
    }

    @Test
    fun emptyAmountCannotProceed() {
        signIn("9800034412")
        val single = openCart()
        val cart = waitFor { single.supportFragmentManager.fragments.filterIsInstance<PayBillCartFragment>().firstOrNull() }
        val field = waitFor { editText(cart.requireView()) }
        field.setText("500")
        field.setText("")
        assertFalse(cart.requireView().findViewById<ZButtonWithLoader>(R.id.proceed_button).button!!.isEnabled)
    }

    private fun openCart(): SingleActivity = openCartController().get()

    private fun openCartController(): ActivityController<SingleActivity> {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("edition://pay_cart?cart_type=DINING_PAY&primary_entity_id=101"))
            .setClass(app, SingleActivity::class.java)
        return Robolectric.buildActivity(SingleActivity::class.java, link).setup()
    }

    private fun tap(view: View) {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    private fun editText(view: View): EditText? = when (view) {
        is EditText -> view.takeIf { it.isShown }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
        else -> null
    }

    private fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.text?.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
