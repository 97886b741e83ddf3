/*
 * Inflates the cart fragment's binding under the app theme and drives CartFooterVisibilityHandler
 * through a keyboard open then close, with the fragment never attached to an activity. The check
 * is that the generic cart button ends up visible, as it should once the keyboard closes while the
 * cart is still loading.
 */
package com.zomato.dining.zomatoPayV3.view

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.application.zomato.district.R
import com.zomato.dining.databinding.FragmentZomatoPayV3CartBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CartFooterVisibilityHandlerTest {

    @Test
    fun theCartButtonComesBackWhenTheKeyboardClosesWhileTheCartLoads() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val fragment = ZomatoPayV3CartFragment()
        // The binding is assigned directly, so the handler can reach the views without the
        // fragment lifecycle creating them.
        fragment.binding = FragmentZomatoPayV3CartBinding.inflate(LayoutInflater.from(context))
        val handler = CartFooterVisibilityHandler(fragment)

        // Order matters: the close must follow an open, so the button is first changed and then
        // restored.
        handler.onKeyboardOpened()
        handler.onKeyboardClosed()

        assertEquals(View.VISIBLE, fragment.binding.genericCartButton.visibility)
    }
}
