package com.zomato.commons.network

import android.content.Context
import com.zomato.commons.common.CommonsListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.certificatePinning.PinningHelper
import com.zomato.commons.network.retrofit.RetrofitHelper

/**
 * Initializes network module
 */
object NetworkInitializer {
    /**
     * Must be set by initialize before any read, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context

    /**
     * @param appContext for accessing application resources
     * @param networkConfig to access parameters used in making api requests
     * @param TAG      to uniquely identify the calling app
     */
    fun initialize(
        appContext: Context,
        networkConfig: NetworkConfig,
        TAG: String
    ) {
        this.appContext = appContext
        // The holder is set up only once per process, with a listener that does nothing when the app
        // has set none of its own; later calls with other tags reuse it.
        if (NetworkConfigHolder.communicator == null) {
            ResourceUtils.context = appContext
            ResourceUtils.appContext = appContext
            NetworkConfigHolder.initialize(object : CommonsListener {})
        }
        // The first config registered for a tag wins; repeat calls with the same tag keep the
        // earlier one.
        if (!NetworkConfigHolder.isTagInitialized(TAG) && !NetworkConfigHolder.configs.containsKey(TAG)) {
            NetworkConfigHolder.configs.put(TAG, networkConfig)
        }
        // Pinning is set up before Retrofit so the client built for this tag can use it.
        PinningHelper.initialize(TAG, false)
        RetrofitHelper.initialize(TAG)
    }
}
