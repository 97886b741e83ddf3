package com.zomato.ui.atomiclib.init

/*
 * The kit's logging and resource lookups in receiver form (`e.logException()`,
 * `R.dimen.x.getDimensionOffset()`), for callers that write them that way.
 */

fun Throwable?.logException() = logException(this)

fun Int.getDimensionOffset(): Int = getDimensionOffset(this)

fun Int.getDimensionSize(): Int = getDimensionSize(this)

fun Int.getColor(): Int = getColor(this)

fun Int.getString(): String = getString(this)

fun Int.getStringWithInt(value: Int): String = getStringWithInt(this, value)
