package com.zomato.loginkit

import com.zomato.loginkit.model.LoginOTPVerificationResponse
import com.zomato.loginkit.oauth.OauthApi
import com.zomato.loginkit.oauth.OauthConfig
import com.zomato.loginkit.oauth.OauthJumboEvent

/**
 * The login kit's state for the host app: the callbacks of the screen running a login, whether the
 * server has moved the user to OAuth, and the OAuth client the app registers. No OAuth client is built
 * in; until the app registers one, OAuth logins fail.
 */
object LoginKitManager {

    @JvmStatic
    fun getInstance(): LoginKitManager = this

    private var callback: LoginCallbacks? = null

    /** Where the oauth helpers track each api call's outcome. */
    @JvmField
    val oauthJumboEvent = OauthJumboEvent
    private var oauthApi: OauthApi<LoginOTPVerificationResponse>? = null

    /** The oauth flow's state kept between its steps (the login challenge). */
    @JvmField
    val oauthConfig = OauthConfig()

    /** Whether the server says OAuth login is on for this user; null until it has said. */
    var oauthEnabled: Boolean? = null
        private set

    /** The login case the server last asked for (for example, that the user must sign up). */
    var loginCase: Int? = null
        private set

    var isMigrationComplete: Boolean = false
        private set

    @JvmStatic
    fun setCallback(callbacks: LoginCallbacks?) {
        callback = callbacks
    }

    @JvmStatic
    fun getCallback(): LoginCallbacks? = callback

    fun setOauthApi(api: OauthApi<LoginOTPVerificationResponse>?) {
        oauthApi = api
    }

    fun getOauthApi(): OauthApi<LoginOTPVerificationResponse> =
        oauthApi ?: throw IllegalStateException("No OAuth client registered with LoginKitManager")

    fun updateOauthEnabled(enabled: Boolean?) {
        oauthEnabled = enabled
    }

    fun handleLoginCase(case: Int) {
        loginCase = case
    }

    fun onVerifyStart() {
        callback?.showLoader()
    }

    fun onAuthError() {
        callback?.onLoginFailed()
    }

    @JvmStatic
    fun completeMigration() {
        isMigrationComplete = true
    }
}
