/*
 * Forwards each lookup to AtomicInit.kt, so it returns "" or 0 before init.
 */
package com.zomato.ui.atomiclib.init

/**
 * The kit's resource lookups (AtomicInit.kt) grouped under one name.
 */
object ResourceUtils {
    @JvmStatic
    fun getString(stringRes: Int): String = com.zomato.ui.atomiclib.init.getString(stringRes)

    @JvmStatic
    fun getDimensionOffset(dimenRes: Int): Int = com.zomato.ui.atomiclib.init.getDimensionOffset(dimenRes)

    /**
     * Truncates the pixel value.
     */
    @JvmStatic
    fun getDimensionPixelOffset(dimenRes: Int): Int = com.zomato.ui.atomiclib.init.getDimensionOffset(dimenRes)

    /**
     * Rounds the pixel value, unlike the offset form.
     */
    @JvmStatic
    fun getDimensionPixelSize(dimenRes: Int): Int = com.zomato.ui.atomiclib.init.getDimensionSize(dimenRes)
}
