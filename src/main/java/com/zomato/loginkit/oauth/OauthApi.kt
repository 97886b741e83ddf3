package com.zomato.loginkit.oauth

import com.zomato.loginkit.helpers.FacebookCredentials
import com.zomato.loginkit.helpers.IdTokenCredentials
import com.zomato.loginkit.model.CreateUserRequest
import com.zomato.loginkit.model.LoginData
import com.zomato.loginkit.model.LoginOTPVerificationResponse
import com.zomato.loginkit.model.OauthApiResponse
import com.zomato.loginkit.model.OtpData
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

    fun loginWithDetails(loginRequestDetails: LoginData): Any?

    fun processLoginAction(data: FacebookCredentials): Any?

    fun submitVerification(data: IdTokenCredentials): Any?

    fun signupWithEmail(signUpRequestDetail: OtpData): Any?

    fun createUser(createUserRequest: CreateUserRequest): Any?

    fun verifyAccountEmail(sendOTPRequest: SendOTPRequest): Any?

    fun loginWithSocial(signUpWithOtpData: SignUpWithOtpData): Any?

    fun logoutUser(): Any?

    fun refreshToken(): Any?

    fun clearSession(): Any?

    suspend fun sendEmailOtp(email: String): Response<ResponseBody?>?
    suspend fun verifyEmailOtp(email: String): Response<ResponseBody?>?
    suspend fun fetchOauthUser(token: String): Response<OauthApiResponse>
}
