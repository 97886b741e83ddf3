package com.application.zomato.eduikit.tabsnippet.base

/** Tab data that caps the height of its tab bar; null leaves the default cap. */
interface TabMaxHeightProvider {
    var tabMaxHeight: Int?
}
