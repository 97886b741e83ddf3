/*
 * Observer that shows or hides the sheet's page overlay from PageOverlayData. A null value hides
 * both the overlay view and its background image view. Otherwise the overlay is shown with the
 * resolved bgColor, and the overlay image view is loaded from bgImage and then sized by it. The
 * colour step and the image step are independent, so the image is still set when the colour cannot
 * be applied.
 */
package com.zomato.android.zcommons.genericbottomsheet

import android.view.View
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.utils.ImageViewUtils

internal class BaseGenericBottomSheetSetLdObservers5(
    private val sheet: BaseGenericBottomSheet
) : Function1<GenericBottomSheetData.PageOverlayData?, Unit> {
    override fun invoke(it: GenericBottomSheetData.PageOverlayData?): Unit {
        val data = it
        BaseGenericBottomSheet.Companion.run {
            when(data) {
                null -> {
                    sheet.overlayView().visibility = View.GONE
                    sheet.rvOverlayBGImageView.visibility = View.GONE
                }
                else -> {
                    // The fallback below runs when the context is null or bgColor resolves to
                    // null, because the inner let then yields null; the overlay's background is
                    // then cleared and the overlay is hidden.
                    sheet.context?.let { context ->
                        ViewUtils.resolveColor(context, data.bgColor)?.let {
                            sheet.overlayView().visibility = View.VISIBLE
                            sheet.overlayView().setBackgroundColor(it)
                        }
                    } ?: run {
                        sheet.overlayView().background = null
                        sheet.overlayView().visibility = View.GONE
                    }

                    // The aspect ratio falls back to 1 when bgImage or its aspectRatio is missing,
                    // and this call is made even when bgImage is null.
                    ImageViewUtils.setImageWithAspectRatio(
                        sheet.rvOverlayBGImageView,
                        data.bgImage,
                        data.bgImage?.aspectRatio ?: 1f,
                        R.dimen.size_140
                    )
                    ViewUtils.applyImageDimensions(sheet.rvOverlayBGImageView, data.bgImage, 1f)
                }
            }
        }
    }
}
