package com.zomato.ui.atomiclib.init

/*
 * The kit's logging and resource lookups in receiver form (`e.logException()`,
 * `R.dimen.x.getDimensionOffset()`), for callers that write them that way.
 */

fun Throwable?.logException() = com.zomato.ui.atomiclib.init.logException(this)

fun Int.getDimensionOffset(): Int = com.zomato.ui.atomiclib.init.getDimensionOffset(this)

fun Int.getDimensionSize(): Int = com.zomato.ui.atomiclib.init.getDimensionSize(this)

fun Int.getColor(): Int = com.zomato.ui.atomiclib.init.getColor(this)

fun Int.getString(): String = com.zomato.ui.atomiclib.init.getString(this)

fun Int.getStringWithInt(value: Int): String = com.zomato.ui.atomiclib.init.getStringWithInt(this, value)
