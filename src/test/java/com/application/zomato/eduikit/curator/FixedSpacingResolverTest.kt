/*
 * Checks that FixedSpacingResolver, given layout_config.section_count = 2 and an ItemSpacing with
 * right = "12", sets a nonzero end spacing only on the cards of the final section.
 */
package com.application.zomato.eduikit.curator

import com.application.zomato.eduikit.textsnippet.type1.EdTextSnippetDataType1
import com.application.zomato.eduikit.utils.parseDpToPx
import com.quavaren.snippetregistrykt.protos.ItemSpacing
import com.quavaren.snippetregistrykt.protos.LayoutConfig
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FixedSpacingResolverTest {

    @Test
    fun everyCardOfTheLastSectionTakesTheParentsRightSpacing() {
        // In sections of two, five cards leave the fifth alone in the last section; six cards put the
        // fifth and sixth there.
        val cards = List(5) { EdTextSnippetDataType1() }
        val response = SnippetResponse(layout_config = LayoutConfig(section_count = 2))
        // applySpacing writes into the card objects themselves: the list is copied into an
        // ArrayList, but the assert reads the same cards. Every card gets an outerSpacing, because
        // earlier cards expect end 0, not null. The last section expects 12 run through
        // parseDpToPx, so the check holds at any density.
        FixedSpacingResolver(ItemSpacing(left = "8", right = "12")).applySpacing(ArrayList<UniversalRvData>(cards), response, null)
        assertEquals(listOf(0, 0, 0, 0, "12".parseDpToPx()), cards.map { it.outerSpacing?.end })

        val sixCards = List(6) { EdTextSnippetDataType1() }
        FixedSpacingResolver(ItemSpacing(left = "8", right = "12")).applySpacing(ArrayList<UniversalRvData>(sixCards), response, null)
        assertEquals(listOf(0, 0, 0, 0, "12".parseDpToPx(), "12".parseDpToPx()), sixCards.map { it.outerSpacing?.end })
    }
}
