package com.zomato.ui.lib.data.interfaces

import com.zomato.ui.atomiclib.data.ColorData

/**
 * Snippet data that shows a loader over its background colour while an action it started runs.
 */
interface BgColorLoadingData {
    var bgColor: ColorData?
    var isLoading: Boolean?
}
