/*
 * Declares the Retrofit endpoints for the login gateway; each suspend function posts a protobuf
 * request body (getCountries sends none) and returns the whole retrofit2.Response, so callers must
 * check the status and a possibly null body themselves. Paths are relative and resolve against the
 * base URL of whatever Retrofit instance builds this interface.
 */
package com.application.edition.login.ui.service

import com.quavaren.snippetregistrykt.protos.GenerateOtpRequest
import com.quavaren.snippetregistrykt.protos.GenerateOtpResponse
import com.quavaren.snippetregistrykt.protos.GetCountriesResponse
import com.quavaren.snippetregistrykt.protos.LoginWithZomatoRequest
import com.quavaren.snippetregistrykt.protos.LogoutRequest
import com.quavaren.snippetregistrykt.protos.LogoutResponse
import com.quavaren.snippetregistrykt.protos.RefreshTokenRequest
import com.quavaren.snippetregistrykt.protos.RefreshTokenResponse
import com.quavaren.snippetregistrykt.protos.SkipLoginRequest
import com.quavaren.snippetregistrykt.protos.SkipLoginResponse
import com.quavaren.snippetregistrykt.protos.ValidateOtpRequest
import com.quavaren.snippetregistrykt.protos.ValidateOtpResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface LoginService {

    @POST("gw/auth/skip_login")
    suspend fun skipLogin(@Body request: SkipLoginRequest): retrofit2.Response<SkipLoginResponse>

    @POST("gw/auth/refresh_token")
    suspend fun refreshToken(@Body request: RefreshTokenRequest): retrofit2.Response<RefreshTokenResponse>

    @POST("gw/logout")
    suspend fun logout(@Body request: LogoutRequest): retrofit2.Response<LogoutResponse>

    @POST("gw/auth/generate_otp")
    suspend fun generateOtp(@Body request: GenerateOtpRequest): retrofit2.Response<GenerateOtpResponse>

    /**
     * Answers with ValidateOtpResponse, the same type validateOtp returns, so both login routes
     * hand back one response shape.
     */
    @POST("gw/auth/login_with_zomato")
    suspend fun loginWithZomato(@Body request: LoginWithZomatoRequest): retrofit2.Response<ValidateOtpResponse>

    /**
     * The only GET here: it takes no request body and returns the country list.
     */
    @GET("gw/get_countries")
    suspend fun getCountries(): retrofit2.Response<GetCountriesResponse>

    @POST("gw/auth/validate_otp")
    suspend fun validateOtp(@Body request: ValidateOtpRequest): retrofit2.Response<ValidateOtpResponse>
}
