package com.zomato.ui.atomiclib.utils

import android.app.Activity
import android.text.TextUtils
import androidx.fragment.app.Fragment

/**
 * Returns true for a null activity; otherwise true only when the activity is both finishing and
 * destroyed.
 */
fun isActivityDestroyed(activity: Activity?): Boolean {
    return activity == null || (activity.isFinishing && activity.isDestroyed)
}

/**
 * Replaces every "${key}" with its value, case-sensitively, one map entry at a time. Null or empty
 * text is returned unchanged. Example: "Hi ${name}" with name=Ann gives "Hi Ann".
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
 * Returns null for a null list or an out-of-range index instead of throwing.
 */
fun <T> getOrNull(index: Int, list: List<T>?): T? {
    return when {
        list == null -> null
        index in list.indices -> list[index]
        else -> null
    }
}

fun String.isNumeric(): Boolean {
    // An empty string is not numeric. Only digits count, so signs and decimal points fail.
    return isNotEmpty() && TextUtils.isDigitsOnly(this)
}

fun Double?.isNonZero(): Boolean = this != null && this != 0.0

fun Activity?.finishSafely() {
    if (this != null && !this.isFinishing && !this.isDestroyed) {
        finish()
    }
}

fun String?.nullToEmpty(): String {
    return if (this.isNullOrEmpty()) "" else this
}

/**
 * Integer math truncates, and the multiply comes first: 7.percentOf(50) is 350 / 100 = 3.
 */
fun Int.percentOf(percent: Int): Int = this * percent / 100

/**
 * Runs the block only while the activity is neither finishing nor destroyed.
 */
fun <T : Activity> T?.ifActivityAlive(block: (Activity) -> Unit) {
    if (this != null && !isFinishing && !isDestroyed) {
        block(this)
    }
}

/**
 * Runs the block only when the fragment is added and its activity is still alive.
 */
fun <T : Fragment> T?.ifFragmentAttached(block: (Fragment) -> Unit) {
    if (this != null && isAdded && activity != null && !activity!!.isFinishing && !activity!!.isDestroyed) {
        block(this)
    }
}
