/*
 * Binds a short text with a three-line truncation limit to a StaticTextView through
 * AtomicViewBinder and expects the view to show the text unchanged, since it fits.
 */
package com.application.zomato.eduikit.utils

import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AtomicViewBinderTest {

    @Test
    fun aTruncatableTextThatFitsIsShownWhole() {
        val text = "Great food and a friendly crowd"
        val view = StaticTextView(RuntimeEnvironment.getApplication())
        AtomicViewBinder.bindStaticTextView(view, ZTextData.build(12, TextData(text, maxTruncationLineLimit = 3)))
        assertEquals(text, view.text.toString())
    }
}
