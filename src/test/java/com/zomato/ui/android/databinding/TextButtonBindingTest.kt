/*
 * Inflates the item_ztextbutton layout under AppTheme, wraps it in TextButtonBinding, binds a
 * fresh TextButtonViewModel and runs the pending bindings. It then checks that a tap on the button
 * is handled without throwing.
 */
package com.zomato.ui.android.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.application.zomato.district.R
import com.zomato.ui.android.recyclerViews.universalRV.viewmodels.TextButtonViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TextButtonBindingTest {

    @Test
    fun aTapWithABoundViewModelDoesNotCrash() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // The binding is built with a null component straight from the inflated root view, not
        // through DataBindingUtil.
        val binding = TextButtonBinding(null, LayoutInflater.from(context).inflate(R.layout.item_ztextbutton, null))
        binding.setVariable(0, TextButtonViewModel())
        binding.executePendingBindings()
        // performClick returns true only when a click listener ran, so this also checks that the
        // binding attached one.
        assertTrue(binding.textButton.performClick())
    }
}
