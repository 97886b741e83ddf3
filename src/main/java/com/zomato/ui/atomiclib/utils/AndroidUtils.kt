/*
 * Null-tolerant helpers for activity and fragment liveness, placeholder filling, list lookups,
 * digit and percent math. The AndroidUtils object forwards to these top-level functions, to
 * SafeListAccess and to ViewUtils2, so the same logic runs whichever name a caller uses.
 */
package com.zomato.ui.atomiclib.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * Returns true for a null activity; otherwise true when the activity is finishing or
 * destroyed.
 */
fun isActivityDestroyed(activity: Activity?): Boolean {
    return activity == null || activity.isFinishing || activity.isDestroyed
}

/**
 * Each "${key}" is replaced with its value, case-sensitively, one key at a time in map order. "Hi
 * ${name}" with name to Sam gives "Hi Sam". A value that itself contains "${other}" is filled in
 * too if "other" comes later in the map. Null or empty text comes back unchanged.
 */
fun replacePlaceholders(
    text: String?,
    map: Map<String, String>
): String? {
    if (text.isNullOrEmpty()) return text

    var result = text

    map.forEach { (key, value) ->
        val placeholder = "$" + "{" + key + "}"
        result = result?.replace(placeholder, value, ignoreCase = false)
    }

    return result
}

/**
 * Negative or too-large indexes return null rather than throwing.
 */
fun <T> getOrNull(index: Int, list: List<T>?): T? {
    return when {
        list == null -> null
        index in list.indices -> list[index]
        else -> null
    }
}

fun String.isNumeric(): Boolean {
    // The isNotEmpty guard is needed because TextUtils.isDigitsOnly returns true for an empty
    // string. "-5" and "1.5" are not numeric.
    return isNotEmpty() && TextUtils.isDigitsOnly(this)
}

fun Double?.isNonZero(): Boolean = this != null && this != 0.0

fun Activity?.finishSafely() {
    if (this != null && !this.isFinishing && !this.isDestroyed) {
        finish()
    }
}

/**
 * Null and empty both map to "".
 */
fun String?.nullToEmpty(): String {
    return if (this.isNullOrEmpty()) "" else this
}

/**
 * Multiplies before dividing, then truncates: 10.percentOf(33) is 330 / 100 = 3. The product must
 * fit in an Int.
 */
fun Int.percentOf(percent: Int): Int = this * percent / 100

fun <T : Activity> T?.ifActivityAlive(block: (Activity) -> Unit) {
    if (this != null && !isFinishing && !isDestroyed) {
        block(this)
    }
}

fun <T : Fragment> T?.ifFragmentAttached(block: (Fragment) -> Unit) {
    // The block runs only when the fragment is added and its host activity is neither finishing
    // nor destroyed.
    if (this != null && isAdded && activity != null && !activity!!.isFinishing && !activity!!.isDestroyed) {
        block(this)
    }
}

/**
 * The helpers above as the code calls them through AndroidUtils, plus the kit's list lookups and
 * the few view helpers some callers reach through this name.
 */
object AndroidUtils : SafeListAccess {

    fun nullToEmpty(text: String?): String = text.nullToEmpty()

    /**
     * Unlike the String overload, this keeps a non-null value as given.
     */
    fun nullToEmpty(text: CharSequence?): CharSequence = text ?: ""

    fun getNonNullString(text: String?): String = text.nullToEmpty()

    fun toNonNullString(text: String?): String = text.nullToEmpty()

    fun isActivityDestroyed(activity: Activity?): Boolean = com.zomato.ui.atomiclib.utils.isActivityDestroyed(activity)

    fun isNumeric(text: String): Boolean = text.isNumeric()

    fun isNonZero(value: Double?): Boolean = value.isNonZero()

    /**
     * False for NaN and both infinities.
     */
    fun isValidValue(value: Double): Boolean = !value.isNaN() && !value.isInfinite()

    fun finishSafely(activity: Activity?) = activity.finishSafely()

    fun finishActivity(activity: Activity?) = activity.finishSafely()

    fun percentOf(value: Int, percent: Int): Int = value.percentOf(percent)

    /** Percent values are whole numbers: 50 of 300 gives 150. */
    fun getValueFromPercentage(total: Int, percent: Int): Int = total.percentOf(percent)

    fun getPercentageValue(total: Int, percent: Int): Int = total.percentOf(percent)

    fun <T : Activity> ifActivityAlive(activity: T?, block: (Activity) -> Unit) = activity.ifActivityAlive(block)

    fun <T : Fragment> ifFragmentAttached(fragment: T?, block: (Fragment) -> Unit) = fragment.ifFragmentAttached(block)

    fun isDarkModeEnabled(context: Context? = null): Boolean {
        // Falls back to the app context, and reports false when neither context is available.
        val ctx = context ?: ResourceUtils.appContext ?: return false
        // Only the night bits of uiMode are compared, so other mode flags don't affect the answer.
        return (ctx.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    fun getDimensionPixelOffset(dimenRes: Int, context: Context?): Int = ViewUtils2.getDimenPixelOffset(dimenRes, context)

    fun setTextData(textView: TextView?, textData: ZTextData?) = ViewUtils2.setTextData(textView, textData)

    fun setImageData(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) =
        ViewUtils2.setImageData(imageView, imageData, aspectRatio)
}
