package com.zomato.loginkit.oauth

/**
 * The oauth flow's state between its steps: the login challenge the authorize redirect handed out,
 * which the token step then sends back.
 */
class OauthConfig {
    @Volatile
    var loginChallenge: String? = null
        private set

    fun saveLoginChallenge(challenge: String) {
        loginChallenge = challenge
    }

    fun clear() {
        loginChallenge = null
    }
}
