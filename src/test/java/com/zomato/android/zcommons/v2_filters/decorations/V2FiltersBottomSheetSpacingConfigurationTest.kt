/*
 * Checks, under Robolectric on SDK 35, that the spacing configuration built on an adapter holding
 * a type 8 filter followed by a text item gives the text at position 1 the extra spacing dimension
 * as its bottom spacing.
 */
package com.zomato.android.zcommons.v2_filters.decorations

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.filters.type8.FilterDataType8
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class V2FiltersBottomSheetSpacingConfigurationTest {

    @Test
    fun aTextAfterAType8FilterTakesTheExtraSpacing() {
        val adapter = UniversalAdapter(emptyList<Any>()).apply { setItems(listOf(FilterDataType8(), ZTextViewItemRendererData())) }
        val spacing = V2FiltersBottomSheetSpacingConfiguration(adapter = adapter)
        // bottomSpacingProvider is nullable, so the !! fails the test with an exception if no
        // provider is set.
        assertEquals(ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra), spacing.bottomSpacingProvider!!(1))
    }
}
