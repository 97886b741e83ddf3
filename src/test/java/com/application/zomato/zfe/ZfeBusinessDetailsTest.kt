/*
 * Follows the cart into the ZFE sheet through the views a user would touch: sign in, open the
 * pay-cart link in SingleActivity, type an amount into the first shown EditText, press proceed,
 * then tap the text "Business details". The sheet is found by its fragment tag and checked by its
 * heading, which carries the amount typed. Pressing its button must then leave the tag with no
 * fragment. The view-tree helpers search depth-first and return the first shown match, and waitFor
 * repeats each lookup until it gives a non-null value.
 */
package com.application.zomato.zfe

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
import org.robolectric.annotation.Config

/**
 * The business-details sheet of the ZFE kit (action open_zfe_business_details), opened from the pay-bill cart's
 * "Business details" row (edition://pay_cart): the sheet loads its form from the stand-in for the bill entered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ZfeBusinessDetailsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun cartRowOpensTheBusinessDetailsSheet() {
        signIn("9800034421")
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("edition://pay_cart?cart_type=DINING_PAY&primary_entity_id=101"))
            .setClass(app, SingleActivity::class.java)
        val single = Robolectric.buildActivity(SingleActivity::class.java, link).setup().get()
        val cart = waitFor { single.supportFragmentManager.fragments.filterIsInstance<PayBillCartFragment>().firstOrNull() }
        // The 1200 typed here comes back in the sheet's heading as ₹1,200.
        waitFor { editText(cart.requireView()) }.setText("1200")
        cart.requireView().findViewById<ZButtonWithLoader>(R.id.proceed_button).performClick()
        // The row's text view need not carry the click listener itself, so tap climbs to the
        // nearest ancestor that does.
        tap(waitFor { textView(cart.requireView(), "Business details") })

        val sheet = waitFor { single.supportFragmentManager.findFragmentByTag("ZFEFormBottomSheet") as? ZFEFormBottomSheet }
        waitFor { sheet.view?.let { textView(it, "GST invoice for your ₹1,200 bill at Saffron Courtyard") } }
        // The sheet's button runs the form's own action (dismiss_page) and closes it.
        val done = sheet.getActionButton()
        assertEquals("Done", done.text.toString())
        done.performClick()
        // Unit.takeIf turns "no fragment under the tag" into a non-null value, so this waits until
        // the sheet has been removed.
        waitFor { Unit.takeIf { single.supportFragmentManager.findFragmentByTag("ZFEFormBottomSheet") == null } }
    }

    private fun tap(view: View) {
        var v: View? = view
        // Stops at the first view that has a click listener; if none is found up to the root, v is
        // null and the !! below throws.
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
