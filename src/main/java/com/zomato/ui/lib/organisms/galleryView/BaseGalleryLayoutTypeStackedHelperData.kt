/*
 * Serializable, mutable holder for the stacked gallery layout's state: a completely-visible
 * payload, nullable scroll, animation, padding and stacking flags, and a position. The un-prefixed
 * alias properties read and write the same flags.
 */
package com.zomato.ui.lib.organisms.galleryView

import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload

import java.io.Serializable

data class BaseGalleryLayoutTypeStackedHelperData(
    var completelyVisiblePayload: CompletelyVisiblePayload? = null,
    var isScrolling: Boolean? = null,
    var isPagerAnimationComplete: Boolean? = null,
    var isPaddingIncreased: Boolean? = null,
    var isAlreadyStackLayout: Boolean? = null,
    var isAnimatedData: Boolean? = null,
    var currentPosition: Int = 0
): Serializable {
    // The stacked animation listeners name the flags without the "is".
    @set:JvmName("writePagerAnimationComplete")
    var pagerAnimationComplete: Boolean? get() = isPagerAnimationComplete; set(v) { isPagerAnimationComplete = v }
    /**
     * The setter is renamed because Kotlin already gives isPaddingIncreased the JVM setter
     * setPaddingIncreased, so the alias would clash with that signature.
     */
    @set:JvmName("writePaddingIncreased")
    var paddingIncreased: Boolean? get() = isPaddingIncreased; set(v) { isPaddingIncreased = v }
    @set:JvmName("writeAlreadyStackLayout")
    var alreadyStackLayout: Boolean? get() = isAlreadyStackLayout; set(v) { isAlreadyStackLayout = v }
}
