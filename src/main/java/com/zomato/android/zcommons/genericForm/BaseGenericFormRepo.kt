/*
 * Forwards the caller's URL and query parameters to the form API and returns the response as is.
 */
package com.zomato.android.zcommons.genericForm

open class BaseGenericFormRepo(private val service: GenericFormApi) {
    suspend fun getFormData(
        params: Map<String, String?>,
        url: String
    ): GenericFormResponse {
        return service.fetchFormData(
            url,
            params
        )
    }
}
