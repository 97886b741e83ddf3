package com.library.zomato.commonskit.commons

/**
 * One CleverTap event: its name and the properties sent with it. Every event carries where the
 * user is (latitude, longitude, city id); callers add more with addProperty / addKeyValue.
 * extras holds further key-values that senders may merge in.
 */
class CleverTapEvent(
    val eventName: String,
    latitude: Double?,
    longitude: Double?,
    cityId: Int
) {
    val eventProperties: HashMap<String, Any?> = HashMap()

    var extras: HashMap<String, Any?> = HashMap()

    init {
        eventProperties["Latitude"] = latitude
        eventProperties["Longitude"] = longitude
        eventProperties["City_ID"] = cityId
    }

    // Value first, then key, as all the callers pass them.
    fun addProperty(value: Any?, key: String) {
        eventProperties[key] = value
    }

    fun addKeyValue(value: Any?, key: String) = addProperty(value, key)

    fun setPlace(placeName: String?, placeId: String?) {
        eventProperties["Place_Name"] = placeName
        eventProperties["Place_ID"] = placeId
    }

    // The city id as a string here: the constructor's numeric one is 0 when it isn't a number.
    fun addCityDetails(cityName: String?, cityId: String?) {
        eventProperties["City_Name"] = cityName
        eventProperties["City_ID"] = cityId
    }
}
