@file:JvmName("AtomicInitFacade")

package com.zomato.ui.atomiclib.init

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.zomato.ui.atomiclib.init.providers.TypeResolver
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener

/*
 * The UI kit's global state, set once by the app at start: the application (for resources),
 * the app's provider (Gson, action types, click handling, logging) and its tracker.
 * Java and code that names the file class reach the same state through AtomicInitKt.
 */

lateinit var application: Application

var atomicProvider: TypeResolver? = null

var trackingProvider: UiTrackingListener? = null

val context: Context
    get() = application

// The star bitmap shared by every rating view, decoded once for the scale it was made at.
var placeholderBitmap: Bitmap? = null

var defaultScale: Float? = null

// Lookups before init give 0, "" or null rather than failing.
private val appContext: Context?
    get() = if (::application.isInitialized) application else null

// Set up the kit; the app calls it from Application.onCreate.
fun initProvider(application: Application, provider: TypeResolver?, tracker: UiTrackingListener? = null) {
    com.zomato.ui.atomiclib.init.application = application
    atomicProvider = provider
    trackingProvider = tracker
}

fun getGson(): Gson? = atomicProvider?.getGson()

private const val TAG = "AtomicUiKit"

// Errors of the kit go to the app's crash logging; without a provider they are only printed.
fun logException(throwable: Throwable?) {
    throwable ?: return
    val provider = atomicProvider
    if (provider != null) provider.logError(throwable) else Log.e(TAG, throwable.message, throwable)
}

fun logMessage(message: String?) {
    Log.d(TAG, message.orEmpty())
}

fun logInfo(message: String?) {
    Log.i(TAG, message.orEmpty())
}

fun logWarning(message: String?) {
    Log.w(TAG, message.orEmpty())
}

// Resource lookups against the application.

fun getDimensionOffset(dimenRes: Int): Int = appContext?.resources?.getDimensionPixelOffset(dimenRes) ?: 0

fun getDimensionPixelOffset(dimenRes: Int): Int = getDimensionOffset(dimenRes)

fun getDimenPixelOffset(dimenRes: Int): Int = getDimensionOffset(dimenRes)

fun getDimensionSize(dimenRes: Int): Int = appContext?.resources?.getDimensionPixelSize(dimenRes) ?: 0

fun getDimensionPixelSize(dimenRes: Int): Int = getDimensionSize(dimenRes)

fun getDimenPixelSize(dimenRes: Int): Int = getDimensionSize(dimenRes)

fun getDimension(dimenRes: Int): Float = appContext?.resources?.getDimension(dimenRes) ?: 0f

fun getResourceDimension(dimenRes: Int): Float = getDimension(dimenRes)

fun getDimen(dimenRes: Int): Int = getDimensionOffset(dimenRes)

fun dimen(dimenRes: Int): Int = getDimensionOffset(dimenRes)

fun materialDimen(dimenRes: Int): Int = getDimensionOffset(dimenRes)

fun dimenToPx(dimenRes: Int, context: Context?): Int =
    (context ?: appContext)?.resources?.getDimensionPixelSize(dimenRes) ?: 0

fun getColor(colorRes: Int): Int = appContext?.let { ContextCompat.getColor(it, colorRes) } ?: 0

fun getDrawable(drawableRes: Int): Drawable? = appContext?.let { ContextCompat.getDrawable(it, drawableRes) }

fun getResourceDrawable(drawableRes: Int): Drawable? = getDrawable(drawableRes)

fun getString(resId: Int): String = appContext?.getString(resId).orEmpty()

fun getString2(stringRes: Int): String = getString(stringRes)

fun getResourceString(stringRes: Int): String = getString(stringRes)

fun getUiKitString(stringRes: Int): String = getString(stringRes)

fun getStringWithInt(stringRes: Int, value: Int): String = appContext?.getString(stringRes, value).orEmpty()

fun getFormattedString(stringRes: Int, vararg args: Any?): String =
    appContext?.getString(stringRes, *args).orEmpty()

fun getFormattedResourceString(stringRes: Int, vararg args: Any?): String = getFormattedString(stringRes, *args)

/**
 * The same state and lookups for callers that name the kit's init object.
 */
object AtomicInit {
    @JvmStatic
    val atomicProvider: TypeResolver?
        get() = com.zomato.ui.atomiclib.init.atomicProvider

    @JvmStatic
    val provider: TypeResolver?
        get() = atomicProvider

    @JvmStatic
    val context: Context
        get() = com.zomato.ui.atomiclib.init.context

    @JvmStatic
    fun logException(throwable: Throwable?) = com.zomato.ui.atomiclib.init.logException(throwable)

    @JvmStatic
    fun getDimensionSize(dimenRes: Int): Int = com.zomato.ui.atomiclib.init.getDimensionSize(dimenRes)

    @JvmStatic
    fun getDimensionPixelSize(dimenRes: Int): Int = com.zomato.ui.atomiclib.init.getDimensionSize(dimenRes)
}
