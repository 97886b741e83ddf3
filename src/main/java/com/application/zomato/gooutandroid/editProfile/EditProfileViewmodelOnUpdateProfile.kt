/*
 * Runs a profile update: builds the request from the changed fields, sends it on the IO
 * dispatcher, clears the updating flag, and on success posts the response's success action to
 * updateAction.
 */
package com.application.zomato.gooutandroid.editProfile

import com.application.zomato.eduikit.utils.toActionItemData
import com.quavaren.snippetregistrykt.protos.UpdateProfileRequest
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EditProfileViewmodel.updateProfileResult() {
    // An empty diff still sends a request, with an empty item list.
    val body = UpdateProfileRequest(getChangedProfileItems())
    val result = withContext(Dispatchers.IO) {
        repository.updateDataBody(body)
    }
    mutableUpdating.value = false
    when (result.status) {
        Resource.Status.SUCCESS -> {
            // A missing success_action sets null, and observers receive that null too.
            mutableUpdateAction.value = result.data?.success_action?.toActionItemData()
        }
        Resource.Status.ERROR -> {
        }
        Resource.Status.LOADING -> {
        }
    }
}
