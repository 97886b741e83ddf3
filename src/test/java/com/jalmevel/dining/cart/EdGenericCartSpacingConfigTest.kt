/*
 * Checks the between-item spacing that EdGenericCartSpacingConfig gives items flagged with
 * shouldAddOffset. A TextSnippetType15Data at position 0 and an ImageTextSnippetDataType10 at
 * position 1 must each get R.dimen.size_8 in pixels.
 */
package com.jalmevel.dining.cart

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EdGenericCartSpacingConfigTest {

    @Test
    fun offsetTextAndImageTextItemsTakeTheirOwnSpacing() {
        val text = TextSnippetType15Data().apply { shouldAddOffset = true }
        val imageText = ImageTextSnippetDataType10().apply { shouldAddOffset = true }
        // The adapter starts empty and gets both items through setItems, so the config reads them
        // at positions 0 and 1.
        val adapter = UniversalAdapter(emptyList<Any>()).apply { setItems(listOf(text, imageText)) }
        val config = EdGenericCartSpacingConfig(adapter = adapter)
        val size8 = ResourceUtils.getDimensionPixelSize(R.dimen.size_8)
        // Both positions are compared in one list, so a failure shows the two spacings side by
        // side.
        assertEquals(listOf(size8, size8), listOf(config.betweenSpacing(0), config.betweenSpacing(1)))
    }
}
