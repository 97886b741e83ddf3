/*
 * Renews the access token from the stored refresh token, sending up to three refresh requests per
 * call and stopping early once the shared failure count in TokenRefreshState reaches three. A
 * reply with a non-empty access token is saved through saveTokens with a null user, which also
 * sets the stored uid to 0.
 */
package com.application.edition.login.utils

import com.application.edition.login.ui.repo.LoginRepository
import com.quavaren.snippetregistrykt.protos.RefreshTokenRequest
import com.quavaren.snippetregistrykt.protos.RefreshTokenResponse
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.Resource

object RefreshTokenHelper {

    suspend fun refreshToken(): Boolean {
        val repository = dagger.hilt.android.EntryPointAccessors.fromApplication(
            androidx.media3.common.text.LoginKitHolder.context,
            LoginRepository.Companion.RepositoryProvider::class.java
        ).getRepository()
        // Read once before the loop, so every retry sends the same value, an empty string when
        // none is stored.
        val refreshToken = BasePreferencesManager.getString("ed_refresh_token", "")

        repeat(3) {
            val response = repository.refreshToken(
                RefreshTokenRequest(
                    refresh_token = refreshToken
                )
            )

            if (response.status == Resource.Status.SUCCESS) {
                val data = response.data
                // A SUCCESS status with an empty or missing access token counts as a failure.
                if (data?.token?.access_token?.isNotEmpty() == true) {
                    FontWeightUtils.saveTokens(data.token, null)
                    return true
                }
            }

            // The failure count is shared across calls; stop once it reaches the limit
            if (++TokenRefreshState.failedAttempts >= 3) {
                return false
            }
        }

        return false
    }
}
