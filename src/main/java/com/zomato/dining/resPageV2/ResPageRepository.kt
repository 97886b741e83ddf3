/*
 * Contract for fetching the restaurant page from a request body.
 */
package com.zomato.dining.resPageV2

import retrofit2.Response

interface ResPageRepository {
    suspend fun fetchResPage(body: HashMap<String, String>): Response<ResPageV2Response?>
}
