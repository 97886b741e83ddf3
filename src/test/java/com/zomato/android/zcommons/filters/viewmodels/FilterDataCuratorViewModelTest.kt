/*
 * Checks that a stripped filter is a snapshot of the applied filters. Removing one afterwards
 * leaves the snapshot whole, and setStrippedFilterInfo restores both filters.
 */
package com.zomato.android.zcommons.filters.viewmodels

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FilterDataCuratorViewModelTest {

    @Test
    fun aStrippedFilterRestoresTheFiltersItWasTakenFrom() {
        val vm = FilterDataCuratorViewModel()
        vm.onFilterAdded(setOf("veg", "open_now"))
        val saved = vm.createStrippedFilter()

        vm.onFilterRemoved(setOf("veg"))
        // Removing veg after the snapshot must not change saved.filterSet.
        assertEquals(setOf("veg", "open_now"), saved.filterSet)

        vm.setStrippedFilterInfo(saved)
        assertEquals(setOf("veg", "open_now"), vm.currentlyAppliedFilters)
    }
}
