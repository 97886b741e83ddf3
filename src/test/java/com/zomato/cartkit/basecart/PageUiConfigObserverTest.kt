/*
 * Checks that PageUiConfigObserver, invoked with a null config, keeps the list's left, top and
 * right padding and sets its bottom padding to the size_100 dimension.
 */
package com.zomato.cartkit.basecart

import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PageUiConfigObserverTest {

    @Test
    fun withoutAConfigTheListKeepsItsSidesAndGetsTheBottomOffset() {
        val context = RuntimeEnvironment.getApplication()
        val fragment = BaseCartFragment()
        // The bottom padding starts at 0, so the expected value can only come from the observer.
        fragment.recyclerView = RecyclerView(context).apply { setPadding(10, 20, 30, 0) }
        PageUiConfigObserver(fragment)(null)
        val list = fragment.recyclerView!!
        assertEquals(listOf(10, 20, 30, context.resources.getDimensionPixelOffset(R.dimen.size_100)),
            listOf(list.paddingLeft, list.paddingTop, list.paddingRight, list.paddingBottom))
    }
}
