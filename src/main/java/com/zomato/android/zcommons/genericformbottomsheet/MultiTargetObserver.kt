/*
 * Routes each observed value by kind. Kind 0 treats it as a bus event carrying sheet data. It
 * either reloads the sheet from API data or refreshes its items, first snapshotting the current
 * content as parent data. Kinds 1 and 2 ignore it. Any higher kind treats it as an (Intent,
 * request code) pair and launches that activity for a result from the gift cart fragment, but only
 * while the fragment's activity is alive.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.content.Intent
import com.zomato.commons.events.BusEvent
import com.zomato.lifecycle.Observer2
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment

internal class MultiTargetObserver(
    private val target: Any,
    private val kind: Int,
) : Observer2<Any> {
    override fun onChanged(model: Any?) {
        when (kind) {
            0 -> {
                // A model that is not a BusEvent makes this cast throw.
                val event = model as BusEvent
                val sheet = target as GenericFormBottomSheet
                // A payload of any other type becomes null, and neither branch below runs.
                val data = event.payload as? GenericFormBottomSheetData
                // API data takes priority: the sheet reloads and no parent snapshot is taken.
                if (data?.apiData != null) {
                    sheet.viewModel?.loadBottomSheetContent(data, null)
                } else if (data != null) {
                    // A snapshot is taken only when none exists, so later refreshes keep the first
                    // content instead of overwriting it with already refreshed items.
                    if (sheet.viewModel?.getBottomSheetData?.parentData == null) {
                        sheet.viewModel?.getBottomSheetData?.let { bottomSheetData ->
                            // Keep the current header, items and bottom button as parent data before refreshing
                            bottomSheetData.parentData = GenericFormBottomSheetData(
                                items = sheet.viewModel?.getBottomSheetData?.items,
                                bottomButton = sheet.viewModel?.getBottomSheetData?.bottomButton,
                                header = sheet.viewModel?.getBottomSheetData?.header,
                            )
                        }
                    }
                    sheet.viewModel?.refreshBottomSheetItems(data)
                }
            }

            1, 2 -> {
                // Built nowhere in the tree, over members or classes that exist nowhere (the media
                // preview's mediaView binding, ChooseRestaurantActivity); they do nothing.
            }

            else -> {
                // The cast accepts null, which the check below turns into a no-op.
                val pair = model as Pair<*, *>?
                val fragment = target as GiftCartFragment
                if (pair != null) {
                    // Launching is skipped if the fragment is detached or its activity is
                    // finishing or destroyed. Starting an activity for result from a detached
                    // fragment throws.
                    val activity = fragment.takeIf { it.isAdded }?.activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        // The request code may be any Number and is narrowed with toInt, so a Long
                        // 1001 becomes 1001.
                        fragment.startActivityForResult(pair.first as Intent, (pair.second as Number).toInt())
                    }
                }
            }
        }
    }
}
