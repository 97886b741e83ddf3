/*
 * Shows an alert as a bottom sheet dialog with a title, subtitle and two buttons, taken from data,
 * and reports each button tap to interaction along with the sheet itself. Both fields are read
 * only in onViewCreated, so they must be set before the sheet is shown; with no data the sheet
 * dismisses itself at once. AlertBottomSheetCallbacks pads the bottom of the root by the
 * system-bar inset plus base spacing, reading binding back through this class.
 */
package com.application.edition.commons.bottomsheet.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import com.application.zomato.eduikit.base.bottomsheet.BlurBottomSheetDialogFragment
import com.application.zomato.eduikit.databinding.AlertBottomSheetBinding
import com.application.zomato.eduikit.utils.AtomicViewBinder
import java.io.Serializable

class AlertBottomSheet : BlurBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AlertBottomSheetBinding
    /**
     * If this is null, both buttons are still bound but taps do nothing.
     */
    var interaction: AlertBottomSheetInteraction? = null
    var data: AlertBottomSheetData? = null

    companion object {
        interface AlertBottomSheetInteraction : Serializable {
            fun onPrimaryButtonClicked(sheet: AlertBottomSheet)
            fun onSecondaryButtonClicked(sheet: AlertBottomSheet)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AlertBottomSheetBinding.inflate(
            inflater
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view, AlertBottomSheetCallbacks(this))
        data?.let {
            with(binding) {
                AtomicViewBinder.bindStaticTextView(this.title, it.title)
                AtomicViewBinder.bindStaticTextView(this.subtitle, it.subtitle)
                AtomicViewBinder.bindButton(this.primaryButton, it.primaryButton)
                AtomicViewBinder.bindButton(this.secondaryButton, it.secondaryButton)
                this.primaryButton.setOnClickListener {
                    interaction?.onPrimaryButtonClicked(this@AlertBottomSheet)
                }
                this.secondaryButton.setOnClickListener {
                    interaction?.onSecondaryButtonClicked(this@AlertBottomSheet)
                }
            }
        } ?: run {
            // With no data there is nothing to bind, so the dialog closes right away.
            dismiss()
        }
    }

    fun showSheet(fragmentManager: FragmentManager, tag: String?) = show(fragmentManager, tag)
}
