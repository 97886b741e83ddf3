package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One item of a restaurant page section. The server's "type" picks the concrete model, so lists of
 * this base type are read through [RestaurantSectionItemDataDeserializer]; the subclasses are read
 * directly by Gson.
 */
@JsonAdapter(RestaurantSectionItemDataDeserializer::class)
abstract class BaseRestaurantSectionItemData : Serializable {

    @Expose
    @SerializedName("type")
    var type: String? = null

    /** The item types the page knows; [type] is the server's name for each. */
    enum class SectionItemTypes(private val value: String) {
        TYPE_RES_HEADER("RES_HEADER"),
        TYPE_CONTACT_MAP("CONTACT_MAP"),
        TYPE_ADD_PHOTO("ADD_PHOTO"),
        TYPE_BUTTON_DEEPLINK("BUTTON_DEEPLINK"),
        TYPE_IMAGE_MENU("IMAGE_MENU"),
        TYPE_SIMILAR_RES_LIST("SIMILAR_RES_LIST"),
        DETAILS_BELOW_CARDS_LIST("DETAILS_BELOW_CARDS_LIST"),
        DETAILS_ON_CARDS_LIST("DETAILS_ON_CARDS_LIST"),
        TYPE_GENERIC_SNIPPET_ITEM_TYPE("GENERIC_SNIPPET_ITEM_TYPE"),
        TYPE_TOP_SNIPPETS("TOP_SNIPPETS"),
        TYPE_DEEPLINK_GRID("DEEPLINK_GRID"),
        TYPE_RATING_RESET("RATING_RESET"),
        TYPE_TITLE_SUBTITLE_LIST("TITLE_SUBTITLE_LIST"),
        TYPE_DAILY_MENU_ITEMS_LIST("DAILY_MENU_ITEMS_LIST"),
        TYPE_TEXT_MENU_ITEMS_LIST("TEXT_MENU_ITEMS_LIST"),
        TYPE_PARAGRAPH("PARAGRAPH"),
        TYPE_ICON_LABEL_LIST("ICON_LABEL_LIST"),
        TYPE_TITLE_DESCRIPTION_LIST("TITLE_DESCRIPTION_LIST"),
        TYPE_TITLE_DESCRIPTION_BUTTON("TITLE_DESCRIPTION_BUTTON"),
        TYPE_TITLE_SUBTITLE_PHONE("TITLE_SUBTITLE_PHONE"),
        TYPE_CFT_DETAILS("CFT_DETAILS"),
        TYPE_TITLE_TAGS_DATE_IMAGE("TITLE_TAGS_DATE_IMAGE"),
        TITLE_TAGS_DATE("TITLE_TAGS_DATE"),
        TYPE_ORDER_ITEM_ACTION_INACTIVE("ORDER_ITEM_ACTION_INACTIVE"),
        TYPE_ORDER_ITEM_ACTION_ACTIVE("ORDER_ITEM_ACTION_ACTIVE"),
        TYPE_TITLE_SUBTITLE_ACTION_BUTTON("TITLE_SUBTITLE_ACTION_BUTTON"),
        TITLE_TAGS_LIST("TITLE_TAGS_LIST"),
        TYPE_TITLE_SUBTITLE_DATE_SLOTS("TITLE_SUBTITLE_DATE_SLOTS"),
        TYPE_TITLE_SUBTITLE_BG_IMAGE("TITLE_SUBTITLE_BG_IMAGE"),
        TYPE_TITLE_SUBTITLE_IMAGE_ALERT_LIST("TITLE_SUBTITLE_IMAGE_ALERT_LIST"),
        TYPE_VIDEO_HORIZONTAL_LIST("VIDEO_HORIZONTAL_LIST"),
        TYPE_REVIEW_DETAILS("REVIEW_DETAILS"),
        TYPE_RATING_META_DETAILS("RATING_META_DETAILS"),
        TYPE_HIGHLIGHTED_REVIEWS("HIGHLIGHTED_REVIEWS"),
        TYPE_UPCOMING_BOOKING_ITEM("UPCOMING_BOOKING_ITEM"),
        TYPE_TAGS_PILLS("TAGS_PILLS"),
        TYPE_MULTI_RATING("MULTI_RATING"),
        TYPE_PAGE_HEADER("PAGE_HEADER"),
        TYPE_DINING_DETAILS("DINING_DETAILS"),
        TYPE_BUFFET_SECTIONS("BUFFET_SECTIONS"),
        TYPE_TSB_GOLD("TSB_GOLD"),
        TYPE_TSB_ZPAY("TSB_ZPAY");

        // Callers read it both as a property and as getType().
        val type: String
            @JvmName("typeValue") get() = value

        fun getType(): String = value

        companion object {
            /** The entry the server's type names, or null for a type the page doesn't know. */
            @JvmStatic
            fun from(type: String?): SectionItemTypes? = entries.firstOrNull { it.value == type }
        }
    }
}
