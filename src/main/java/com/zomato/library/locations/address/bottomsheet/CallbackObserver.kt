/*
 * Handles one observed value for one of two screens, chosen by the integer type given at
 * construction. Type 0 casts target to a LocationDeliveryInstructionBottomSheet and decides
 * whether its bottom button may be used. Any other type casts target to a TopUpWalletActivity and
 * shows the value as a toast. The cast runs on every change, so target must match the type.
 */
package com.zomato.library.locations.address.bottomsheet

import android.widget.Toast
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Data
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity

class CallbackObserver(val target: Any, private val type: Int) : Observer2<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val instance = target as LocationDeliveryInstructionBottomSheet
                // Runs only while instructionsUpdated is false; once the sheet marks its
                // instructions as updated, later changes leave the button alone.
                if (!instance.instructionsUpdated) {
                    val instructionsV4Data = instance.bottomSheetData?.items?.map { it.snippetData }?.filterIsInstance<InstructionsV4Data>()?.firstOrNull()
                    val categories = instructionsV4Data?.items?.map { it.data }?.filterIsInstance<LocationAudioData>() ?: emptyList()
                    val answers = instructionsV4Data?.items?.map { it.data }?.filterIsInstance<ImageTextCheckBox3Data>()?.mapNotNull { it.checkBoxData } ?: emptyList()
                    // Enable the button once an audio note was uploaded or any option is checked
                    if (categories.any { !it.uploadUrl.isNullOrEmpty() } || answers.any { it.isChecked == true }) {
                        instance.enableBottomButton()
                    } else {
                        // Example: one audio category with an empty uploadUrl and one checkbox
                        // whose isChecked is false make both checks false. The button is then
                        // disabled, made unclickable and painted grey with rounded corners.
                        instance.instructionsUpdated = false
                        instance.bottomButton.isEnabled = false
                        instance.bottomButton.isClickable = false
                        ViewUtils2.setRoundedRectBackground(
                            instance.bottomButton,
                            ContextCompat.getColor(instance.bottomButton.context, R.color.sushi_grey_500),
                            ResourceUtils.getDimension(R.dimen.sushi_corner_radius),
                        )
                    }
                }
            }
            else -> {
                val errorMessage = value as? String
                val activity = target as TopUpWalletActivity
                errorMessage?.let {
                    Toast.makeText(activity.applicationContext, it, Toast.LENGTH_SHORT).show()
                    // Resetting the source to null keeps the message from showing again, and a
                    // null value reaching this branch is skipped by the let above.
                    activity.viewModel.amountErrorSource.setValue(null)
                }
            }
        }
    }
}
