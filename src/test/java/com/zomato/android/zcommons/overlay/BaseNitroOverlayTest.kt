/*
 * Checks that setting a second shimmer item on a BaseNitroOverlay replaces the shimmer layout
 * shown before instead of adding beside it.
 */
package com.zomato.android.zcommons.overlay

import android.view.ContextThemeWrapper
import com.application.zomato.district.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseNitroOverlayTest {

    @Test
    fun aNewShimmerLayoutReplacesTheOneShownBefore() {
        val overlay = BaseNitroOverlay<NitroOverlayData>(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // Two items with the same overlayType and different shimmer layouts, set one after the
        // other.
        listOf(R.layout.shimmer_home_order, R.layout.shimmer_home_list).forEach { layout ->
            overlay.setItem(NitroOverlayData().apply { overlayType = 4; shimmerLayoutID = layout })
        }
        // One child after two calls: the first layout was removed when the second was added.
        assertEquals(1, overlay.shimmerV2Container!!.childCount)
    }
}
