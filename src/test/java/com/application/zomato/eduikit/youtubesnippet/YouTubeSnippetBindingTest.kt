/*
 * Inflates both YouTube snippet bindings and checks that each root is the snippet class itself
 * and, for type 2, that it sits in its parent and directly holds its image.
 */
package com.application.zomato.eduikit.youtubesnippet

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.databinding.YouTubeSnippetType1Binding
import com.application.zomato.eduikit.databinding.YouTubeSnippetType2Binding
import com.application.zomato.eduikit.youtubesnippet.type1.YouTubeSnippetType1VH
import com.application.zomato.eduikit.youtubesnippet.type2.YouTubeSnippetType2
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class YouTubeSnippetBindingTest {

    @Test
    fun inflatingTheSnippetsBindingGivesTheSnippetWithItsViews() {
        // The parent's context gets AppTheme before any layout is inflated into it.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // attachToParent = true adds the root to parent, so the root is the parent's first child.
        val binding = YouTubeSnippetType2Binding.inflate(LayoutInflater.from(parent.context), parent, true)
        assertTrue(binding.root is YouTubeSnippetType2)
        assertSame(binding.root, parent.getChildAt(0))
        // The image view sits directly under the root, not inside a nested group.
        assertSame(binding.root, binding.image.parent)
        // Type 1 is inflated with no parent and checked only for its root class.
        assertTrue(YouTubeSnippetType1Binding.inflate(LayoutInflater.from(parent.context)).root is YouTubeSnippetType1VH)
    }
}
