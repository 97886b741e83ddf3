/*
 * Combines a data-source spec resolver, a feature-check callback and static helpers for protobuf
 * sizing and preference reads. URIs pass through unchanged, while specs gain the header map from
 * getMapProvider. The feature callback enables ModelManager only when the feature is on and the
 * crash shield has not flagged ModelManager. The preference helpers all go through
 * BasePreferencesManager.getString, and several differently named methods return the same stored
 * string's length.
 */
package com.application.edition.cart.base

import android.net.Uri
import androidx.media3.datasource.DataSpec
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.FeatureManager
import com.google.protobuf.CodedOutputStream
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.init.getMapProvider
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.LengthReportingDataSource
import java.util.Collections
import kotlin.jvm.internal.Intrinsics

/**
 * Implements two unrelated callbacks, so one instance can be handed to each. (The Firebase
 * sessions component factory merged in here is left to the library, which registers its own: its
 * FirebaseSessions class is internal to it.)
 */
class PrefUtils : FeatureManager.Callback, LengthReportingDataSource.SpecResolver {

    override fun resolveUri(uri: Uri): Uri {
        return uri
    }

    /**
     * A null spec stays null; otherwise the result is the spec with the provider's headers merged
     * in, so requests resolved here carry them.
     */
    override fun resolveSpec(spec: DataSpec?): DataSpec? {
        return spec?.withAdditionalHeaders(getMapProvider().getHeaderMap())
    }

    override fun onCompleted(enabled: Boolean) {
        if (enabled) {
            if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(ModelManager::class.java)) {
                // Anything enable throws is passed to the crash shield handler instead of escaping
                // the callback.
                try {
                    ModelManager.enable()
                } catch (e: Throwable) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, ModelManager::class.java)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun computeFieldSize(value: Int, tagSize: Int, extraSize: Int): Int {
            // Example: value 300 needs two varint bytes, so a tagSize of 1 and an extraSize of 300
            // give 2 + 1 + 300 = 303.
            return CodedOutputStream.computeUInt32SizeNoTag(value) + tagSize + extraSize
        }

        @JvmStatic
        fun getPreferenceLength(key: String, defaultValue: String, message: String): Int {
            val value = BasePreferencesManager.getString(key, defaultValue)
            // If the read yields null, this throws with message as its text instead of returning a
            // length.
            Intrinsics.checkNotNullExpressionValue(value, message)
            return value.length
        }

        // The stored length under the other names its callers use; login checks compare it with 0.
        @JvmStatic
        fun getStringLength(key: String, defaultValue: String, message: String): Int =
            getPreferenceLength(key, defaultValue, message)

        @JvmStatic
        fun getLength(key: String, defaultValue: String, message: String): Int =
            getPreferenceLength(key, defaultValue, message)

        @JvmStatic
        fun getInt(key: String, defaultValue: String, message: String): Int =
            getPreferenceLength(key, defaultValue, message)

        @JvmStatic
        fun getString(key: String, defaultValue: String): String = BasePreferencesManager.getString(key, defaultValue)

        @JvmStatic
        fun getPrefValue(key: String, defaultValue: String): String = getString(key, defaultValue)

        @JvmStatic
        fun copyAsUnmodifiable(map: HashMap<Any?, Any?>) {
            Collections.unmodifiableMap(HashMap(map))
        }
    }
}
