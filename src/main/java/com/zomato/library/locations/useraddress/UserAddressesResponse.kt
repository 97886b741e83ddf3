/*
 * Gson model for the user-addresses reply, which arrives wrapped in Container under the response
 * key. Every field is nullable with a null default, so absent keys leave values null and callers
 * must check before use. The nested types carry the search config, search keywords with aliases,
 * and serviceability states. They implement Serializable so they can go through Java
 * serialization.
 */
package com.zomato.library.locations.useraddress

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.restaurantkit.newRestaurant.data.user.User
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6
import java.io.Serializable

class UserAddressesResponse {

    @Expose
    @SerializedName("user")
    val user: User? = null

    @Expose
    @SerializedName("location_search_config")
    val locationSearchConfig: LocationSearchConfig? = null

    @Expose
    @SerializedName("import_address_snippet")
    val importAddressSnippet: ZV4ImageTextSnippetDataType6? = null

    @Expose
    @SerializedName("serviceability_config")
    val serviceabilityConfig: ServiceabilityConfig? = null

    data class Keyword(
        @SerializedName("keyword")
        @Expose
        val keyword: String? = null,
        @SerializedName("aliases")
        @Expose
        val aliases: List<String>? = null
    ) : Serializable

    /**
     * These fields are var, unlike the outer reply's val fields, so this config can be changed
     * after parsing.
     */
    data class LocationSearchConfig(
        @Expose
        @SerializedName("show_address_in_search_results")
        var showAddressInSearchResults: Boolean? = null,
        @Expose
        @SerializedName("default_address_result_count")
        var defaultAddressResultCount: Int? = null,
        @SerializedName("collapsed_addresses_title")
        @Expose
        var collapsedAddressTitle: TextData? = null,
        @SerializedName("keywords")
        @Expose
        var keywords: List<Keyword>? = null
    ) : Serializable

    /**
     * This is the outer shape Gson parses. SearchAddressesCallback and UserAddressesApiCallback
     * both treat a null response here as an invalid reply.
     */
    class Container {
        @Expose
        @SerializedName("response")
        val response: UserAddressesResponse? = null
    }

    data class ServiceabilityConfig(
        @SerializedName("states")
        @Expose
        val states: List<ServiceabilityState>? = null
    ) : Serializable

    /**
     * state is a raw string, not an enum, so values other than the two constants below still parse
     * without error.
     */
    data class ServiceabilityState(
        @SerializedName("state")
        @Expose
        val state: String? = null,
        @SerializedName("top_title")
        @Expose
        val topTitle: TextData? = null,
    ) : Serializable {

        companion object {
            const val STATE_SERVICEABLE = "serviceable"
            const val STATE_UNSERVICEABLE = "unserviceable"
        }
    }
}
