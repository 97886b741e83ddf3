package com.zomato.android.zcommons.baseClasses

import android.content.Intent

/** An activity result handed on as one value, for helpers that handle results on a screen's behalf. */
data class ActivityResultData(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?,
)
