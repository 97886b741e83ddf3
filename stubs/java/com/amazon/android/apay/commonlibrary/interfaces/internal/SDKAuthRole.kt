// Stand-in for the Amazon Pay SDK (apay commonlibrary, vendor AAR, not on this registry): the sign-in role that the auth library provides.
package com.amazon.android.apay.commonlibrary.interfaces.internal

import android.app.Activity

interface SDKAuthRole {
    fun startAuth(scopes: List<String>?, clientId: String, codeChallenge: String, activity: Activity, requestCode: Int)
}
