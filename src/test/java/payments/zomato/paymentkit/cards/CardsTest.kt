package payments.zomato.paymentkit.cards

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.application.edition.login.ui.activity.LoginActivity
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.MainActivity
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.requestOtp
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.profile.SideMenu
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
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
import payments.zomato.paymentkit.PaymentSteps.forgetPaymentsToken
import payments.zomato.paymentkit.PaymentSteps.openCart
import payments.zomato.paymentkit.PaymentSteps.signIn
import payments.zomato.paymentkit.PaymentSteps.tap
import payments.zomato.paymentkit.PaymentSteps.textView
import payments.zomato.paymentkit.PaymentSteps.texts
import payments.zomato.paymentkit.cards.addcard.ZomatoAddCardActivity
import payments.zomato.paymentkit.cards.editcard.ZomatoRenameCardActivity
import payments.zomato.paymentkit.common.PaymentsFragmentContainerActivity
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentsOptionsActivityV5
import standin.LoginRoutes
import standin.PaymentsData
import standin.StandInServer

/**
 * Saved cards on the payment settings page the side menu opens for a signed-in user (dt_open_payment_settings,
 * the kit's manage page): a card added through the card form and a card removed both show on the page's
 * next fetch and in the user's methods on the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class CardsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Started once for the whole class, before any test signs in; every test below relies
            // on this running server.
            StandInSession.start()
        }
    }

    @Test
    fun savedCardIsRemoved() {
        val userId = signIn("9800035601")
        val page = openSettings()
        // textView searches depth first and returns the first shown match, so this taps the
        // topmost card's Remove; the next line shows that this is HDFC Bank Visa.
        tap(textView(page.window.decorView, "Remove")!!)
        // takeIf gives null while the old list is still shown; the check passes only after the
        // page has dropped HDFC and still lists ICICI.
        waitFor(100) { texts(page.window.decorView).takeIf { "ICICI Bank Mastercard" in it && "HDFC Bank Visa" !in it } }
        assertEquals(listOf(5002L, 5003L), PaymentsData.methodsOf(userId).cards.map { it.card_id })
    }

    @Test
    fun cardAddedThroughTheCardForm() {
        val userId = signIn("9800035602")
        val page = openSettings()
        tap(textView(page.window.decorView, "Add new card")!!)
        val formIntent = waitFor { shadowOf(page).nextStartedActivityForResult }.intent
        val form = Robolectric.buildActivity(ZomatoAddCardActivity::class.java, formIntent).setup().get()
        waitFor(100) { textView(form.window.decorView, "Add new card") }
        form.findViewById<EditText>(R.id.add_card_name).setText("Asha Rao")
        form.findViewById<EditText>(R.id.add_card_expiry).setText("12/30")
        form.findViewById<EditText>(R.id.add_card_cvv).setText("123")
        // A number that fails the form's Luhn check is not sent.
        form.findViewById<EditText>(R.id.add_card_number).setText("4111 1111 1111 1112")
        // The form refuses this number before anything is submitted; it differs from the valid
        // number only in its last digit, so only the checksum decides.
        assertFalse(form.hasValidInput())
        form.findViewById<EditText>(R.id.add_card_number).setText("4111 1111 1111 1111")
        // The click goes to the inner button that the loader button holds.
        form.findViewById<ZButtonWithLoader>(R.id.add_card_submit).button!!.performClick()
        waitFor(100) { form.isFinishing.takeIf { it } }
        // Only this result tells the page about the new card; after it the page shows the card as
        // •••• 1111.
        shadowOf(page).receiveResult(formIntent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        waitFor(100) { textView(page.window.decorView, "•••• 1111") }
        // The new card is added after the user's three saved cards and keeps their order.
        assertEquals(listOf("4242", "4444", "1234", "1111"), PaymentsData.methodsOf(userId).cards.map { it.last_four_digits })
    }

    @Test
    fun savedCardIsRenamed() {
        val userId = signIn("9800035603")
        val page = openSettings()
        tap(textView(page.window.decorView, "Rename")!!)
        val renameIntent = waitFor { shadowOf(page).nextStartedActivityForResult }.intent
        val rename = Robolectric.buildActivity(ZomatoRenameCardActivity::class.java, renameIntent).setup().get()
        // The rename form opens filled with the current name of the card that was tapped.
        assertEquals("HDFC Bank Visa", rename.nicknameField.editText.text.toString())
        // An empty name is not sent.
        rename.nicknameField.editText.setText("")
        rename.submitButton.button!!.performClick()
        // The expected text comes from the same string resource, so the check does not depend on
        // the wording or the locale.
        assertEquals(rename.getString(R.string.renamedcard_name_empty_error), ShadowToast.getTextOfLatestToast())
        rename.nicknameField.editText.setText("Travel card")
        rename.submitButton.button!!.performClick()
        waitFor(100) { rename.isFinishing.takeIf { it } }
        shadowOf(page).receiveResult(renameIntent, shadowOf(rename).resultCode, shadowOf(rename).resultIntent)
        waitFor(100) { textView(page.window.decorView, "Travel card") }
        // Only the first card's name changes; the other two names and the order stay as they were.
        assertEquals(listOf("Travel card", "ICICI Bank Mastercard", "Axis Bank RuPay"), PaymentsData.methodsOf(userId).cards.map { it.card_name })
    }

    @Test
    fun savedCardAsksForItsCvv() {
        val userId = signIn("9800035604")
        val cart = openCart("600")
        cart.button.viewHolder.paymentContainer.performClick()
        val started = waitFor { shadowOf(cart.activity).nextStartedActivityForResult }
        val page = Robolectric.buildActivity(PaymentsOptionsActivityV5::class.java, started.intent).setup().get()
        // Tapping a saved card here does not return to the cart; it starts the CVV form that the
        // next line waits for.
        tap(waitFor(100) { textView(page.window.decorView, "Axis Bank RuPay") })
        val cvvIntent = waitFor { shadowOf(page).nextStartedActivityForResult }.intent
        val form = Robolectric.buildActivity(PaymentsFragmentContainerActivity::class.java, cvvIntent).setup().get()
        val cvv = waitFor(100) { form.findViewById<EditText>(R.id.enter_cvv) }
        val proceed = form.findViewById<ZButtonWithLoader>(R.id.submit)
        // A CVV shorter than the card's keeps the form's Proceed off.
        cvv.setText("12")
        // Draining the main looper runs any posted state change first, so Proceed is seen as off
        // after the short CVV and not merely before an update.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(proceed.button!!.isEnabled)
        cvv.setText("123")
        waitFor(100) { proceed.button?.takeIf { it.isEnabled } }.performClick()
        waitFor(100) { form.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        assertEquals(setOf(5003L), PaymentsData.methodsOf(userId).recached)
    }

    @Test
    fun theNextUserSeesOnlyTheirOwnCards() {
        // Clears the token by hand because this sign-in goes through the login screen and not
        // through PaymentSteps.signIn.
        forgetPaymentsToken()
        signInOnLoginScreen("9800035605")
        val first = openSettings()
        tap(textView(first.window.decorView, "Remove")!!)
        waitFor(100) { texts(first.window.decorView).takeIf { "ICICI Bank Mastercard" in it && "HDFC Bank Visa" !in it } }
        // The side menu's Log out starts LoginActivity, which shows the first user really left.
        assertEquals(LoginActivity::class.java.name, SideMenu.tap("Log out").component?.className)
        // The payments token fetched for the first user is still kept; the stand-in refuses it after the logout.
        val userId = signInOnLoginScreen("9800035606")
        val page = openSettings()
        // The first user's removal of HDFC Bank Visa does not reach the second user, who still
        // sees it.
        waitFor(100) { textView(page.window.decorView, "HDFC Bank Visa") }
        assertEquals(listOf(5001L, 5002L, 5003L), PaymentsData.methodsOf(userId).cards.map { it.card_id })
    }

    @Test
    fun cardFormSaysCardsCannotBeAddedWhenItsCardTypesAreRefused() {
        signIn("9800035609")
        val page = openSettings()
        // Logged out with the page open: the stand-in refuses the kit's payments token and a new one, so the form can't get the card types it takes.
        assertEquals(LoginActivity::class.java.name, SideMenu.tap("Log out").component?.className)
        tap(textView(page.window.decorView, "Add new card")!!)
        val formIntent = waitFor { shadowOf(page).nextStartedActivityForResult }.intent
        val form = Robolectric.buildActivity(ZomatoAddCardActivity::class.java, formIntent).setup().get()
        val unavailable = form.getString(R.string.payments_add_card_unavailable)
        // The form reports with a toast that it can't take cards, since the card types it needs
        // were refused.
        waitFor(100) { ShadowToast.getTextOfLatestToast()?.takeIf { it == unavailable } }
        val submit = form.findViewById<ZButtonWithLoader>(R.id.add_card_submit)
        assertEquals(View.GONE, submit.findViewById<View>(R.id.progressBar).visibility)
        // After the failure the form is neither left loading nor open to a submit.
        assertFalse(submit.button!!.isEnabled)
    }

    /** Signs in as a user does from the launcher, so the sign-in's payments token fetch runs. */
    private fun signInOnLoginScreen(phone: String): String {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // When nobody is signed in, MainActivity starts the login screen; that start is read from
        // MainActivity's recorded intents.
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        requestOtp(login, phone).binding!!.otpInput.setText(LoginRoutes.pendingOtp(phone)!!)
        waitFor { login.isFinishing.takeIf { it } }
        shadowOf(login).nextStartedActivity // the home screen it opens, so that a later tap's own start is read
        // The request carries nothing but the token the app saved under ed_auth_token, so
        // LoginRoutes.userFor can tell which user is signed in.
        val sent = StandInServer.Request("GET", "", emptyMap(), mapOf("x-access-token" to BasePreferencesManager.getString("ed_auth_token", "")), ByteArray(0))
        return LoginRoutes.userFor(sent)!!.id
    }

    private fun openSettings(): PaymentsOptionsActivityV5 {
        val page = Robolectric.buildActivity(PaymentsOptionsActivityV5::class.java, SideMenu.tap("Payment settings")).setup().get()
        // "Add new card" showing is taken as the sign that the page has finished loading.
        waitFor(100) { textView(page.window.decorView, "Add new card") }
        return page
    }
}
