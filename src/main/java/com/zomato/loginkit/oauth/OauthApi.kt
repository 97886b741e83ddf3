package com.zomato.loginkit.oauth

import com.zomato.loginkit.helpers.FacebookCredentials
import com.zomato.loginkit.helpers.IdTokenCredentials
import com.zomato.loginkit.model.CreateUserRequest
import com.zomato.loginkit.model.LoginData
import com.zomato.loginkit.model.LoginDataField
import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.LoginOTPVerificationResponse
import com.zomato.loginkit.model.OauthApiResponse
import com.zomato.loginkit.model.OtpData
import com.zomato.loginkit.model.PhoneVerificationBaseResponse
import com.zomato.loginkit.model.RefreshTokenResponse
import com.zomato.loginkit.model.SendOTPRequest
import com.zomato.loginkit.model.SignUpWithOtpData

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Login and account calls. Most results are typed Any?, so callers cast to the concrete type. Only
 * the suspend calls return Retrofit responses, and the two email OTP calls may return null instead
 * of a Response.
 */
interface OauthApi<T : LoginOTPVerificationResponse> {
    val facebookLoginUrl: Any?

    val loginSession: Any?

    val userProfile: Any?

    val phoneOtpStatus: Any?

    val googleLoginUrl: Any?

    fun handleLoginStep(facebookCredentials: FacebookCredentials?, idTokenCredentials: IdTokenCredentials?): Any?

    suspend fun loginWithDetails(loginRequestDetails: LoginData): Response<T>

    fun processLoginAction(data: FacebookCredentials): Any?

    suspend fun submitVerification(data: IdTokenCredentials): Response<T>

    fun signupWithEmail(signUpRequestDetail: OtpData): Any?

    suspend fun createUser(createUserRequest: CreateUserRequest): Response<T>

    suspend fun verifyAccountEmail(sendOTPRequest: SendOTPRequest): Response<T>

    fun loginWithSocial(signUpWithOtpData: SignUpWithOtpData): Any?

    suspend fun logoutUser(): Response<T>

    suspend fun refreshToken(): Response<T>

    fun clearSession(): Any?

    suspend fun sendEmailOtp(email: String): Response<ResponseBody?>?
    suspend fun verifyEmailOtp(email: String): Response<ResponseBody?>?
    suspend fun fetchOauthUser(token: String): Response<OauthApiResponse>

    // The login steps' calls: each answers with the login response the helper is typed for.
    suspend fun sendEmailOtp(otpData: OtpData): Response<T>
    suspend fun signupWithEmail(signUpData: SignUpWithOtpData): Response<T>
    suspend fun loginWithSocial(facebookCredentials: FacebookCredentials): Response<T>
    suspend fun verifySocialAccount(facebookCredentials: FacebookCredentials?, idTokenCredentials: IdTokenCredentials?): Response<T>
    suspend fun getLoginSession(): Response<T>
    suspend fun getUserProfile(): Response<T>
    suspend fun migrateToken(): Response<T>
    suspend fun getToken(loginChallenge: String): Response<T>

    /** Opens the authorize url; the login challenge is in the query of the url it finally redirects to. */
    suspend fun getLoginChallenge(oauthConfig: OauthConfig): Response<ResponseBody>

    /** Renews the session's tokens with the stored refresh token. */
    suspend fun renewToken(): Response<RefreshTokenResponse>

    /** Asks whether the phone number may log in, before an OTP is sent to it. */
    suspend fun verifyPhone(phone: String?): Response<PhoneVerificationBaseResponse>

    /** Sends a login OTP to the phone number of the request. */
    suspend fun sendPhoneOtp(sendOTPRequest: SendOTPRequest): Response<PhoneVerificationBaseResponse>

    /** Verifies the OTP typed for the phone number of [dataField]; answers with the login response. */
    suspend fun verifyPhoneOtp(dataField: LoginDataField): Response<T>

    // The token flow's calls (FetchTokenSuspendLambda).
    /** Opens [url]; the value a step needs is in the query of the url it finally redirects to. */
    suspend fun followRedirect(url: String): Response<ResponseBody>

    /** Accepts the consent of [consentChallenge]; answers with the url that hands out the code. */
    suspend fun acceptConsent(consentChallenge: String): Response<OauthApiResponse>

    /** Exchanges the authorization [code] for the user's login details. */
    suspend fun fetchLoginDetails(code: String): Response<LoginDetails>
}
