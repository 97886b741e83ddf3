/*
 * Maps a section item's server type name to the class Gson reads that item into. getTypeToken
 * first turns the string into a SectionItemTypes value through SectionItemTypes.from, then picks
 * the class for that value. Fourteen types have a class here, and every other value gives null.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.restaurantkit.newRestaurant.v14respage.models.BaseRestaurantSectionItemData.SectionItemTypes
import java.lang.reflect.Type

/**
 * The model a restaurant page section item is read into, chosen by the item's "type". Types
 * without a model here are dropped by the deserializer rather than failing the whole page.
 */
class RestaurantTypeTokenProvider {

    /**
     * The result is a Class object, which is a java.lang.reflect.Type, so the caller can hand it
     * straight to Gson.
     */
    fun getTypeToken(itemType: String): Type? = when (SectionItemTypes.from(itemType)) {
        SectionItemTypes.TYPE_TITLE_DESCRIPTION_BUTTON -> RestaurantTitleDescriptionButtonModel::class.java
        SectionItemTypes.TYPE_TITLE_DESCRIPTION_LIST -> RestaurantTitleDescriptionListModel::class.java
        // The model names do not always follow the type names: a TITLE_SUBTITLE_BG_IMAGE item is
        // read as ResStatusDetailsData.
        SectionItemTypes.TYPE_TITLE_SUBTITLE_BG_IMAGE -> ResStatusDetailsData::class.java
        SectionItemTypes.TYPE_TITLE_SUBTITLE_IMAGE_ALERT_LIST -> TitleSubtitleImageAlertData::class.java
        SectionItemTypes.TYPE_ORDER_ITEM_ACTION_ACTIVE -> ActiveStateOrderData::class.java
        // A TITLE_SUBTITLE_PHONE item is read as FunctionBookingData.
        SectionItemTypes.TYPE_TITLE_SUBTITLE_PHONE -> FunctionBookingData::class.java
        SectionItemTypes.TYPE_DEEPLINK_GRID -> CoreFeaturesGridModel::class.java
        SectionItemTypes.TYPE_RES_HEADER -> RestaurantHeaderData::class.java
        SectionItemTypes.TYPE_ADD_PHOTO -> RestaurantAddPhotoSectionButtonModel::class.java
        SectionItemTypes.TYPE_PARAGRAPH -> ParagraphData::class.java
        SectionItemTypes.TYPE_ICON_LABEL_LIST -> RestaurantIconLabelListModel::class.java
        SectionItemTypes.TYPE_CFT_DETAILS -> CFTDetailsData::class.java
        SectionItemTypes.TYPE_ORDER_ITEM_ACTION_INACTIVE -> InActiveStateOrderData::class.java
        // A buffet section is read as RestaurantSectionBuffetData, whose entries are
        // TitleSubtitleModel items.
        SectionItemTypes.TYPE_BUFFET_SECTIONS -> RestaurantSectionBuffetData::class.java
        else -> null
    }
}
