package com.zomato.ui.lib.data

import com.zomato.ui.atomiclib.data.GradientColorData

/**
 * Gradients drawn by the list decoration behind a snippet: one bounded by the snippet's spacing,
 * one that runs to the list's edges.
 */
interface SnippetFooterData {
    var backgroundGradientColorData: GradientColorData?
    var boundlessBackgroundGradientColorData: GradientColorData?
}
