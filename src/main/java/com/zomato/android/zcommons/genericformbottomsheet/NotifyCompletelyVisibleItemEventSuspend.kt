/*
 * Dispatches completely-visible-item events for the sheet's recyclerView through universalAdapter.
 * While that adapter is null, nothing is dispatched.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.notifyCompletelyVisibleItemEventSuspend(sheet : GenericFormBottomSheet) {
    val rv = sheet.recyclerView
    sheet.universalAdapter?.let {
        sheet.dispatchCompletelyVisibleItemEvents(rv, it)
    }
}
