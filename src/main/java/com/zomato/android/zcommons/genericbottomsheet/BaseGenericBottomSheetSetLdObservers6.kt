/*
 * Observer that styles the sheet's bottom container and the content view's padding from
 * BottomSheetConfigData. When bottomContainerData is present, the container gets a rounded
 * background with a stroke and base spacing. Without it, the container's background is cleared and
 * femto spacing is used instead. The content padding is then set from the config's dp values, or
 * to femto spacing on every side when the whole config is null.
 */
package com.zomato.android.zcommons.genericbottomsheet

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.CollectionUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

internal class BaseGenericBottomSheetSetLdObservers6(
    private val sheet: BaseGenericBottomSheet
) : Function1<GenericBottomSheetData.BottomSheetConfigData?, Unit> {
    override fun invoke(it: GenericBottomSheetData.BottomSheetConfigData?): Unit {
        it?.bottomContainerData?.run {
            // A border radius is given in dp and converted to pixels. Without one, the sheet's
            // defaultRadius is used.
            val radius = border?.radius?.let { ViewUtils.dpToPxFloat(it) } ?: sheet.defaultRadius
            val backgroundColor =
                sheet.context?.let { ViewUtils.resolveColor(it, bgColor) }
                    ?: ViewUtils.getColorFromToken(sheet.context, ColorToken.COLOR_BACKGROUND_PRIMARY)

            // The first four values get the radius and the last four are zero, so in the usual
            // eight-value corner order only the top corners are rounded.
            val cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)

            // Only the first border colour is used. A null context or an unresolved colour falls
            // back to sushi_grey_100.
            val strokeColor: Int = sheet.context?.let {
                ViewUtils.resolveColor(it, border?.colors?.let { colors -> CollectionUtils.getSafely(0, colors) })
            } ?: ResourceUtils.getColor(sheet.context, R.color.sushi_grey_100)
            ViewUtils.setRoundedBackgroundWithStroke(
                sheet.bottomContainer,
                backgroundColor,
                cornerRadii,
                strokeColor,
                ResourceUtils.h(R.dimen.sushi_spacing_pico),
                null,
                null
            )

            ViewUtils.setSpacingRes(sheet.bottomContainer, null, R.dimen.sushi_spacing_base, null, null)
        } ?: run {
            sheet.bottomContainer.background = null
            ViewUtils.setSpacingRes(sheet.bottomContainer, null, R.dimen.sushi_spacing_femto, null, null)
        }

        (sheet.contentView()).run {
            // Each missing padding side becomes 0, and each side that is present is converted from
            // dp to pixels.
            if (it != null) {
                setPadding(
                    it.startPadding?.let(ViewUtils::dpToPx) ?: 0,
                    it.topPadding?.let(ViewUtils::dpToPx) ?: 0,
                    it.endPadding?.let(ViewUtils::dpToPx) ?: 0,
                    it.bottomPadding?.let(ViewUtils::dpToPx) ?: 0
                )
            } else {
                setPadding(
                    ResourceUtils.h(R.dimen.sushi_spacing_femto),
                    ResourceUtils.h(R.dimen.sushi_spacing_femto),
                    ResourceUtils.h(R.dimen.sushi_spacing_femto),
                    ResourceUtils.h(R.dimen.sushi_spacing_femto)
                )
            }
        }
    }
}
