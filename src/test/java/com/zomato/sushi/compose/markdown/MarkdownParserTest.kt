/*
 * Runs MarkdownParser.default with default props over a sentence that holds one markdown link. The
 * test checks that the visible text loses the link syntax and that the single link annotation
 * keeps its URL, underscores included. The parse happens inside an activity's Compose content, and
 * the result is taken out through a captured variable.
 */
package com.zomato.sushi.compose.markdown

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The default markdown parser as SushiText runs it over a marked-down text. */
@RunWith(RobolectricTestRunner::class)
class MarkdownParserTest {

    @Test
    fun aLinkOpensItsUrlWithItsUnderscores() {
        var parsed: AnnotatedString? = null
        // parse is called inside setContent's content lambda, so it runs within a composition.
        // parsed is assigned there and read after setup returns.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            parsed = MarkdownParser.default.parse("Read the [terms](https://example.com/terms_of_use_v2)", MarkdownParserProps.default)
        }
        val text = parsed!!
        assertEquals("Read the terms", text.text)
        // The URL's underscores must survive as they are, not be read as emphasis. The annotation
        // covers the whole text and there is exactly one.
        assertEquals("https://example.com/terms_of_use_v2", (text.getLinkAnnotations(0, text.length).single().item as LinkAnnotation.Url).url)
    }
}
