/*
 * Declares the Retrofit POST endpoint that sends an account-deletion request body and returns the
 * raw HTTP response.
 */
package com.application.zomato.gooutandroid.accountSettings

import com.quavaren.snippetregistrykt.protos.VerifyAccountDeletionOtpRequest
import com.quavaren.snippetregistrykt.protos.VerifyAccountDeletionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AccountSettingsDataSource {

    /**
     * Returns Retrofit's Response wrapper, so callers must inspect the body and status themselves.
     */
    @POST("gw/consumer/profile/delete_account")
    suspend fun deleteAccount(
        @Body request: VerifyAccountDeletionOtpRequest
    ): Response<VerifyAccountDeletionResponse>
}
