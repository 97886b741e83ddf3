/*
 * Checks that a new GenericFooterView, built with the app theme, holds exactly one child: its
 * inflated layout.
 */
package com.zomato.android.zcommons.footer

import android.view.ContextThemeWrapper
import com.application.zomato.district.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class GenericFooterViewTest {

    @Test
    fun theFooterHoldsItsInflatedLayout() {
        // Wrapped in AppTheme so theme attributes read while inflating can resolve.
        val footer = GenericFooterView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        assertEquals(1, footer.childCount)
    }
}
