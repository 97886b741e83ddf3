/*
 * Gson maps a login step's JSON answer onto these nullable fields, so any key the server leaves
 * out stays null; LoginResponseMapper copies them onto the older response, and a sign-up answer is
 * turned into one of these.
 */
package com.zomato.loginkit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The answer of a login or sign-up step: the signed-in user, the tokens and what to show next. */
class LoginDetails : Serializable {
    @Expose @SerializedName("status") var status: Boolean? = null
    @Expose @SerializedName("message") var message: String? = null
    @Expose @SerializedName("access_token") var accessToken: String? = null
    @Expose @SerializedName("token") var oauthToken: OauthToken? = null
    @Expose @SerializedName("user") var user: User? = null
    @Expose @SerializedName("name") var name: String? = null
    @Expose @SerializedName("email") var email: String? = null
    @Expose @SerializedName("thumb") var thumb: String? = null
    @Expose @SerializedName("oauth_enabled") var oauthEnabled: Boolean? = null
    @Expose @SerializedName("should_show_notification_permission_screen")
    var shouldShowNotificationPermissionScreen: Boolean? = null

    /**
     * Only an explicit true counts as success: a null or missing status is a failure.
     */
    val isSuccess: Boolean
        get() = status == true
}
