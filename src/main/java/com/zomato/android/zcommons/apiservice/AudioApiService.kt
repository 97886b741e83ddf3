package com.zomato.android.zcommons.apiservice

import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.SaveAudioInstructionResponse
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/** Uploads a recorded audio instruction; the server answers with the audio's upload and display urls. */
interface AudioApiService {
    @Multipart
    @POST
    fun saveAudioInstruction(
        @Url url: String,
        @Part audioFile: MultipartBody.Part,
    ): Call<SaveAudioInstructionResponse.Container>
}
