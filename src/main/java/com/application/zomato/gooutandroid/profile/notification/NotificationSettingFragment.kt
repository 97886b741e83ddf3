/*
 * Shows notification settings as a listing of switch snippets and keeps the user's changes in the
 * view model until the save button is pressed. Taps on snippets go back to the view model through
 * the interaction handler. The observers push items, header, no-content state and click actions
 * from the view model into the adapter and the click handler. On a successful save, the observers
 * copy pending values into the saved switch states.
 */
package com.application.zomato.gooutandroid.profile.notification

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.application.edition.commons.base.BaseDActivity
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.edition.commons.genericListing.BaseGenericListingFragment
import com.application.edition.commons.utils.collectFlow
import com.application.zomato.eduikit.edswitch.type1.EdTextSwitchSnippetDataType1
import com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetDataType1
import com.application.zomato.eduikit.utils.collectWithLifecycle
import com.application.zomato.gooutandroid.clickaction.EdClickActionHandler
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class NotificationSettingFragment :
    Hilt_NotificationSettingFragment() {

    /**
     * Scoped to this fragment, so the pending edits live only as long as the fragment does.
     */
    val viewModel: NotificationSettingViewModel by viewModels()

    @Inject
    lateinit var edClickActionHandler: EdClickActionHandler

    override fun getSnippetInteraction(): BaseInteractionHandler =
        object : BaseInteractionHandler(WeakReference(activity)) {

            // Only the "enable_push_notification" action is handled, and other action types are
            // ignored. The list only changes once the user confirms the dialog, and dismissing it
            // does nothing.
            override fun onRightButtonTapped(data: ActionItemData?) {
                when (data?.actionType) {
                    "enable_push_notification" -> {
                        (this@NotificationSettingFragment.activity as? BaseDActivity)?.showConfirmDialog(
                            positiveClickListener = {
                                // Drop the leading image-text prompt once push notifications are enabled
                                viewModel.mutableItems.value = viewModel.itemsLiveData.value?.let { currentList ->
                                    if (currentList.firstOrNull() is EdImageTextSnippetDataType1) {
                                        // Removes only the first element, so [prompt, switchA,
                                        // switchB] becomes [switchA, switchB], and a list without
                                        // the prompt is kept as it is.
                                        currentList.drop(1)
                                    } else {
                                        currentList
                                    }
                                }
                                viewModel.saveEnabled.value = true
                            },
                            negativeClickListener = {
                            }
                        )
                    }
                }
            }
            override fun onInteraction(data: EdTextSwitchSnippetDataType1?) {
                // The "enable_all" switch fans its value out to every known key, and any other id
                // updates just that one preference.
                if (data?.identity?.id == "enable_all") {
                    // A switch with no data counts as off.
                    val isChecked = data.switch?.isSelected ?: false
                    // The adapter gets the new list only when toggleAll hands back a non-null one.
                    viewModel.toggleAll(isChecked) { newList ->
                        newList?.let { adapter.setItems(it) }
                    }

                    // The loop goes over every key in switchStates, so it only reaches keys that
                    // the view model has already recorded.
                    val keys = viewModel.switchStates.keys
                    for (key in keys) {
                        viewModel.updatePreference(key, isChecked) { isDirty ->
                            setSaveEnabled(isDirty)
                        }
                    }

                    // After the loop, save enabled is set again from whether any pending
                    // preferences remain, whatever each callback reported before.
                    setSaveEnabled(viewModel.pendingPreferences.isNotEmpty())

                } else {
                    val id = data?.identity?.id ?: ""
                    // A missing switch is treated as unselected.
                    val newValue = data?.switch?.isSelected ?: false
                    // The adapter is refreshed from itemsFlow inside the callback, so the list
                    // shows the view model's state after the update.
                    viewModel.updatePreference(id, newValue) { isDirty ->
                        viewModel.itemsFlow.value?.let { adapter.setItems(it) }
                        setSaveEnabled(isDirty)
                    }
                }
            }
        }

    override fun setObservers() {
        viewModel.itemsLiveData.observe(viewLifecycleOwner) { items ->
            items?.let {
                adapter.setItems(it)
                // After items are set, refresh is called so the adapter redraws the new list.
                adapter.refresh()
            }
        }
        viewModel.headerLiveData.observe(viewLifecycleOwner) { headerData ->
            setHeader(headerData)
        }

        viewModel.ncvState.observe(viewLifecycleOwner) { state ->
            state?.let { showNoContentState(it) }
        }

        // itemsFlow is a second source of items, and null emissions are skipped.
        collectFlow(viewModel.itemsFlow) { items ->
            items?.let { adapter.setItems(it) }
        }

        // Click actions emitted by the view model are handed to the shared handler together with
        // the current activity.
        viewModel.eventFlow.collectWithLifecycle(viewLifecycleOwner) { clickAction ->
            edClickActionHandler.handleClickAction(WeakReference(requireActivity()), clickAction)
        }
        viewModel.saveSuccess.observe(viewLifecycleOwner) { isSaveSuccess ->
            binding?.actionButton?.showLoader(null, false)
            if (isSaveSuccess == false) {
                Toast.makeText(context, "Changes could not be saved", Toast.LENGTH_SHORT).show()
            }
            if (isSaveSuccess == true) {
                Toast.makeText(context, "Changes Saved", Toast.LENGTH_SHORT).show()

                // Copying the pending values into switchStates makes the saved values the new
                // baseline before the button is disabled.
                viewModel.pendingPreferences.forEach { (key, value) ->
                    viewModel.switchStates[key] = value
                }
                setSaveEnabled(false)
            }
        }
    }

    override fun savePreferences() {
        // The loader stays until saveSuccess reports a result; it is not cleared here.
        binding?.actionButton?.showLoader(null, true)
        viewModel.updateUserNotificationPreference()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Counts as not granted when the host activity is not a BaseDActivity.
        val checkPermission = (activity as? BaseDActivity)?.isNotificationPermissionGranted() ?: false
        viewModel.saveEnabled.value = checkPermission
        viewModel.initialize()

        val buttonData = ButtonData().apply {
            text = "Save Changes"
            type = "solid"
            size = "large"
        }
        setButtonData(buttonData)
        // The button starts disabled, whatever value saveEnabled was given above.
        setSaveEnabled(false)
    }

    companion object
}
