/*
 * Checks two login pieces directly, with no screen. One is the order in which OauthLoginHelperImpl
 * calls back its LoginCallbacks across notifyLoginStart and completeLogin. The other is that
 * CreateUserLambda hands the LoginDetails it was given to the request's AuthCallback.
 */
package com.zomato.loginkit.oauth

import com.zomato.loginkit.LoginCallbacks
import com.zomato.loginkit.LoginSource
import com.zomato.loginkit.callbacks.AuthCallback
import com.zomato.loginkit.model.CreateUserRequest
import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.LoginOTPVerificationResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class OauthLoginHelperTest {

    @Test
    fun aLoginShowsTheLoaderThenTellsTheScreenItIsDone() {
        val listener = object : LoginCallbacks {
            val calls = mutableListOf<String>()
            override fun showLoader() { calls += "loader" }
            override fun onOtpSent() { calls += "sent" }
            override fun onLoginFailed() { calls += "failed" }
        }
        @Suppress("UNCHECKED_CAST")
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OauthApi::class.java)) { _, _, _ -> null } as OauthApi<LoginOTPVerificationResponse>
        val helper = OauthLoginHelperImpl(listener, api)
        helper.notifyLoginStart(LoginSource.OTP)
        helper.completeLogin(LoginSource.OTP, LoginDetails(), null)
        // The loader comes first, then the sent call, and onLoginFailed is never called.
        assertEquals(listOf("loader", "sent"), listener.calls)
    }

    @Test
    fun aCreatedUserIsHandedToTheRequestsCallback() {
        var signedIn: LoginDetails? = null
        val request = LoginActionRequest.CreateUserAction(CreateUserRequest("h1", "Asha", "asha@example.com"), object : AuthCallback {
            override fun onAuthenticated(details: LoginDetails) { signedIn = details }
        })
        val details = LoginDetails()
        CreateUserLambda(request, details).invoke()
        // assertSame requires the very instance passed in, not an equal copy.
        assertSame(details, signedIn)
    }
}
