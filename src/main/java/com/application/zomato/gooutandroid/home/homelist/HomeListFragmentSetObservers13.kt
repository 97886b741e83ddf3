/*
 * Suspend callback that opens a new modal filter bottom sheet for each filter data it receives,
 * using the fragment's child fragment manager.
 */
package com.application.zomato.gooutandroid.home.homelist

import com.application.edition.commons.filters.ModalFilterBottomSheet

internal class HomeListFragmentSetObservers13(
    private val fragment: HomeListFragment,
) : suspend (ModalFilterBottomSheet.ModalFiltersData) -> Unit {
    override suspend fun invoke(data: ModalFilterBottomSheet.ModalFiltersData) {
        ModalFilterBottomSheet.newInstance(data).show(fragment.childFragmentManager, "")
    }
}
