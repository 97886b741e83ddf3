package com.application.edition.login

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import com.application.edition.login.ShownViews.clickableWithText
import com.application.edition.login.ui.activity.LoginActivity
import com.application.edition.login.ui.activity.LoginBottomSheetActivity
import com.application.edition.login.ui.fragment.CountrySelectorFragment
import com.application.edition.login.ui.fragment.LoginBottomSheetFragment
import com.application.edition.login.ui.fragment.LoginFragment
import com.application.edition.login.ui.fragment.OTPFragment
import com.application.edition.login.ui.views.CountryView
import com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetDataType1
import com.application.zomato.gooutandroid.MainActivity
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.requestOtp
import com.application.zomato.gooutandroid.StandInSession.signInThroughSheet
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.deeplink.DeeplinkActivity
import com.application.zomato.gooutandroid.deeplink.getDeeplinkUri
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import com.application.zomato.gooutandroid.profile.ProfileFragment
import com.application.zomato.gooutandroid.userDetails.UserDetailsFetcherHelper
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.zomato.commons.helpers.BasePreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast
import signinhost.AccountAppConsentActivity
import signinhost.AccountAppProvider
import standin.LoginRoutes
import standin.StandInServer

/** The login screen's jobs besides the plain sign-in StartTest runs, each from the launcher. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {

    /**
     * The server starts once, before any test in the class, and all tests share it; each test
     * signs in with its own phone number.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun continueWithNoNumberThenWithOneReachesTheOtpStep() {
        val login = loginScreen()
        // The number field is still empty, so Send OTP only shows the toast and goes no further.
        loginFragment(login).binding!!.btnSendOTP.button!!.performClick()
        assertEquals("Enter no.", ShadowToast.getTextOfLatestToast())

        val phone = "9811122233"
        // requestOtp types the number, sends it and returns the OTP step's fragment.
        val otp = requestOtp(login, phone)
        // The helper text is the default code +91, a space, then the number.
        assertEquals("+91 $phone", otp.binding!!.helperText.text.toString())
        assertNotNull(LoginRoutes.pendingOtp(phone))
    }

    @Test
    fun anotherCountryChangesTheCodeAndTheOtpRequest() {
        val login = loginScreen()
        val fragment = loginFragment(login)
        // Tapping the code opens the country picker as a child fragment of the login fragment.
        fragment.binding!!.countrycodeBackground.performClick()
        val picker = waitFor { fragment.childFragmentManager.fragments.filterIsInstance<CountrySelectorFragment>().firstOrNull() }
        // The stand-in's countries (stubs/standin-data/login/countries.json); the user taps the UK's row.
        val rows = picker.binding!!.recyclerView
        // Only rows the RecyclerView has laid out are searched, so the UK row must be among the
        // attached children.
        val uk = waitFor(50) {
            (0 until rows.childCount).map { rows.getChildAt(it) }.filterIsInstance<CountryView>()
                .firstOrNull { it.country?.mCountryName == "United Kingdom" }
        }
        uk.performClick()
        // takeIf keeps waiting while the code still reads +91; once it changes, it must read +44.
        assertEquals("+44", waitFor { fragment.binding!!.tvIsdCode.text.toString().takeIf { it != "+91" } })

        val phone = "7700900123"
        requestOtp(login, phone)
        // The OTP was issued for the number under the picked country's code.
        assertNotNull(LoginRoutes.pendingOtp(phone, "44"))
        // The same number under +91 has no pending code, so the request was sent with the picked
        // code and not with the default.
        assertNull(LoginRoutes.pendingOtp(phone, "91"))
    }

    @Test
    fun theCodesSmsFillsTheOtpFieldAndSignsIn() {
        val login = loginScreen()
        val phone = "9822233344"
        val otp = requestOtp(login, phone)

        // What Play services' SMS Retriever broadcasts once the stand-in's SMS arrives.
        val sms = Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, LoginRoutes.pendingSms(phone))
        val code = LoginRoutes.pendingOtp(phone)
        // (Robolectric delivers to a receiver registered with a permission only what is sent with it.)
        login.sendBroadcast(sms, SmsRetriever.SEND_PERMISSION)
        // Runs the main looper's pending work, so the receiver fills the field before the
        // assertions read it.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(code, otp.binding!!.otpInput.text.toString())
        // otpSource records that the code came from the SMS and was not typed.
        assertEquals("autofill", otp.otpSource)
        // The filled code completes sign-in, and the login activity finishes.
        waitFor { login.isFinishing.takeIf { it } }
        assertEquals(phone, LoginRoutes.userFor(sentWithStoredToken())?.phone_number)
        // The after-login work ends with the user's details fetched (billing details) and saved.
        waitFor { UserDetailsFetcherHelper.loadCachedUserData()?.takeIf { it.phone_number == phone } }
    }

    @Test
    @Config(qualifiers = "xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theOtpStepOpenedAgainDrawsTheSameBoxes() {
        // The user asks for an OTP, then (another login screen) asks again; each time types two digits.
        val first = drawnOtpField(requestOtp(loginScreen(), "9833344401"))
        // A second login screen and a different number, so nothing is reused from the first
        // drawing.
        val second = drawnOtpField(requestOtp(loginScreen(), "9833344402"))
        // Comparing painted pixel counts first gives a readable mismatch; sameAs then requires
        // every pixel to match.
        assertEquals(paintedPixels(first), paintedPixels(second))
        assertTrue(first.sameAs(second))
    }

    @Test
    fun aLinkThatRequiresLoginOpensOnceSignedInThroughTheSheet() {
        // A guest (the start's skip) follows an outside link to the profile that asks for a session.
        val app = RuntimeEnvironment.getApplication()
        // requires_login=1 marks the link as one that needs a session.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("edition://side_menu?requires_login=1"))
        // Looks up the activity that declares a filter for this link and makes the intent explicit
        // for it, as the system would when routing the link.
        val target = app.packageManager.resolveActivity(view, 0)!!.activityInfo
        view.setClassName(target.packageName, target.name)
        Robolectric.buildActivity(DeeplinkActivity::class.java, view).setup()
        // Waits for a started intent aimed at SingleActivity; takeIf skips any other started
        // activity.
        val routed = waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == SingleActivity::class.java.name } }
        val single = Robolectric.buildActivity(SingleActivity::class.java, routed).setup().get()

        // The link waits for the login sheet's answer.
        val forResult = shadowOf(single).nextStartedActivityForResult
        assertEquals(LoginBottomSheetActivity::class.java.name, forResult.intent.component?.className)
        // signInThroughSheet returns the sheet's host activity after signing in with the number,
        // and its result code is checked next.
        val sheetHost = signInThroughSheet(forResult.intent, "9855566677")
        assertEquals(Activity.RESULT_OK, shadowOf(sheetHost).resultCode)

        // Hands the sheet's result code and intent to SingleActivity as the answer to its request,
        // which lets the link go on to the profile.
        shadowOf(single).receiveResult(forResult.intent, shadowOf(sheetHost).resultCode, shadowOf(sheetHost).resultIntent)
        waitFor { single.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull() }
        // The session now stored belongs to the number signed in through the sheet.
        assertEquals("9855566677", LoginRoutes.userFor(sentWithStoredToken())?.phone_number)
    }

    @Test
    fun aRowThatRequiresLoginOpensOnceAGuestSignsIn() {
        val (home, forResult) = aGuestTapsARowThatRequiresLogin()
        val sheetHost = signInThroughSheet(forResult.intent, "9866677788")
        // The home activity gets the sheet's answer in the same way the link's SingleActivity did.
        shadowOf(home).receiveResult(forResult.intent, shadowOf(sheetHost).resultCode, shadowOf(sheetHost).resultIntent)
        // The row's own action goes on: its details page.
        val routed = waitFor { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == SingleActivity::class.java.name } }
        // getDeeplinkUri reads the link that the started intent carries; it must be the tapped
        // row's details link.
        assertEquals("edition://experience?id=late_show", routed.getDeeplinkUri().toString())
    }

    @Test
    fun theSheetRefusesAnEmptyNumberAndStillTakesOne() {
        val (_, forResult) = aGuestTapsARowThatRequiresLogin()
        // Here the sheet is driven by hand rather than through signInThroughSheet, to tap its
        // button with the field still empty.
        val sheetHost = Robolectric.buildActivity(LoginBottomSheetActivity::class.java, forResult.intent).setup().get()
        val sheet = waitFor { sheetHost.supportFragmentManager.fragments.filterIsInstance<LoginBottomSheetFragment>().firstOrNull() }
        sheet.binding.button.button!!.performClick()
        // waitFor is used because the toast may show only after the looper runs.
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Enter no." } }

        val phone = "9866677700"
        sheet.binding.etPhone.setText(phone)
        sheet.binding.button.button!!.performClick()
        waitFor { sheetHost.supportFragmentManager.fragments.filterIsInstance<OTPFragment>().firstOrNull() }
        assertNotNull(LoginRoutes.pendingOtp(phone))
    }

    @Test
    fun anotherAppsAccountIsRefusedAndPhoneSignInStaysOpen() {
        // The other app installed: its provider offers its account, its consent screen (a stand-in) refuses.
        val app = RuntimeEnvironment.getApplication()
        // Registers the account provider under this authority, so the login screen finds the other
        // app's account.
        Robolectric.setupContentProvider(AccountAppProvider::class.java, "com.application.zomato.ZomatoDataContentProvider")
        val consentScreen = ComponentName(app, AccountAppConsentActivity::class.java)
        shadowOf(app.packageManager).addActivityIfNotPresent(consentScreen)
        // Implicit intents resolve only to activities whose filter has the DEFAULT category, so
        // the filter needs it for the consent action to reach this screen.
        shadowOf(app.packageManager).addIntentFilterForActivity(consentScreen,
            IntentFilter("com.application.zomato.loginConsent").apply { addCategory(Intent.CATEGORY_DEFAULT) })

        val login = loginScreen()
        val fragment = loginFragment(login)
        // With the provider in place, the button for signing in with the other app is shown.
        assertEquals(View.VISIBLE, fragment.binding!!.loginWithZomato.visibility)
        fragment.binding!!.loginWithZomato.performClick()
        // The tap starts the consent screen for a result, by action rather than by class.
        val forResult = shadowOf(login).nextStartedActivityForResult
        assertEquals("com.application.zomato.loginConsent", forResult.intent.action)
        // The consent screen is built from a copy of the request; its result, a refusal, is then
        // returned to the login screen.
        val consent = Robolectric.buildActivity(AccountAppConsentActivity::class.java, Intent(forResult.intent)).setup().get()
        shadowOf(login).receiveResult(forResult.intent, shadowOf(consent).resultCode, shadowOf(consent).resultIntent)

        // The code's path for a refusal: the options come back, the loader goes, nobody is signed in.
        assertEquals(View.VISIBLE, fragment.binding!!.loginOptionsContainer.visibility)
        assertEquals(View.GONE, fragment.binding!!.progressLoader.visibility)
        // Nothing was stored as the auth token, so no session began.
        assertEquals("", BasePreferencesManager.getString("ed_auth_token", ""))
        // Phone sign-in is still open.
        requestOtp(login, "9877788899")
    }

    /** A guest (Skip on the login screen) at home taps a row whose action asks for a session (dt_auth_action). */
    private fun aGuestTapsARowThatRequiresLogin(): Pair<HomeActivity, ShadowActivity.IntentForResult> {
        val login = loginScreen()
        // Skipping sign-in makes the user a guest, and the login screen starts home.
        loginFragment(login).binding!!.skipLogin.performClick()
        val homeIntent = waitFor { shadowOf(login).nextStartedActivity }
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        val list = waitFor { home.supportFragmentManager.fragments.filterIsInstance<HomeListFragment>().firstOrNull() }
        // indexOfFirst gives -1 until the list holds an image-text row, and takeIf turns that into
        // null so waitFor keeps waiting.
        val rowAt = waitFor { list.adapter.items.indexOfFirst { it is EdImageTextSnippetDataType1 }.takeIf { it >= 0 } }
        // Scrolls to just past the first such row, so the list lays out the rows around it before
        // they are searched by text.
        list.binding!!.recyclerView.scrollToPosition(rowAt + 1)
        // The row is found among the shown views by its text and clicked.
        waitFor { clickableWithText(home.window.decorView, "Stand-up: Late show") }.performClick()

        // For a guest, the row's action first opens the login sheet for a result instead of its
        // own page.
        val forResult = shadowOf(home).nextStartedActivityForResult
        assertEquals(LoginBottomSheetActivity::class.java.name, forResult.intent.component?.className)
        return home to forResult
    }

    /** What the OTP step's field shows once the user has typed two digits. */
    private fun drawnOtpField(otp: OTPFragment): Bitmap {
        val field = otp.binding!!.otpInput
        // Two digits, as in the existing comment for this test, typed straight into the field.
        field.setText("12")
        // Runs pending main-looper work so the field is laid out and up to date before it is
        // drawn.
        shadowOf(Looper.getMainLooper()).idle()
        // The bitmap has the field's measured size; Bitmap.createBitmap throws if the width or
        // height is zero, so the field must be laid out by now.
        return Bitmap.createBitmap(field.width, field.height, Bitmap.Config.ARGB_8888).also { field.draw(Canvas(it)) }
    }

    /**
     * Counts pixels whose ARGB value is not zero; for a 200 by 100 field that is a count out of
     * 20000.
     */
    private fun paintedPixels(shown: Bitmap) =
        IntArray(shown.width * shown.height).also { shown.getPixels(it, 0, shown.width, 0, 0, shown.width, shown.height) }.count { it != 0 }

    private fun sentWithStoredToken() = StandInServer.Request("GET", "", emptyMap(),
        mapOf("x-access-token" to BasePreferencesManager.getString("ed_auth_token", "")), ByteArray(0))

    /**
     * Waits until the login activity has attached its LoginFragment.
     */
    private fun loginFragment(login: LoginActivity) =
        waitFor { login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().firstOrNull() }

    /**
     * The intent the launcher activity starts is used to build the login screen, so each call
     * gives a new login activity.
     */
    private fun loginScreen(): LoginActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }
}
