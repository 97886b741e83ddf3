/*
 * Checks that buildRequestParams, for a tab whose action data sets only a tab id, returns a single
 * entry holding just the selected filter set.
 */
package com.zomato.dining.home.prefetch

import com.zomato.ui.lib.data.action.OpenTabActionData
import org.junit.Assert.assertEquals
import org.junit.Test

class DiningHomeListPrefetchHelperTest {

    @Test
    fun aTabWithoutPostBodyIsFetchedWithItsFiltersOnly() {
        val helper = DiningHomeListPrefetchHelper()
        val params = helper.buildRequestParams(setOf("rating_4"), OpenTabActionData(tabId = "2"))
        assertEquals(mapOf("" to setOf("rating_4")), params)
    }
}
