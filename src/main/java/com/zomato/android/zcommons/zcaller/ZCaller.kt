package com.zomato.android.zcommons.zcaller

import androidx.appcompat.app.AppCompatActivity

/**
 * A phone call to [number] placed from [activity]; [requestCode] is the permission request code
 * (-1 when the call only opens the dialer, which needs no permission). The click handler starts
 * its dial intent from [activity].
 */
class ZCaller(
    val activity: AppCompatActivity,
    val number: String?,
    val requestCode: Int
)
