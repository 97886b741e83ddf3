/*
 * Saves the current selection by sending selectedEntityIds, in their insertion order, with
 * pageName as the flow type, and reports the outcome through updateState.
 */
package com.application.zomato.gooutandroid.editShortcuts

import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.gooutandroid.editShortcuts.data.UpdateShortcutsData
import com.quavaren.snippetregistrykt.protos.SetOnboardingDetailsRequest
import com.quavaren.snippetregistrykt.protos.SetOnboardingDetailsResponse
import com.zomato.commons.network.Resource

internal suspend fun EditShortcutsViewModel.postShortcuts() {
    val request = SetOnboardingDetailsRequest(
        selected_onboarding_data = selectedEntityIds.toList(),
        flow_type = pageName
    )

    val resource = repository.setEditShortcutsResponse(request)

    when (resource.status) {
        Resource.Status.SUCCESS -> {
            // Only a successful save moves the saved snapshot to the selection now in `sections`;
            // on error, savedEntityIds keeps the last confirmed set.
            collectSelectedEntityIds(savedEntityIds)
            _updateState.value = UpdateShortcutsData(
                successAction = resource.data?.success_action?.toActionItemData(),
                isSuccessful = true
            )
        }
        Resource.Status.ERROR -> {
            _updateState.value = UpdateShortcutsData(isSuccessful = false)
        }
        else -> {}
    }
}
