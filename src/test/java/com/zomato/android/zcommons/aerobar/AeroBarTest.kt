/*
 * Checks two parts of the aero bar: a CTA click listener passes a tap on to its
 * AeroBarClickListener, and the multi-card bar's right-button tooltip is shown on expand but not
 * once its session count is reached. Listeners come from recorder, a dynamic proxy that appends
 * each called method's name to calls. The assertions therefore read which callbacks ran, in order.
 */
package com.zomato.android.zcommons.aerobar

import android.view.ContextThemeWrapper
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipContainerData
import com.zomato.ui.lib.data.tooltipsnippet.type3.TooltipSnippetType3Data
import java.lang.ref.WeakReference
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AeroBarTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    /**
     * Method names from every proxy made in one test, in call order. JUnit builds a new instance
     * per test, so the list starts empty each time.
     */
    private val calls = mutableListOf<String>()
    /** Views hold their listeners weakly; the test keeps them here so the collector can't clear one mid-test. */
    private val held = mutableListOf<Any>()

    /** A listener of type T that notes each call and answers [count] where a number is asked. */
    private inline fun <reified T> recorder(count: Int = 0): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls += method.name
            // Answers by return type: count for an Int, false for a Boolean, null otherwise. The
            // two primitive returns therefore never get a null, which could not be unboxed.
            when (method.returnType) {
                Int::class.javaPrimitiveType -> count
                Boolean::class.javaPrimitiveType -> false
                else -> null
            }
        } as T

    @Test
    fun aTapOnTheBarsCtaReachesItsListener() {
        val data = AeroBarData().apply { id = "7" }
        // The listener gets no view (null), and the one call it makes is checked below.
        CtaClickListener(recorder<AeroBarClickListener>(), data, AeroBarView(context)).onClick(null)
        assertEquals(listOf("onClick"), calls)
    }

    @Test
    fun expandingShowsTheRightButtonsTooltipUntilItsSessionCountIsReached() {
        // shown is the impression count the listener reports. held keeps the proxy reachable,
        // because the bar holds it only through a WeakReference.
        fun bar(shown: Int) = MultiCardAeroBarView(context, listenerRef = WeakReference(recorder<AeroBarViewContract>(shown).also { held += it })).apply {
            multiCardAeroBarData = MultiCardAeroBarData(rightButtonData = ButtonData(), rightButtonTooltipData = TooltipSnippetType3Data(
                TooltipContainerData(TextData("New")), impressionMaxCountSession = 2, impressionMaxCountGlobal = 5))
        }
        // At count 0, below the session limit of 2, expanding records an impression.
        bar(shown = 0).showTopbar()
        assertTrue(calls.toString(), "recordTooltipImpression" in calls)
        // When the reported count equals the session limit of 2, the tooltip is no longer shown.
        assertFalse(bar(shown = 2).shouldShowTooltip())
    }
}
