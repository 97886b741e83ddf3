/*
 * Checks ColorUtils' blend and alpha arithmetic, and that BaseGsonParser reads a text colour whose
 * optional keys are JSON null.
 */
package com.application.zomato.eduikit.utils

import android.graphics.Color
import com.zomato.commons.network.BaseGsonParser
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Runs under a plain Application rather than the app's own class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ColorUtilsTest {

    @Test
    fun blendWeighsEachChannelIncludingAlpha() {
        val chosen = Color.argb(255, 200, 0, 40)
        val other = Color.argb(55, 100, 80, 0)
        // Weight 0.25 goes to chosen and 0.75 to other on every channel: alpha 0.25×255 + 0.75×55
        // = 105, red 50 + 75 = 125, green 0 + 60 = 60, blue 10 + 0 = 10. Weight 1 returns chosen
        // unchanged.
        assertEquals(Color.argb(105, 125, 60, 10), ColorUtils.blendColors(0.25f, chosen, other))
        assertEquals(chosen, ColorUtils.blendColors(1f, chosen, other))
    }

    @Test
    fun withAlphaKeepsTheColourAndScalesTheAlpha() {
        // Half of alpha 255 is 127.5, expected as 127, while red, green and blue stay 10, 20 and
        // 30.
        assertEquals(Color.argb(127, 10, 20, 30), ColorUtils.withAlpha(Color.rgb(10, 20, 30), 0.5f))
    }

    @Test
    fun aServedTextColourWithNullOptionalKeysKeepsItsTypeAndTint() {
        // The server may send an optional colour key as an explicit JSON null; it reads as if absent.
        val json = """{"text":"Sold out","color":{"type":"red","tint":"500","dark_type":null,"dark_tint":null,""" +
            """"transparency":null,"alpha":null,"should_invert_for_theme":null}}"""
        val text = BaseGsonParser.fromJson(TextData::class.java, json, "color")!!
        assertEquals("Sold out", text.text)
        assertEquals("red", text.color?.type)
        assertEquals("500", text.color?.tint)
        // The null alpha and shouldInvertForTheme keys come back as null, just as absent keys
        // would.
        assertNull(text.color?.alpha)
        assertNull(text.color?.shouldInvertForTheme)
    }
}
