package com.zomato.android.zmediakit.utils

import android.app.Activity

/** The media screens' toast, as a top-level call; see [ZMediaToaster.showToast]. */
fun showToast(activity: Activity?, message: String?) = ZMediaToaster.showToast(activity, message)
