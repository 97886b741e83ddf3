/*
 * Groups null-safe helpers: indexed list lookups, null-or-empty collection checks, string
 * conversions that turn null into the empty string, and a map-to-Bundle copy. Most members
 * delegate to one base function (getOrNull, isNullOrEmpty), so a change there reaches every alias.
 * @JvmStatic lets Java call them as static methods. Two top-level extensions at the end route
 * through the object.
 */
package com.zomato.commons.helpers

import android.os.Bundle

/**
 * Null-safe list and string helpers. Callers name the same checks several ways (getOrNull, getSafely,
 * getItemAt ...); all of them answer null instead of throwing for a missing list or an index out of range.
 */
object CollectionHelper {

    /**
     * The bounds are checked by hand: an index of -1 or list.size returns null, and so does a null
     * list. A present element that is itself null also returns null, so the result can't tell the
     * two cases apart.
     */
    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T>?): T? =
        if (list != null && index >= 0 && index < list.size) list[index] else null

    @JvmStatic
    fun <T> getSafely(index: Int, list: List<T>?): T? = getOrNull(index, list)

    @JvmStatic
    fun <T> getItemAt(index: Int, list: List<T>?): T? = getOrNull(index, list)

    @JvmStatic
    fun <T> safeGet(index: Int, list: List<T>?): T? = getOrNull(index, list)

    @JvmStatic
    fun <T> getItemOrNull(index: Int, list: List<T>?): T? = getOrNull(index, list)

    @JvmStatic
    fun <T> getItem(index: Int, list: List<T>?): T? = getOrNull(index, list)

    @JvmStatic
    fun <T> getElementAt(index: Int, list: List<T>?): T? = getOrNull(index, list)

    @JvmStatic
    fun <T> getSafeItem(index: Int, list: List<T>?): T? = getOrNull(index, list)

    @JvmStatic
    fun <T> getIndexOfCollection(index: Int, list: List<T>?): T? = getOrNull(index, list)

    @JvmStatic
    fun <T> getItemWithIndex(index: Int, list: List<T>?): T? = getOrNull(index, list)

    /**
     * Despite its name this is the same plain lookup as getOrNull.
     */
    @JvmStatic
    fun <T> wrapRvData(index: Int, list: List<T>?): T? = getOrNull(index, list)

    /**
     * True for null and for an empty collection. isEmpty, isEmptyOrNull, isEmptyList and
     * isNotEmpty all answer through here.
     */
    @JvmStatic
    fun isNullOrEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()

    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = isNullOrEmpty(collection)

    @JvmStatic
    fun isEmptyOrNull(collection: Collection<*>?): Boolean = isNullOrEmpty(collection)

    @JvmStatic
    fun isEmptyList(collection: Collection<*>?): Boolean = isNullOrEmpty(collection)

    @JvmStatic
    fun <T> isNotEmpty(collection: Collection<T>?): Boolean = !isNullOrEmpty(collection)

    /**
     * This and the functions through normalizeId only replace null with "". There is no trimming
     * or other change, so "  A " comes back as "  A ".
     */
    @JvmStatic
    fun nonNullString(value: String?): String = value ?: ""

    @JvmStatic
    fun getNonNullString(value: String?): String = value ?: ""

    @JvmStatic
    fun emptyIfNull(value: String?): String = value ?: ""

    @JvmStatic
    fun toNonNullString(value: String?): String = value ?: ""

    @JvmStatic
    fun safeString(value: String?): String = value ?: ""

    @JvmStatic
    fun convertNullToEmptyString(value: String?): String = value ?: ""

    @JvmStatic
    fun sanitize(value: String?): String = value ?: ""

    @JvmStatic
    fun normalize(value: String?): String = value ?: ""

    @JvmStatic
    fun normalizeId(value: String?): String = value ?: ""

    /**
     * Any value goes through toString(): 5 gives "5". A null value gives "" here but null from
     * toStringOrNull.
     */
    @JvmStatic
    fun asString(value: Any?): String = value?.toString() ?: ""

    @JvmStatic
    fun toSafeString(value: Any?): String = value?.toString() ?: ""

    @JvmStatic
    fun stringify(value: Any?): String = value?.toString() ?: ""

    @JvmStatic
    fun toStringOrNull(value: Any?): String? = value?.toString()

    /**
     * False for null and for "". A blank "  " still counts as content.
     */
    @JvmStatic
    fun hasContent(value: CharSequence?): Boolean = !value.isNullOrEmpty()

    @JvmStatic
    fun booleanToString(value: Boolean): String = value.toString()

    @JvmStatic
    fun formatBoolean(value: Boolean): String = value.toString()

    /**
     * Joins with a bare comma and no space. listOf(1, null, 3) gives "1,null,3", because
     * joinToString writes null elements as "null". A null collection gives "".
     */
    @JvmStatic
    fun toCommaSeparatedString(values: Collection<*>?): String = values?.joinToString(",") ?: ""

    /** Copies a string map (a push payload's data) into a Bundle for SDKs that read extras. */
    @JvmStatic
    fun toBundle(map: Map<String, String?>?): Bundle {
        // Every entry becomes a string extra. A null value is stored as a null string under its
        // key rather than skipped.
        val bundle = Bundle()
        map?.forEach { (key, value) -> bundle.putString(key, value) }
        return bundle
    }
}

// Tracking slots take text: a missing flag or id goes out as the empty string.
fun Boolean?.asString(): String = CollectionHelper.asString(this)

/**
 * Null becomes "" through normalizeId; any other id comes back unchanged.
 */
fun String?.toCollectionItemIdNonNull(): String = CollectionHelper.normalizeId(this)
