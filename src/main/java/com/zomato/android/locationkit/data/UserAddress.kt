package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/** A saved address of the user, as the address list and the location picker show it. */
class UserAddress : Serializable {
    @Expose @SerializedName("id") var id: Int = 0
    @Expose @SerializedName("entity_id") var entityId: Int = 0
    @Expose @SerializedName("entity_type") var entityType: String? = null
    @Expose @SerializedName("alias") var alias: String? = null
    @Expose @SerializedName("delivery_subzone_name") var deliverySubzoneName: String? = null
    @Expose @SerializedName("display_title") var displayTitle: String? = null
    @Expose @SerializedName("display_subtitle") var displaySubtitle: String? = null
    @Expose @SerializedName("address_text") var addressText: String? = null
    @Expose @SerializedName("is_order_location") var isOrderLocation: Boolean = false
    @Expose @SerializedName("latitude") var latitude: Double = 0.0
    @Expose @SerializedName("longitude") var longitude: Double = 0.0
    @Expose @SerializedName("place") var place: Place? = null
    @Expose @SerializedName("city_id") var cityId: Int = 0
    @Expose @SerializedName("icon") var icon: IconData? = null
    @Expose @SerializedName("distance") var distance: String? = null
    @Expose @SerializedName("tag1") var tag1: TagData? = null
    @Expose @SerializedName("tag2") var tag2: TagData? = null
    @Expose @SerializedName("button") var buttonData: ButtonData? = null
    @Expose @SerializedName("actions") var actionsList: List<ButtonData>? = null
    /** Whether the restaurant the user is ordering from delivers to this address. */
    @Expose @SerializedName("is_restaurant_delivers") var isRestaurantDelivers: Boolean = false
    /** Snippets shown under the address row (for example a hint to complete it). */
    @Expose @SerializedName("ui_data") var uiData: List<SnippetResponseData>? = null
    /** Pinned addresses lead the picker's list, in pinRank order (-1: no rank). */
    @Expose @SerializedName("is_pinned") var isPinned: Boolean? = null
    @Expose @SerializedName("pin_rank") var pinRank: Int? = -1
}
