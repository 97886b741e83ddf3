package com.zomato.appupdate.network

import com.zomato.appupdate.network.data.InAppUpdateResponseData
import retrofit2.Response
import retrofit2.http.GET

/** The server's app-update settings for this build. */
interface AppUpdateInfoService {
    @GET("gw/app_update/info")
    suspend fun fetchAppUpdateInfo(): Response<InAppUpdateResponseData>
}
