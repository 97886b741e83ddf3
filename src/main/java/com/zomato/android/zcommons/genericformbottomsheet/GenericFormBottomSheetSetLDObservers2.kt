/*
 * Observer for the sheet's item list that reveals the content, loads the items into the adapter
 * and then adjusts sheet behaviour. Each setting is read first from sheet.sheetData and falls back
 * to the view model's bottom sheet data. Sheet height is reapplied only when the sheet type
 * differs from lastSheetType, and a "fixed" sheet also gets its background color and minimum
 * height. Focus handling is posted to the content view's message queue, so it runs after this
 * update finishes.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

internal class GenericFormBottomSheetSetLDObservers2(
        private val sheet: GenericFormBottomSheet
) : Function1<List<UniversalRvData>?, Unit> {
    
    override fun invoke(list: List<UniversalRvData>?) {
        val shouldDismissOnSwipe =
                sheet.sheetData?.shouldDismissOnSwipe ?: sheet.viewModel?.getBottomSheetData?.shouldDismissOnSwipe
        val focusConfig =
                sheet.sheetData?.consumeFocusConfig ?: sheet.viewModel?.getBottomSheetData?.consumeFocusConfig
        if (shouldDismissOnSwipe != null) {
            val parentBottomSheetBehavior =
                    sheet.view?.let { BottomSheetBehavior.from(it.parent as View) }
            // sheetData wins over the view model: sheetData false with view model true leaves the
            // sheet not draggable.
            parentBottomSheetBehavior?.isDraggable = sheet.sheetData?.shouldDismissOnSwipe
                    ?: sheet.viewModel?.getBottomSheetData?.shouldDismissOnSwipe ?: true
        }
        sheet.contentView.visibility = View.VISIBLE
        sheet.sheetBackground?.visibility = View.VISIBLE
        // A null list throws here, after the content and background are already visible.
        sheet.adapter?.replaceItems(list!!)
        // lastSheetType is recorded before the height is applied, so repeat emissions of the same
        // type skip the height change; a null type skips it too.
        sheet.getSheetType()
                ?.takeIf { it != sheet.lastSheetType }
                ?.let {
                    sheet.lastSheetType = it
                    val parent = sheet.view
                    if (parent != null) {
                        sheet.applySheetHeight(parent, sheet.getSheetMinHeight())
                    }
                }
        if (sheet.getSheetType() == "fixed") {
            sheet.context?.let { context ->
                ViewUtils2.getColorFromData(context, sheet.viewModel?.getBottomSheetData?.bgColor)?.let { color ->
                    sheet.sheetBackground?.setBackgroundColor(color)
                }
            }
            sheet.sheetBackground?.minimumHeight = sheet.getSheetMinHeight()
        }
        // A config whose shouldConsumeFocus is null or false is ignored.
        if (focusConfig != null && focusConfig.shouldConsumeFocus == true) {
            sheet.contentView.post(ConsumeFocusRunnable(sheet, focusConfig))
        }
    }
}
