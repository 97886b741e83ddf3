/*
 * Checks that a chat bubble view, built as an anonymous subclass whose getData returns null, ends
 * up with a bottom margin equal to the theme's dimen_14 pixel offset after setBaseLayoutParams is
 * called.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.view.ContextThemeWrapper
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseChatBubbleViewTest {

    @Test
    fun aBoundBubbleKeepsItsBottomSpacing() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val bubble = object : BaseChatBubbleView(context) {
            override fun getData(): BaseBubbleData? = null
        }
        // Null means no incoming params; the assertion casts whatever params the view set to
        // MarginLayoutParams, so any other params type fails with a ClassCastException.
        bubble.setBaseLayoutParams(null)
        assertEquals(
            context.resources.getDimensionPixelOffset(R.dimen.dimen_14),
            (bubble.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        )
    }
}
