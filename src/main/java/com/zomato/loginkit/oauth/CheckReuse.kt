package com.zomato.loginkit.oauth

import com.zomato.loginkit.LoginKitManager
import com.zomato.loginkit.common.Resource
import com.zomato.loginkit.model.OauthRedirectBaseResponse

/**
 * Makes sure a login challenge is at hand before a verification step: a challenge saved by an
 * earlier step is reused, otherwise a fresh one is fetched (and saved) first. An error here means
 * no challenge could be had, so the caller sends nothing.
 */
internal suspend fun OauthBaseLoginHelperImpl<*>.checkReuse(): Resource<OauthRedirectBaseResponse> {
    val saved = LoginKitManager.oauthConfig.loginChallenge
    if (!saved.isNullOrEmpty()) {
        return Resource.Success(OauthRedirectBaseResponse(saved, genericFailureMessage))
    }
    return fetchLoginChallenge(OauthLoginType.VerifyPhoneOtp)
}
