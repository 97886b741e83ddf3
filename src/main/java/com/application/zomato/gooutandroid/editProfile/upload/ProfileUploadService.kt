/*
 * Retrofit calls for profile image upload: one POST asks the gateway for a pre-signed URL, and one
 * PUT sends the file body.
 */
package com.application.zomato.gooutandroid.editProfile.upload

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface ProfileUploadService {

    @POST("/gw/consumer/profile/presigned-url")
    suspend fun requestPreSignedUrl(
            @Body request : PreSignedUrlRequest
    ): Response<PreSignedUrlResponse>

    @PUT
    suspend fun uploadFile(
            @Url url : String?,
            @Body file : RequestBody?,
            @Header("Content-Type") contentType : String?,
            @Header("x-amz-meta-user_id") userId : String?
    ) : Response<ResponseBody>

}
