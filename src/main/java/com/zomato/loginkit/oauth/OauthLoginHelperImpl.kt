/*
 * Forwards the OAuth base helper's login lifecycle callbacks to a LoginCallbacks listener and
 * ignores any callback whose loginSource is null. A start shows the listener's loader, a failure
 * reports a failed login, and a success reports that an OTP was sent.
 */
package com.zomato.loginkit.oauth

import com.zomato.loginkit.LoginCallbacks
import com.zomato.loginkit.LoginKitManager
import com.zomato.loginkit.LoginSource
import com.zomato.loginkit.model.FailureData
import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.LoginOTPVerificationResponse
import java.lang.ref.WeakReference

internal class OauthLoginHelperImpl(
    listener: LoginCallbacks? = null,
    fetcher: OauthApi<LoginOTPVerificationResponse> = LoginKitManager.getInstance().getOauthApi()
) : OauthBaseLoginHelperImpl<LoginOTPVerificationResponse>(fetcher) {

    /**
     * Held weakly, so this helper does not keep the listener reachable; once it is collected,
     * get() returns null and each callback does nothing.
     */
    private val listenerRef = WeakReference(listener)

    override fun onLoginStart(loginSource: LoginSource?) {
        if (loginSource != null) {
            listenerRef.get()?.showLoader()
        }
    }

    override fun onLoginFailure(loginSource: LoginSource?, failureData: FailureData) {
        if (loginSource != null) {
            listenerRef.get()?.onLoginFailed()
        }
    }

    override fun onLoginSuccess(
        loginSource: LoginSource?,
        loginDetails: LoginDetails,
        responseData: Any?
    ) {
        if (loginSource != null) {
            listenerRef.get()?.onOtpSent()
        }
    }
}
