/*
 * Checks two deeplink helpers: filling [key] placeholders from a map, and adding a map's entries
 * as query parameters to a link that already has a query.
 */
package com.application.edition.commons.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeeplinkUtilsTest {

    @Test
    fun placeholdersTakeStringValuesAndQueryParamsSkipNulls() {
        val filled = DeeplinkUtils.replacePlaceholders(
            "district://event/[id]?city=[city]&n=[n]",
            linkedMapOf("id" to "42", "city" to "", "n" to 7)
        )
        // Empty and non-String values leave their placeholders in place.
        assertEquals("district://event/42?city=[city]&n=[n]", filled)

        // The null entry is dropped, the Int 3 is written as "3", and each parameter is joined to
        // the existing "tab=1" with "&" in the map's order.
        val withParams = DeeplinkUtils.appendQueryParams(
            "district://home?tab=1",
            linkedMapOf("source" to "push", "skip" to null, "count" to 3)
        )
        assertEquals("district://home?tab=1&source=push&count=3", withParams)
    }
}
