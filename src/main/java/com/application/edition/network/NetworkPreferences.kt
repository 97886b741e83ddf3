/*
 * Bundles the Context with the proto- and Gson-backed network preference implementations so they
 * inject as one dependency.
 */
package com.application.edition.network

import android.content.Context
import javax.inject.Inject

class NetworkPreferences @Inject constructor(
    val context: Context,
    val protoNetworkPreferencesImpl: ProtoNetworkPreferencesImpl,
    val gsonNetworkPreferencesImpl: GsonNetworkPreferencesImpl,
)
