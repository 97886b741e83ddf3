/*
 * Holds a Runnable that either passes a surface request to a camera preview's surface provider or
 * sizes a location correction prompt sheet. For the sheet, it adds up the measured heights of the
 * map frame, both buttons, title, subtitle, banner and separator, plus four extra spacing units.
 * That total becomes both the bottom sheet's peek height and the content view's height, so the
 * collapsed sheet shows the whole content. Nothing changes when the host activity is invalid.
 */
package androidx.camera.core

import android.view.View
import com.application.zomato.district.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.fragment.LocationCorrectionPromptFragment
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.zdatakit.utils.Utils

/** Runs one of several deferred actions on [b] and [c]; [a] selects the action. */
public class D0(@JvmField public val a: Int, @JvmField public val b: Any?, @JvmField public val c: Any?) : Runnable {

    override public fun run() {
        when (a) {
            0 -> (b as Preview.SurfaceProvider).onSurfaceRequested(c as SurfaceRequest)
            else -> {
                val locationSheet = b as LocationCorrectionPromptFragment
                val contentView = c as View
                // Skips all layout work for an invalid activity, so a finishing host's views are
                // not resized.
                if (!Utils.isActivityInvalid(locationSheet.activity)) {
                    (locationSheet.mapFrame?.measuredHeight ?: 0).plus(locationSheet.primaryButton?.measuredHeight ?: 0)
                        .plus(locationSheet.secondaryButton?.measuredHeight ?: 0).plus(
                            locationSheet.subtitleText?.measuredHeight ?: 0
                        )
                        .plus(locationSheet.titleText?.measuredHeight ?: 0)
                        .plus(locationSheet.bannerImage?.measuredHeight ?: 0)
                        .plus(locationSheet.separator?.measuredHeight ?: 0)
                        .plus(ResourceUtils.getDimensionPixelSize2(R.dimen.sushi_spacing_extra).times(4)).let {
                            // Null views add 0; a 300 px map, two 48 px buttons, 40 px title, 30
                            // px subtitle, no banner, 2 px separator and 16 px spacing give
                            // 300+96+40+30+0+2+64 = 532.
                            val mBottomSheetBehavior =
                                BottomSheetBehavior.from(contentView.parent as View)

                            // A peek height equal to the content height leaves nothing hidden
                            // below the collapsed sheet.
                            mBottomSheetBehavior.setPeekHeight(it)
                            ViewUtils.setViewHeight(contentView, it)

                        }
                }
            }
        }
    }
}
