/*
 * Builds the location the app works with from a saved user address. It copies the address's entity
 * identity, display texts, coordinates, place, icon and distance, and records the address id on
 * the result.
 */
package com.zomato.android.locationkit.utils

import android.text.TextUtils
import com.zomato.android.locationkit.data.City
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.ui.atomiclib.utils.AndroidUtils

class ZomatoLocationDataMapper {
    companion object ZomatoLocationDataMapperCompanion {
        fun toZomatoLocation(userAddress: UserAddress): ZomatoLocation {
            val loc = ZomatoLocation()
            loc.entityId = userAddress.entityId
            loc.entityType = if (userAddress.entityType != null) userAddress.entityType else ""
            // The combined name is set only when both parts are non-empty; for example, alias Home
            // and subzone Sector 5 give Home - Sector 5. Otherwise entityName keeps whatever a new
            // ZomatoLocation holds.
            if (!TextUtils.isEmpty(userAddress.alias) && !TextUtils.isEmpty(userAddress.deliverySubzoneName)) {
                loc.entityName = userAddress.alias + " - " + userAddress.deliverySubzoneName
            }
            loc.displayTitle = AndroidUtils.nullToEmpty(userAddress.displayTitle)
            loc.displaySubtitle = AndroidUtils.nullToEmpty(userAddress.displaySubtitle)
            loc.entityNameAlias = AndroidUtils.nullToEmpty(userAddress.addressText)
            loc.addressId = userAddress.id
            loc.isOrderLocation = userAddress.isOrderLocation
            loc.entityLatitude = userAddress.latitude
            loc.entityLongitude = userAddress.longitude
            loc.place = userAddress.place
            // The city is a fresh object that carries only the address's city id, with no other
            // city fields filled.
            loc.city = City()
            loc.city?.id = userAddress.cityId
            loc.icon = userAddress.icon
            loc.distance = userAddress.distance
            return loc
        }

        /** The location a saved address stands for; the address screens' name for [toZomatoLocation]. */
        @JvmStatic
        fun fromUserAddress(userAddress: UserAddress): ZomatoLocation = toZomatoLocation(userAddress)
    }
}
