package com.application.edition.commons.utils

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.RequiresApi
import java.io.Serializable

/**
 * Reads a screen's "init_model" argument with the typed getters of API 33. Openers put it either
 * as a Parcelable or as a Serializable, so the Parcelable is tried first and the Serializable read
 * is the fallback; null when the argument is absent.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
fun Bundle.readParcelable(key: String = "init_model"): Any? =
    getParcelable(key, Parcelable::class.java) ?: getSerializable(key, Serializable::class.java)
