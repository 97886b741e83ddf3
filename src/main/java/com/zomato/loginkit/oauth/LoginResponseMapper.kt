package com.zomato.loginkit.oauth

import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.LoginOTPVerificationResponse

/** Copies the outcome of an oauth login step onto the response the older login screens read. */
internal object LoginResponseMapper {

    fun mapLoginDetails(response: LoginOTPVerificationResponse, details: LoginDetails): LoginOTPVerificationResponse {
        response.accessToken = details.accessToken
        response.oauthToken = details.oauthToken
        response.user = details.user
        details.user?.id?.let { response.id = it }
        response.name = details.name
        response.email = details.email
        response.thumb = details.thumb
        response.shouldShowNotificationPermissionScreen = details.shouldShowNotificationPermissionScreen
        return response
    }
}
