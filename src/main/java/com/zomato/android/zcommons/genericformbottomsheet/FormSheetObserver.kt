/*
 * Applies a value from an Observer2 stream to a fragment's views, with the branch fixed at
 * construction by kind. For kind 0, the fragment must be a GenericFormBottomSheet and the value a
 * nullable Header. That branch sets the header's visibility, title and subtitle text and
 * alignment, right button, back icon and its size, background, separator and padding. For kind 1,
 * the value is ignored. For any other kind, the value is read as a nullable Boolean that shows or
 * hides a RetryV2BottomSheetFragment's bottomContainer.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.getDimension
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.getGravity
import com.zomato.ui.atomiclib.utils.setAlignment
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setTextViewData
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment

/**
 * kind decides both the fragment type and the value type that are expected. If either does not
 * match, a ClassCastException is thrown inside onChanged.
 */
class FormSheetObserver(val fragment: Fragment, val kind: Int) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // A null value is accepted. The header view is hidden, and every later step falls
                // back to its default through safe calls.
                val header = value as GenericFormBottomSheetData.Header?
                with(fragment as GenericFormBottomSheet) {
                    getHeaderView().visibility = if (header == null) View.GONE else View.VISIBLE
                    val align = header?.title?.alignment.getGravity()
                    val lparams = titleSubtitleContainer.layoutParams
                    // Only CENTER gravity centres the title container, with a horizontal bias of
                    // 0.5. Every other result pins it to the start with a bias of 0.0, including
                    // whatever getGravity returns for a missing alignment.
                    if (align == Gravity.CENTER) {
                        (lparams as ConstraintLayout.LayoutParams).horizontalBias = 0.5f
                    } else
                        (lparams as ConstraintLayout.LayoutParams).horizontalBias = 0.0f
                    title.setAlignment(header?.title?.alignment)
                    // The params object is assigned back to the view so that the changed bias is
                    // applied when the view is next laid out.
                    titleSubtitleContainer.layoutParams = lparams
                    title.gravity = align
                    // If the header has no title, the title falls back to the R.string.details
                    // text.
                    title.setTextViewData(
                        ZTextData.build(
                            26, header?.title, ResourceUtils.getString(R.string.details)
                        )
                    )
                    val align2 = header?.subtitle?.alignment.getGravity()
                    subtitle.gravity = align2
                    subtitle.setTextViewData(
                        ZTextData.build(
                            13, header?.subtitle,
                            colorRes = R.color.sushi_grey_600
                        )
                    )
                    // The right button is shown only when the header supplies rightButton data.
                    // Otherwise it is hidden.
                    header?.rightButton?.let {
                        rightActionButton?.setButtonData(it)
                        rightActionButton?.visibility = View.VISIBLE
                    } ?: run { rightActionButton?.visibility = View.GONE }
                    backButton.setIconData(
                        ZIconData.createWithDefaults(
                            header?.leftIcon
                        )
                    )
                    // If the left icon has no size, the sushi_textsize_500 dimension is used
                    // instead.
                    val textSize = header?.leftIcon?.size?.getDimension()
                        ?: ResourceUtils.getDimension(R.dimen.sushi_textsize_500)
                    // Icon size is already in pixels
                    backButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                    // The header's colour takes precedence over the sheet's colour. If the
                    // fragment has no context, bgColor is null and the background becomes white.
                    val background: ColorData? = header?.bgColor ?: sheetData?.bgColor
                    val bgColor = context?.let {
                        ViewUtils2.getColorInt(it, background)
                    }
                    getHeaderView().setBackgroundColor(
                        bgColor ?: ResourceUtils.getColor(
                            context,
                            R.color.sushi_white
                        )
                    )
                    // The separator is shown only when no colour could be resolved, so a coloured
                    // header hides it.
                    view?.findViewById<View>(R.id.nitro_seperator_seperator)
                        ?.setVisibility(if (bgColor != null) View.GONE else View.VISIBLE)
                    // Each side is padded in one of three ways. With no headerSpacingConfig, all
                    // four sides get sushi_spacing_base. When a config exists, any side it leaves
                    // unset gets sushi_spacing_femto. For example, a config with only startPadding
                    // makes start that dimension truncated to Int pixels, and top, end and bottom
                    // femto.
                    titleSubtitleContainer.setPadding(
                        header?.headerSpacingConfig?.let {
                            it.startPadding?.getDimension()?.toInt()
                                ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                        } ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                        header?.headerSpacingConfig?.let {
                            it.topPadding?.getDimension()?.toInt()
                                ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                        } ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                        header?.headerSpacingConfig?.let {
                            it.endPadding?.getDimension()?.toInt()
                                ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                        } ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                        header?.headerSpacingConfig?.let {
                            it.bottomPadding?.getDimension()?.toInt()
                                ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                        } ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base))
                }
            }
            1 -> {
                // The location map's bottom checkout button: built nowhere in the tree, over map
                // fragment members that exist nowhere, so it does nothing.
            }
            else -> {
                // Both null and false hide the container. Only true shows it.
                val showButtonData = value as Boolean?
                with(fragment as RetryV2BottomSheetFragment) {
                    // The sheet's button row is its bottomContainer.
                    if (showButtonData == true)
                        bottomContainer?.visibility = View.VISIBLE
                    else
                        bottomContainer?.visibility = View.GONE
                }
            }
        }
    }
}
