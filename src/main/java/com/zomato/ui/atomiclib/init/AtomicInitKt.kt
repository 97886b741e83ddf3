/*
 * Holds no state of its own: every member reads, writes or calls the top-level state and functions
 * of AtomicInit.kt, so a value set here is what every other alias and facade sees. The many
 * provider and tracker names resolve to just two values, the provider and the tracker. The
 * resource lookups return 0, "" or null before initProvider has run, but application and context
 * do not fall back like that.
 */
package com.zomato.ui.atomiclib.init

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import com.zomato.ui.atomiclib.init.providers.TypeResolver
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener

/**
 * The kit's global state and resource lookups (AtomicInit.kt) under the name that Java and
 * qualified Kotlin callers use.
 */
object AtomicInitKt {

    // The accessors take other JVM names so that getAtomicProvider() below can be called by name
    // from Kotlin too.
    @JvmStatic
    var atomicProvider: TypeResolver?
        @JvmName("atomicProviderValue") get() = com.zomato.ui.atomiclib.init.atomicProvider
        /**
         * Writes straight to the top-level var that initProvider fills, so a value set here
         * replaces the app's provider for all callers.
         */
        @JvmName("atomicProviderValue") set(value) {
            com.zomato.ui.atomiclib.init.atomicProvider = value
        }

    // Headers for media requests (see MapProvider.kt).
    @JvmStatic
    fun getMapProvider(): HeaderMapProvider = com.zomato.ui.atomiclib.init.getMapProvider()

    /**
     * Gives the same value as the atomicProvider property, so Kotlin code may use either form.
     */
    @JvmStatic
    fun getAtomicProvider(): TypeResolver? = atomicProvider

    /**
     * provider and communicator are further names for that one provider and are null until
     * initProvider passes one.
     */
    @JvmStatic
    val provider: TypeResolver?
        get() = atomicProvider

    @JvmStatic
    val communicator: TypeResolver?
        get() = atomicProvider

    /**
     * Each tracker name here reads trackingProvider below, so all of them are null when
     * initProvider ran without a tracker.
     */
    @JvmStatic
    val trackingListenerProvider: UiTrackingListener?
        get() = trackingProvider

    @JvmStatic
    val uiTrackingProvider: UiTrackingListener?
        get() = trackingProvider

    @JvmStatic
    var trackingProvider: UiTrackingListener?
        get() = com.zomato.ui.atomiclib.init.trackingProvider
        set(value) {
            // Because this writes the top-level var, TypeResolver's default
            // getUiKitDataTrackerProvider also returns a tracker set here.
            com.zomato.ui.atomiclib.init.trackingProvider = value
        }

    @JvmStatic
    val trackingListener: UiTrackingListener?
        get() = trackingProvider

    @JvmStatic
    val dataTrackerProvider: UiTrackingListener?
        get() = trackingProvider

    /**
     * Reading application or context before initProvider throws, since the top-level var is
     * lateinit.
     */
    @JvmStatic
    val application: Application
        get() = com.zomato.ui.atomiclib.init.application

    @JvmStatic
    val context: Context
        get() = com.zomato.ui.atomiclib.init.context

    /**
     * Passes the error to the provider's logError when a provider is set, otherwise to Log.e under
     * the kit's tag; a null throwable is dropped.
     */
    @JvmStatic
    fun logException(throwable: Throwable?) = com.zomato.ui.atomiclib.init.logException(throwable)

    @JvmStatic
    fun logMessage(message: String?) = com.zomato.ui.atomiclib.init.logMessage(message)

    // A debug line under the caller's own tag.
    @JvmStatic
    fun log(tag: String?, message: String?) {
        // A null message is logged as an empty string.
        android.util.Log.d(tag, message.orEmpty())
    }

    /**
     * Truncates the pixel value, so 1.5 px gives 1; getDimensionPixelSize rounds it to 2.
     */
    @JvmStatic
    fun getDimensionOffset(dimenRes: Int): Int = com.zomato.ui.atomiclib.init.getDimensionOffset(dimenRes)

    @JvmStatic
    fun getDimensionPixelOffset(dimenRes: Int): Int = com.zomato.ui.atomiclib.init.getDimensionOffset(dimenRes)

    @JvmStatic
    fun getDimensionSize(dimenRes: Int): Int = com.zomato.ui.atomiclib.init.getDimensionSize(dimenRes)

    @JvmStatic
    fun getDimensionPixelSize(dimenRes: Int): Int = com.zomato.ui.atomiclib.init.getDimensionSize(dimenRes)

    @JvmStatic
    fun getDimenPixelSize(dimenRes: Int): Int = com.zomato.ui.atomiclib.init.getDimensionSize(dimenRes)

    @JvmStatic
    fun getDimension(dimenRes: Int): Float = com.zomato.ui.atomiclib.init.getDimension(dimenRes)

    /**
     * Uses the resources of the given context when it is not null, otherwise the application's,
     * and gives 0 when neither is available.
     */
    @JvmStatic
    fun dimenToPx(dimenRes: Int, context: Context?): Int = com.zomato.ui.atomiclib.init.dimenToPx(dimenRes, context)

    /**
     * Gives 0, which is a fully transparent colour, before init.
     */
    @JvmStatic
    fun getColor(colorRes: Int): Int = com.zomato.ui.atomiclib.init.getColor(colorRes)

    @JvmStatic
    fun getDrawable(drawableRes: Int): Drawable? = com.zomato.ui.atomiclib.init.getDrawable(drawableRes)

    @JvmStatic
    fun getString(stringRes: Int): String = com.zomato.ui.atomiclib.init.getString(stringRes)
}
