package com.zomato.dining.dining360.network

import com.zomato.dining.dining360.data.Dining360InitModel
import com.zomato.dining.dining360.data.Dining360Response

/** The 360° page's data: one request built from what opened the page. */
class Dining360RepoImpl(
    private val initModel: Dining360InitModel?,
    private val fetcher: DiningFetcherImpl
) {

    /** The page, or null when the call fails or the server answers with an error. */
    suspend fun fetch360Data(): Dining360Response? {
        val body = HashMap<String, String>()
        initModel?.params?.let { body.putAll(it) }
        val response = fetcher.fetch360Data(body)
        return if (response.isSuccessful) response.body() else null
    }
}
