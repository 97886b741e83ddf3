/*
 * Handles the SaveAudioInstructionResponse reply for a SaveAddressRepo. When a successful call has
 * a body holding a response, the callback stores its uploadUrl on the repo. An empty body becomes
 * an onError call with a generic message. onError posts the throwable's message to the repo's
 * errorMessage LiveData.
 */
package com.zomato.library.locations.address.v2.repo

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.SaveAudioInstructionResponse
import retrofit2.Call
import retrofit2.Response

class SaveAddressCallback(val repo: SaveAddressRepo) : APICallback<SaveAudioInstructionResponse.Container>() {
    override fun onSuccess(
        call: Call<SaveAudioInstructionResponse.Container>?,
        response: Response<SaveAudioInstructionResponse.Container>?
    ) {
        val responseBody = response?.body()?.response
        if (responseBody != null) {
            repo.audioUploadUrl = responseBody.uploadUrl
            // Display URL is read but not kept
            responseBody.displayUrl
        } else {
            onError(call, Throwable(ResourceUtils.getString(R.string.something_went_wrong_generic)))
        }
    }

    override fun onError(call: Call<SaveAudioInstructionResponse.Container>?, t: Throwable?) {
        // A throwable without a message posts nothing.
        t?.message?.let {
            repo.errorMessage.postValue(it)
        }
    }
}
