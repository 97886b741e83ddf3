/*
 * Base Gson model of user details that the login responses extend. Each Any field holds whatever
 * Gson builds from the JSON: a map, a list, a Double, a String or a Boolean.
 */
package com.zomato.loginkit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class PersonalDetails : Serializable {
    @Expose
    @SerializedName("name")
    val name: String? = null

    @Expose
    @SerializedName("click_action")
    val clickAction: Any? = null

    @Expose
    @SerializedName("tracking")
    val trackingData: Any? = null

    @Expose
    @SerializedName("dietary_preference_data")
    val dietaryPreferenceData: Any? = null

    @Expose
    @SerializedName("is_dietary_preference_received")
    val isDietaryPreferenceReceived: Boolean? = null
}
