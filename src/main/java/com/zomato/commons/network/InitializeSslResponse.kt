/*
 * Loads the pinning configuration bundled in the app's assets and parses it with the app Gson
 * instance off the main thread, publishing the result through the shared reference.
 */
package com.zomato.commons.network

import android.content.Context
import com.zomato.commons.network.certificatePinning.SSLPinningResponse
import com.zomato.commons.network.utils.AdapterFactoryTypes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.Ref

suspend fun initializeSslResponse(
    ciSSLResponse: Ref.ObjectRef<SSLPinningResponse?>,
    TAG: String,
    appContext: Context
) {
    withContext(Dispatchers.IO) {
        val gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, TAG)
        // Reads the bundled pinning configuration from the assets
        val json: String? = try {
            val stream = appContext.assets.open("ssl_response.json")
            val bytes = ByteArray(stream.available())
            stream.read(bytes)
            stream.close()
            String(bytes, StandardCharsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        // If the asset could not be read, json is null, so Gson returns null and the reference
        // ends up holding null.
        ciSSLResponse.element = gson.fromJson(json, SSLPinningResponse::class.java)
    }
}
