package com.zomato.commons.network.interceptors

import com.library.zomato.jumbo2.tables.NetworkEngineVariant
import com.library.zomato.jumbo2.tables.PinningMechanism
import com.zomato.commons.network.certificatePinning.PinningHelper

import java.util.concurrent.CountDownLatch

import okhttp3.Request

/**
 * Reinitializes the pinned client for the request's host. The calling interceptor
 * waits on [latch] before retrying the request.
 */
class PinningReinitTask(
    private val interceptor: PinningRetryInterceptor,
    private val latch: CountDownLatch,
    private val request: Request,
) : Runnable {
    /**
     * Passes the request host and the pinning engine variant; the latch is handed over so the
     * helper can release the waiting caller when reinit ends.
     */
    override fun run() {
        PinningHelper.reInitClient(
            interceptor.tag,
            latch,
            request.url.host,
            NetworkEngineVariant.OKHTTP_ENGINE_WITH_PINNING,
            PinningMechanism.NORMAL_FLOW,
        )
    }
}
