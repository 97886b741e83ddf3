package com.zomato.android.zcommons.genericbottomsheet

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.android.locationkit.data.LocationMapFooter
import com.zomato.android.zcommons.utils.CommonsViewUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3CartPageResponse
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.lifecycle.Observer
import com.zomato.reviewsFeed.review.display.listeners.ReviewDisplayListener
import com.zomato.reviewsFeed.reviewv2.views.ReviewDisplayFragment
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.applyExtraSpacing
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getGravityFromAlignment
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.setWeight
import com.zomato.ui.atomiclib.utils.updateData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import payments.zomato.paymentkit.promoforward.recyclerview.noneeligible.NoneEligibleAdapter

/**
 * Observer whose [kind] selects how the observed value is applied to [target].
 */
class TaggedObserver(val target: Any, val kind: Int) : Observer<Any?> {

    /**
     * The kind fixes both the cast of target and the cast of value, so a mismatched pair throws
     * ClassCastException on the first emission.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val horizontalBottomButtons = value as GenericBottomSheetData.HorizontalBottomButtons?
                with(target as BaseGenericBottomSheet) {
                    // Both buttons must be present; a null value or a single button hides the row
                    // and its separator.
                    if (horizontalBottomButtons?.leftButtonData != null && horizontalBottomButtons.rightButtonData != null) {
                        horizontalButtonsLayout.visibility = View.VISIBLE
                        bottomNitroSeparator.visibility =
                            if (horizontalBottomButtons.showTopSeparator == true) View.VISIBLE else View.GONE
                        // With no proportionateWidth the default 0.5 gives the left button 0.5 /
                        // 1.5 = 1/3 of the row and the right button 2/3.
                        val weightRightButton = horizontalBottomButtons.proportionateWidth ?: 0.5f
                        // The left button takes width / (1 + width) of the row, the right one the rest.
                        if (horizontalBottomButtons.leftButtonData != null) {
                            leftBottomButton.setWeight(weightRightButton / (1 + weightRightButton))
                            CommonsViewUtils.applyButtonData(
                                leftBottomButton as? ViewGroup,
                                horizontalBottomButtons.leftButtonData
                            )
                            // The !! holds because the enclosing check already proved the left
                            // button is non-null.
                            setButtonClickListener(horizontalBottomButtons.leftButtonData!!, leftBottomButton)
                        }
                        if (horizontalBottomButtons.rightButtonData != null) {
                            // Weights sum to 1, so with width 1.0 each button takes half.
                            rightBottomButton.setWeight(1 - (weightRightButton / (1 + weightRightButton)))
                            CommonsViewUtils.applyButtonData(
                                rightBottomButton as? ViewGroup,
                                horizontalBottomButtons.rightButtonData
                            )
                            setButtonClickListener(horizontalBottomButtons.rightButtonData!!, rightBottomButton)
                        }
                        // Runs after both buttons are configured, so it sees the final weights and
                        // data.
                        horizontalButtonsLayout.requestLayout()
                    } else {
                        horizontalButtonsLayout.visibility = View.GONE
                        bottomNitroSeparator.visibility = View.GONE
                    }
                }
            }
            1 -> {
                val ribbonData = value as ZomatoPayV3CartPageResponse.RibbonData?
                with(target as ZomatoPayV3CartFragment) {
                    // A null ribbon hides the whole container instead of leaving stale content
                    // from an earlier value.
                    ribbonData?.let { ribData ->
                        binding.ribbonContainer.visibility =
                            if (getCartViewModel().shouldHideRibbon().not()) View.VISIBLE else View.GONE
                        // Without a context the colour falls back to the purple resource instead
                        // of resolving bgColor.
                        binding.ribbonContainer.setBackgroundColor(context?.let { cxt ->
                            resolveColor(
                                cxt,
                                ribData.bgColor
                            )
                        }
                            ?: ResourceUtils.getColor(
                                context,
                                R.color.sushi_purple_100
                            ))
                        binding.ribbonTitle.updateData(ZTextData.create(22, ribData.titleData, colorResId = R.color.sushi_purple_500))
                        // A header without titleData is treated like no header and hidden.
                        ribData.header?.takeIf { it.titleData != null }?.let { header ->
                            if (getCartViewModel().shouldHideRibbon().not()) {
                                binding.ribbonHeader.visibility = View.VISIBLE
                            } else {
                                binding.ribbonHeader.visibility = View.GONE
                            }
                            binding.ribbonHeader.updateData(ZTextData.create(12, header.titleData, colorResId = R.color.sushi_white))
                            binding.ribbonHeader.compoundDrawablePadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
                            // The header background and content translation are applied only while
                            // the ribbon is shown, so a hidden ribbon leaves the translation
                            // untouched.
                            if (getCartViewModel().shouldHideRibbon().not()) {
                                binding.headerBackground.setBackgroundColor(
                                    getColorFromData(
                                        binding.headerBackground.context,
                                        header.bgColor
                                    )
                                        ?: ResourceUtils.getColor(
                                            binding.headerBackground.context,
                                            R.color.sushi_corn_200
                                        ))
                                extraSpacing
                                    .apply { applyExtraSpacing(this, 0, binding.ribbonContainer) }
                                    .run { setContentTranslation(this) }
                            }
                        }
                            ?: run {
                                binding.ribbonHeader.visibility = View.GONE
                            }
                        // A title without alignment falls back to start, vertically centred.
                        binding.ribbonContainer.gravity = ribData.titleData?.alignment?.let { align ->
                            getGravityFromAlignment(align)
                        }
                            ?: (Gravity.START or Gravity.CENTER_VERTICAL)
                        binding.ribbonImage.loadImage(ribData.imageData, null)
                    }
                        ?: run {
                            binding.ribbonContainer.visibility = View.GONE
                        }
                }
            }
            2 -> {
                val locationMapFooter = value as LocationMapFooter?
                with(target as ConfirmLocationFragment) {
                    // A null footer throws here; callers must only emit non-null values for this
                    // kind.
                    viewmodel.updateMapFooter(locationMapFooter!!)
                }
            }
            3 -> {
                val appVersionUrl = value as String?
                with(target as ReviewDisplayFragment) {
                    (activity as? ReviewDisplayListener)?.onReviewAction(appVersionUrl!!)
                }
            }
            else -> {
                // The cast to List<Nothing> is unchecked, so element types are not verified until
                // the adapter reads them.
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>?
                with(target as NoneEligibleAdapter) {
                    submitList(list)
                }
            }
        }
    }
}
