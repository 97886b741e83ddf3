/*
 * Exposes the SafeListAccess index lookups as the ListUtils object, top-level functions and List
 * extensions, all forwarding to getSafely, which gives null for a null list or an index outside 0
 * until size.
 */
package com.zomato.ui.atomiclib.utils

/** Null-safe list lookups (see SafeListAccess). */
object ListUtils : SafeListAccess

// The same lookups as top-level functions, as most of the code imports them.

fun <T> getSafely(index: Int, list: List<T>?): T? = ListUtils.getSafely(index, list)

/**
 * A null element at an index in range also gives null, so a null result does not prove the index
 * was missing.
 */
fun <T> getItemOrNull(index: Int, list: List<T>?): T? = ListUtils.getSafely(index, list)

fun <T> getItemSafely(index: Int, list: List<T>?): T? = ListUtils.getSafely(index, list)

fun <T> safeGet(index: Int, list: List<T>?): T? = ListUtils.getSafely(index, list)

fun <T> getSafeItem(index: Int, list: List<T>?): T? = ListUtils.getSafely(index, list)

fun <T> getItemAt(index: Int, list: List<T>?): T? = ListUtils.getSafely(index, list)

fun <T> getItemAtIndex(index: Int, list: List<T>?): T? = ListUtils.getSafely(index, list)

fun <T> getOrNullAt(index: Int, list: List<T>?): T? = ListUtils.getSafely(index, list)

/**
 * The receiver may be null, so a nullable list needs no ?. before the call.
 */
fun <T> List<T>?.getOrNull(index: Int): T? = ListUtils.getSafely(index, this)

fun <T> List<T>?.safeGet(index: Int): T? = ListUtils.getSafely(index, this)

fun <T> List<T>?.getSafely(index: Int): T? = ListUtils.getSafely(index, this)

fun <T> itemAtOrNull(index: Int, list: List<T>?): T? = ListUtils.getSafely(index, list)
