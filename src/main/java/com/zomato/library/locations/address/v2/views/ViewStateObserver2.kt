/*
 * Renders view state into one of two screens, chosen by kind. Kind 0 fills a LocationMapFragment's
 * top message from MessageData: first the title, subtitle and error text, then the backgrounds.
 * When error data exists and both colours resolve, the error box takes the first four corner
 * radius values and the message box the last four. Otherwise the error box is hidden and the
 * message box gets one radius on every corner. Kind 1 does nothing, and any other kind treats the
 * value as a success flag for TopUpWalletActivity.
 */
package com.zomato.library.locations.address.v2.views

import android.app.Activity
import android.content.res.ColorStateList
import android.view.View
import com.application.zomato.district.R
import com.zomato.android.locationkit.data.MessageData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.lifecycle.Observer2
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.ViewUtils2
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity

// Shared observer; kind selects which target type and handling applies.
class ViewStateObserver2(val target: Any, val kind: Int) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val data = value as MessageData?
                with(target as LocationMapFragment) {
                    // Null data leaves the message view exactly as it was, including its
                    // visibility.
                    if (data == null) return@with
                    binding.topMessageView.visibility = View.VISIBLE
                    ViewUtils2.setTextData(binding.title, data.title)
                    ViewUtils2.setTextData(binding.subtitle, data.subtitle)
                    ViewUtils2.setTextData(binding.errorMessageTv, data.errorData?.errorText)

                    // This radius is read once and reused in both corner arrays below.
                    val radius = ResourceUtils.getDimension(R.dimen.sushi_spacing_macro)

                    val errorData = data.errorData
                    if (errorData != null) {
                        binding.errorMessageContainer.visibility = View.VISIBLE
                        val errorBgColor = context?.resolveColor(errorData.errorBgColor)
                        // If the error colour does not resolve, the code falls through to the path
                        // below. That path hides the error container even though errorData is
                        // present.
                        if (errorBgColor != null) {
                            ViewUtils.updateBackgroundWithRadius(binding.errorMessageContainer, errorBgColor, floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f))

                            val bgColor = context?.resolveColor(data.bgColor)
                            if (bgColor != null) {

                                // The arrow (a plain view) takes the message box's colour.
                                binding.topMessageArrow.backgroundTintList = ColorStateList.valueOf(bgColor)

                                ViewUtils.updateBackgroundWithRadius(binding.topMessageContainer, bgColor, floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius))
                                // Returning here skips the fallback path below, which would
                                // otherwise hide the error container and reset the message
                                // background.
                                return@with
                            }
                        }
                    }
                    // This is reached when errorData is null or when either colour failed to
                    // resolve.
                    binding.errorMessageContainer.visibility = View.GONE
                    val bgColor = context?.resolveColor(data.bgColor)
                    if (bgColor != null) {

                        // The arrow (a plain view) takes the message box's colour.
                                binding.topMessageArrow.backgroundTintList = ColorStateList.valueOf(bgColor)
                        // Here the same macro spacing radius is applied to all corners, not split
                        // between the two boxes.
                        ViewUtils.setBackgroundWithRadius(ResourceUtils.getDimension(R.dimen.sushi_spacing_macro), bgColor, binding.topMessageContainer)

                    }
                }
            }
            1 -> {
                // Kind 1 ran a permission check the search activity does not have, and nothing
                // builds this observer with kind 1, so it does nothing.
            }
            else -> {
                val success = value as Boolean?
                with(target as TopUpWalletActivity) {
                    // Only true finishes the activity. False or null leave it open.
                    if (success == true) {
                        // The result is set before finish() so that the caller receives RESULT_OK.
                        setResult(Activity.RESULT_OK)
                        onTopUpSuccess()
                        finish()
                    }
                }
            }
        }
    }
}
