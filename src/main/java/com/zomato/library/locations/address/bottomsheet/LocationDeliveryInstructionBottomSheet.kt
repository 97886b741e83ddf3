/*
 * Runs a non-collapsible delivery-instructions bottom sheet on top of ConsumerGenericBottomSheet,
 * with arguments built by newInstanceWithArgs. The base sheet's items are extended with an
 * instructions renderer. Its audio and checkbox-pill callbacks enable the bottom button and pass
 * the event on to the listener. The button is also enabled whenever the view model's bottom-button
 * LiveData emits. Button clicks and dismissals are reported to the listener, and on dismissal with
 * isShowingCross set, the sheet's dismiss action is run.
 */
package com.zomato.library.locations.address.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.android.zcommons.bottomsheets.BottomSheetListener
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.bottomsheet.ConsumerGenericBottomSheet
import com.zomato.library.locations.data.UpdateModelActionData
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.toggleSolidBackgroundColor
import com.zomato.ui.lib.data.action.DismissActionData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.DeliveryInstructionsV2Data
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Data
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Listener
import com.zomato.ui.lib.utils.rv.viewrenderer.InstructionsRenderer

class LocationDeliveryInstructionBottomSheet : ConsumerGenericBottomSheet() {

    /**
     * Turns true through enableBottomButton on any reported instruction change; nothing in this
     * class sets it back to false.
     */
    var instructionsUpdated: Boolean = false
    /**
     * Receives button clicks and dismissals; it gets the instructions callbacks too, but only if
     * it also implements InstructionsV4Listener.
     */
    var listener: LocationDeliveryInstructionBottomSheetListener? = null

    override fun handleClickAction(clickAction: ActionItemData, view: View?) {
        when {
            // Checked before the actionType strings, so any DismissActionData closes the sheet and
            // then runs its successAction through this same method, whatever the action's type.
            clickAction.actionData is DismissActionData -> {
                dismissSheet(this)
                (clickAction.actionData as? DismissActionData)?.let { data ->
                    data.successAction?.let { successActionItemData ->
                        handleClickAction(successActionItemData, view)
                    }
                }
            }
            // Handed to the host context when it implements BottomSheetListener; otherwise the
            // base class handles it.
            clickAction.actionType == "custom_alert" -> {
                val listener = context as? BottomSheetListener
                listener?.onActionItemSelected(clickAction)
                        ?: super.handleClickAction(clickAction, view)
            }
            // A plain "dismiss" type closes the sheet without running any follow-up action.
            clickAction.actionType == "dismiss" -> {
                dismissSheet(this)
            }
            else -> super.handleClickAction(clickAction, view)
        }
    }

    /**
     * Button clicks are tracked and go out through the listener's bottom-button callback. The
     * sheet data is null when it is not LocationDeliveryInstructionBottomSheetData.
     */
    override fun trackButtonClick(data: ButtonData) {
        super.trackButtonClick(data)
        listener?.onLocationDeliveryInstructionBottomSheetBottomButtonClicked(
                sheetData as? LocationDeliveryInstructionBottomSheetData,
                data
        )
    }

    /**
     * Called on each instruction change and on each bottom-button LiveData emission; repeated
     * calls just reapply the same enabled state and red solid background.
     */
    fun enableBottomButton() {
        instructionsUpdated = true
        bottomButton.isEnabled = true
        bottomButton.isClickable = true

        ViewUtils2.setSolidBackground(
                ResourceUtils.getDimensionPixelSize2(R.dimen.sushi_corner_radius).toFloat(),
                ContextCompat.getColor(
                        bottomButton.context,
                        R.color.sushi_red_500
                ), bottomButton
        )
    }

    /**
     * Keeps the base items and appends one InstructionsRenderer; of its V4 callbacks only the
     * audio update and the V4 checkbox-pill click do anything here, and the rest are empty.
     */
    override fun getInitialItems() = super.getInitialItems().apply {
        add(InstructionsRenderer(
                audioRecordingViewModel = audioRecordingViewModel,
                audioPlayerViewModel = audioPlayerViewModel,
                lifecycleOwner = viewLifecycleOwner,
                instructionsListener = interactionListener,
                instructionsV4Listener = object : InstructionsV4Listener {
                    override fun onInstructionParamsUpdated(params: String?) { }

                    override fun setExpandCollapseState(data: DeliveryInstructionsV2Data?) { }

                    override fun onAudioPillClick(audioData: LocationAudioData?) { }

                    override fun onAudioInstructionUpdated(
                            flag: Boolean,
                            data: InstructionsV4Data,
                            url: String,
                            secureUrl: String,
                            item: ActionClickEvent
                    ) {
                        // The button is enabled before forwarding, so it turns on even when the
                        // listener does not implement InstructionsV4Listener.
                        enableBottomButton()
                        (listener as? InstructionsV4Listener)?.onAudioInstructionUpdated(
                                flag,
                                data,
                                url,
                                secureUrl,
                                item
                        )
                    }

                    override fun trackAudioSaved(
                            data: TrackingData?,
                            recordingDuration: Double?
                    ) { }

                    override fun trackAudioDeleted(data: TrackingData?) { }

                    override fun onAudioPillCancelled(actionData: ActionItemData?) { }

                    override fun onCheckboxInstructionPillClicked(
                            checkboxV4Data : InstructionsV4Data,
                            checkBoxData: ImageTextCheckBox3Data,
                            checkBoxRemoveData: String,
                            checkBoxActionItem: ActionClickEvent
                    ) {
                        enableBottomButton()
                        (listener as? InstructionsV4Listener)?.onCheckboxInstructionPillClicked(
                                checkboxV4Data,
                                checkBoxData,
                                checkBoxRemoveData,
                                checkBoxActionItem
                        )

                        // After forwarding, a pill whose action is UpdateModelActionData can clear
                        // other pills in the same snippet.
                        val actionData = checkBoxData?.checkBoxData?.clickActionData?.actionData
                        if (actionData is UpdateModelActionData) {
                            val data = actionData

                            // There is nothing to clear without an id or with no removeSubKeys, so
                            // the callback stops here.
                            if(data.id == null ||
                                    CollectionHelper.isNullOrEmpty( data.removeSubKeys ) ) {
                                return
                            }
                            // Collects the checkbox data of the snippet's ImageTextCheckBox3Data
                            // items, skipping other item types and null checkbox data.
                            val checkboxList =
                                checkboxV4Data
                                    ?.items
                                    ?.map{ it.data }
                                    ?.filterIsInstance<ImageTextCheckBox3Data>()
                                    ?.mapNotNullTo(ArrayList()){ it.checkBoxData }

                            val checkboxListSize = checkboxList?.size ?: 0

                            // Unchecks the pills whose ids the action asks to remove
                            for (i in 0 until checkboxListSize) {
                                val id = checkboxList?.get(i)?.id
                                if (id == null) { continue }

                                // For example, removeSubKeys ["a", "b"] with pills a, b and c
                                // unchecks a and b and leaves c as it was.
                                if (data.removeSubKeys?.contains(id) == true) {
                                    checkboxList?.get(i)?.checked = false
                                }
                            }

                            // The whole list is redrawn because the pills were changed in place
                            // rather than replaced.
                            snippetAdapter?.notifyDataSetChanged()
                        }
                    }

                    // The V2 overload is left empty, so V2 pill clicks neither enable the button
                    // nor reach the listener.
                    override fun onCheckboxInstructionPillClicked(
                            data: DeliveryInstructionsV2Data?,
                            checkBoxData: ImageTextCheckBox3Data?,
                            params: String?,
                            item: ActionClickEvent
                    ) { }

                    override fun onCheckboxClick(data: DeliveryInstructionsV2Data?) { }

                    override fun blockRefresh(block: Boolean) { }

                    override fun onRightIconClicked(data: DeliveryInstructionsV2Data?) { }

                    override fun onBottomButtonClicked(
                            data: DeliveryInstructionsV2Data?,
                            url: String?,
                            secureUrl: ActionClickEvent
                    ) { }

                    override fun onSnippetHeaderClicked(data: ActionItemData?) { }

                },
                instructionsActionListener = instructionsActionListener
        ))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // The listener hears of every dismissal, with the sheet data (null if it is of another
        // type) and whether the cross was showing.
        listener?.onLocationDeliveryInstructionBottomSheetDismiss(
            sheetData as? LocationDeliveryInstructionBottomSheetData,
            isShowingCross
        )

        // Only when the cross was showing is the sheet's dismissActionData run, going through
        // handleClickAction like any click.
        if (isShowingCross) {
            sheetData?.dismissActionData?.let {
                handleClickAction(it, null)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts only if both the view model and its bottomButtonLD exist; each
        // emission, whatever its value, enables the button.
        viewModel?.let { viewModel->
            viewModel.bottomButtonLD?.let {
                it.observeWithOwner(viewLifecycleOwner) {
                    enableBottomButton()
                    bottomButton.toggleSolidBackgroundColor(true)
                }
            }
        }
    }

    override fun isCollapsible(): Boolean  = false

    companion object {
        /** The sheet shows the instruction snippets and the bottom button the form sent. */
        fun newInstanceWithArgs(data: LocationDeliveryInstructionBottomSheetData): LocationDeliveryInstructionBottomSheet =
            LocationDeliveryInstructionBottomSheet().apply {
                // Only type, items and bottomButton are copied into the GenericBottomSheetData
                // stored under "init_model".
                arguments = Bundle().apply {
                    putSerializable(
                        "init_model",
                        com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData(
                            type = data.type,
                            items = data.items,
                            bottomButton = data.bottomButton
                        )
                    )
                }
            }
    }
}
