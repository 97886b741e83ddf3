/*
 * Gson model of an OTP verification reply, extending PhoneVerificationBaseResponse. JsonUtils.GSON
 * reads and writes only the @Expose fields, each under its @SerializedName key. Java serialization
 * also needs OauthToken and User to be Serializable.
 */
package com.zomato.loginkit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class LoginOTPVerificationResponse : PhoneVerificationBaseResponse(), Serializable {
    @SerializedName("access_token")
    @Expose
    var accessToken: String? = null
    @SerializedName("hash")
    @Expose
    var identifierHash: String? = null
    /**
     * Starts at 0, unlike the other fields, which start as null.
     */
    @SerializedName("id")
    @Expose
    var id: Int? = 0
    /**
     * The nested token has its own access token, separate from accessToken above.
     */
    @SerializedName("token")
    @Expose
    var oauthToken: OauthToken? = null
    @SerializedName("should_verify_email")
    @Expose
    var shouldVerifyEmail: Boolean? = null
    @SerializedName("email")
    @Expose
    var email: String? = null
    @SerializedName("name")
    @Expose
    var name: String? = null
    @SerializedName("thumb")
    @Expose
    var thumb: String? = null
    @SerializedName("user")
    @Expose
    var user: User? = null
    @SerializedName("login_methods")
    @Expose
    var loginMethods: ArrayList<String>? = null
    @SerializedName("login_case")
    @Expose
    var loginCase: Int? = null
    @SerializedName("redirect_to")
    @Expose
    var redirectUrl: String? = null
    @SerializedName("should_show_notification_permission_screen")
    @Expose
    var shouldShowNotificationPermissionScreen: Boolean? = null
}
