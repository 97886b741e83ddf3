package com.zomato.ui.atomiclib.utils.rv.data

/**
 * Reads a server [PagingConfig] as the indicator type numbers the rails and galleries switch on:
 * 0 dots, 1 dashes, 2 long dashes, 3 a scroll bar, 4 a page count. An unknown or missing type
 * shows dots.
 */
object PagingUtils {

    const val TYPE_DOT = 0
    const val TYPE_DASH = 1
    const val TYPE_DASH_LONG = 2
    const val TYPE_SCROLL = 3
    const val TYPE_COUNT = 4

    @JvmStatic
    fun getPagingType(config: PagingConfig): Int =
        when (config.indicatorType) {
            "dash" -> TYPE_DASH
            "dash_long" -> TYPE_DASH_LONG
            "scroll" -> TYPE_SCROLL
            "count" -> TYPE_COUNT
            else -> TYPE_DOT
        }

    // The galleries ask for the same number by this name.
    @JvmStatic
    fun getPagingIndicatorType(config: PagingConfig): Int = getPagingType(config)

    /** The page a paged rail starts on: the config's own, else the first. */
    @JvmStatic
    fun getInitialScrollPosition(config: PagingConfig): Int = (config.initialScrollPosition ?: 0).coerceAtLeast(0)
}

// The paging type of this config, as the rows read it.
fun PagingConfig.getPagingType(): Int = PagingUtils.getPagingType(this)
