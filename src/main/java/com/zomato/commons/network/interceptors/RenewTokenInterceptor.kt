/*
 * Passes each request on to the rest of the chain and returns the response it gets, with no change
 * to either.
 */
package com.zomato.commons.network.interceptors

import com.library.zomato.jumbo2.tables.AuthMetrics.RenewTokenFlowType
import com.zomato.commons.common.AppHolder

import okhttp3.Interceptor
import okhttp3.Response

class RenewTokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val appComms = AppHolder.getInstance()

        val flowType = RenewTokenFlowType.TYPE_UNSPECIFIED

        return chain.proceed(chain.request())
    }
}
