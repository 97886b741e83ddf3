/*
 * Gson model for one pinned domain: its public keys, its SHA256 certificate entries and whether
 * subdomains are covered, false by default. sha256 alone is a var, so it can be replaced after
 * parsing.
 */
package com.zomato.commons.network.certificatePinning

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SSLPinningServers(
    @Expose @SerializedName("domain") val domain: String? = null,
    @Expose @SerializedName("public_key") val publicKey: ArrayList<String>? = null,
    @Expose @SerializedName("SHA256") var sha256: ArrayList<CertDetails>? = null,
    @Expose @SerializedName("allowed_all_subdomains") val allowAllSubdomains: Boolean? = false

) : Serializable
