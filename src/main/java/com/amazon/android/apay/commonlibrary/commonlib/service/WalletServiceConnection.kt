/*
 * Handles binding to the wallet service. On connect it stores the DrabeLio interface in companion
 * state, computes device binding details on its single-thread executor and saves them to shared
 * preferences. On disconnect it clears that state. The companion fields are static, so every
 * instance and DeviceDetailsCallable see the same service reference.
 */
package com.amazon.android.apay.commonlibrary.commonlib.service

import DrabeLio.DrabeLioInterface
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil
import com.amazon.android.apay.commonlibrary.commonlib.utils.MShopVerifier
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class WalletServiceConnection(val context: Context) : ServiceConnection {
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        isBound = true
        walletService = DrabeLioInterface.Stub.asInterface(service)

        val mshopDetails = MShopVerifier.getMShopDetails(context)
        // get() below blocks this callback until the callable returns; the string it yields, which
        // is empty on failure, overwrites the stored device details.
        deviceDetailsFuture = executor.submit(DeviceDetailsCallable(mshopDetails, this))

        context.getSharedPreferences("AMAZON_DEVICE_DETAILS_FILE", Context.MODE_PRIVATE).edit().putString("AMAZON_DEVICE_DETAILS", deviceDetailsFuture!!.get()).apply()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        InstrumentUtil.addMetricEvent("boundOnServiceDisConnected", "BoundService", context)
        walletService = null
        isBound = false
    }

    companion object {
        var walletService: DrabeLioInterface? = null
        var isBound: Boolean = false
        var deviceDetailsFuture: Future<String>? = null
    }

    init {
        // Each instance registers its own hook, which shuts down that instance's executor when the
        // process exits.
        java.lang.Runtime.getRuntime().addShutdownHook(Thread(ServiceRunnable(this, 0)))
    }
}
