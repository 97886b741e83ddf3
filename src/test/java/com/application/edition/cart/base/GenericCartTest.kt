package com.application.edition.cart.base

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.application.edition.network.NetworkUtils2
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.signIn
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.deeplink.DeeplinkActivity
import com.application.zomato.eduikit.ncv.NoContentView
import com.quavaren.snippetregistrykt.protos.CartCheckoutRequest
import com.quavaren.snippetregistrykt.protos.GenericCartRequest
import com.zomato.commons.network.Resource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's generic cart from an outside link (edition://cart, through DeeplinkActivity): the server
 * stand-in prices the tickets of the linked experience; an unknown one gets the cart's error state, and
 * checking out a cart with nothing in it is an error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class GenericCartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Runs once for the whole class, so all three tests share one StandInSession.
            StandInSession.start()
        }
    }

    @Test
    fun cartPricesTheTickets() {
        signIn("9800034431")
        val cart = openCart("pottery")
        // textView yields null until a shown TextView holds exactly this text, so each line waits
        // for its own text.
        waitFor { textView(cart.requireView(), "₹945") }
        waitFor { textView(cart.requireView(), "1 × ₹900") }
    }

    @Test
    fun unknownEntityShowsTheError() {
        signIn("9800034432")
        val cart = openCart("no_such_place")
        // An unknown primary_entity_id is reported through ncvFlow's TypeError state, not through
        // shown text.
        waitFor { cart.viewModel.ncvFlow.value is NoContentView.NCVState.TypeError }
    }

    @Test
    fun checkoutOfAnEmptyCartIsAnError() {
        signIn("9800034433")
        // Skips the screen: the repository is built on the app's network service, so only the
        // server's answer to checkout is tested.
        val repository = CartRepository(NetworkUtils2.createService(CartService::class.java))
        val request = CartCheckoutRequest(cart_request = GenericCartRequest(cart_type = "EXPERIENCE", primary_entity_id = "pottery"))
        // placeOrder suspends, so runBlocking waits for its Resource. The request names an entity
        // but no items, and ERROR is expected.
        val result = runBlocking { repository.placeOrder("EXPERIENCE", request) }
        assertEquals(Resource.Status.ERROR, result.status)
    }

    /** Hands the link to the app the way a browser does and builds the screen it routes to. */
    private fun openCart(id: String): GenericCartFragment {
        val app = RuntimeEnvironment.getApplication()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("edition://cart?cart_type=EXPERIENCE&primary_entity_id=$id"))
        // resolveActivity finds whatever activity claims this link. Setting the class name makes
        // the intent explicit for Robolectric.buildActivity, and the !! fails the test if nothing
        // claims it.
        val target = app.packageManager.resolveActivity(view, 0)!!.activityInfo
        view.setClassName(target.packageName, target.name)
        val deeplink = Robolectric.buildActivity(DeeplinkActivity::class.java, view).setup().get()
        // The sequence drains nextStartedActivity until it yields null and keeps the first intent
        // aimed at SingleActivity, skipping any other activity started first.
        val routed = waitFor {
            generateSequence { shadowOf(deeplink).nextStartedActivity }.firstOrNull { it.component?.className == SingleActivity::class.java.name }
        }
        val single = Robolectric.buildActivity(SingleActivity::class.java, routed).setup().get()
        // The fragment is added after setup, so it is looked up by type inside waitFor.
        return waitFor { single.supportFragmentManager.fragments.filterIsInstance<GenericCartFragment>().firstOrNull() }
    }

    private fun textView(view: View, text: String): TextView? = when {
        // isShown needs the view and all its ancestors visible, so text in hidden parts never
        // matches.
        view is TextView && view.text?.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
