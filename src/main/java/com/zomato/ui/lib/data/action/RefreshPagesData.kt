package com.zomato.ui.lib.data.action

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemJsonDeserializer
import java.io.Serializable
import java.lang.reflect.Type

/**
 * One page a "refresh_pages" action asks to reload: the page type ("crystal", "generic_cart",
 * "z_money" ...) and the data that page's refresh takes.
 */
@JsonAdapter(RefreshPagesData.Deserializer::class)
data class RefreshPagesData(
    @Expose @SerializedName("type") @get:JvmName("refreshPageTypeValue") val refreshPageType: String? = null,
    @Expose @SerializedName("data") @get:JvmName("refreshPageDataValue") val refreshPageData: Any? = null,
) : Serializable {
    // Some readers ask for the two fields through getter calls.
    fun getRefreshPageType(): String? = refreshPageType

    fun getRefreshPageData(): Any? = refreshPageData

    // The data is typed by the page type the way an action's is by its action type (the app registers
    // "tr_booking" -> RefreshTrBookingPageActionData, "generic_cart" -> RefreshGenericCartData ...).
    class Deserializer : JsonDeserializer<RefreshPagesData> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): RefreshPagesData? =
            ActionItemJsonDeserializer().deserialize(json, typeOfT, context)?.let { RefreshPagesData(it.actionType, it.actionData) }
    }
}
