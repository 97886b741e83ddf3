package com.zomato.dining.zGalleryV2.network.service

import com.zomato.dining.zGalleryV2.data.ZGalleryTabResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface GalleryService {
    @POST("")
    suspend fun fetchTab(@Url url: String, @Body queryParams: HashMap<String, Any>): Response<ZGalleryTabResponse>
}
