/*
 * Declares the suspending call that posts a form body and returns the offer wall response.
 */
package com.zomato.cartkit.genericOfferWall.network

import com.zomato.cartkit.genericOfferWall.data.DiningOfferWallResponse

import okhttp3.FormBody

import retrofit2.Response

interface DiningOfferWallApi {
    
    suspend fun fetchOfferWall(body: FormBody): Response<DiningOfferWallResponse>
    
}
