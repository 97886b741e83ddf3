/*
 * Holds Facebook login values; the two-argument form passes empty id and data.
 */
package com.zomato.loginkit.helpers

class FacebookCredentials(fbId: String, fbData: String, fbToken: String, fbPermissions: String){
    constructor(fbToken: String, fbPermissions: String): this(fbToken = fbToken, fbPermissions = fbPermissions, fbId = "", fbData = "")
}
