// Stand-in for Login with Amazon (com.amazon.identity.auth.device, vendor jar, not on this registry): a sign-in request.
package com.amazon.identity.auth.device.api.authorization

import com.amazon.identity.auth.device.AuthError
import com.amazon.identity.auth.device.api.workflow.RequestContext

/**
 * Unlike Login with Amazon's builder, this one keeps only scopes, ignoring grant type, PKCE and
 * user-data options.
 */
class AuthorizeRequest private constructor(val requestContext: RequestContext, val scopes: List<Scope>) {
    enum class GrantType { ACCESS_TOKEN, AUTHORIZATION_CODE }

    class Builder(private val requestContext: RequestContext) {
        private val scopes = ArrayList<Scope>()

        fun addScopes(vararg scopes: Scope): Builder = apply { this.scopes.addAll(scopes) }
        fun shouldReturnUserData(returnUserData: Boolean): Builder = this
        fun forGrantType(grantType: GrantType): Builder = this
        fun withProofKeyParameters(codeChallenge: String?, codeChallengeMethod: String): Builder = this
        fun splitSignInForSubRegion(split: Boolean): Builder = this
        fun build(): AuthorizeRequest = AuthorizeRequest(requestContext, scopes.toList())
    }
}
