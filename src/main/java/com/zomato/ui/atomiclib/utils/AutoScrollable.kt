/*
 * Data that reports, as a nullable flag, whether it should auto-scroll.
 */
package com.zomato.ui.atomiclib.utils

interface AutoScrollable {
    val shouldAutoScroll: Boolean?
}
