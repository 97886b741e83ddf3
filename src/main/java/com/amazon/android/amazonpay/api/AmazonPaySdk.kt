package com.amazon.android.amazonpay.api

import android.app.Activity
import android.content.Context
import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil
import com.amazon.android.apay.commonlibrary.interfaces.internal.SDKAuthRole
import com.amazon.android.apay.commonlibrary.interfaces.internal.SDKBrowsingRole
import com.amazon.android.apay.commonlibrary.interfaces.internal.SDKPaymentMetadataRole
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayTransactionMetadataRequest
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayTransactionRequest
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object AmazonPaySdk {

    @JvmField
    val executor: ExecutorService =  Executors.newFixedThreadPool(2)

    /**
     * Merchant id the instrumentation was initialised with; empty until set.
     */
    @JvmField
    var merchantId: String = ""

    init {
        Runtime.getRuntime().addShutdownHook(
            Thread(ExecutorShutdownRunnable())
        )
    }

    @JvmStatic
    fun Context.packageNameOf(): String {
        return if (packageName != null) {
            packageName
        } else {
            "UNKNOWN"
        }
    }
    /**
     * Fetch payment metadata for a transaction.
     *
     * @property amazonPayTransactionMetadataRequest Input that contains data necessary for the request.
     * @property activity Activity used to resolve the SDK role and passed on to it.
     */
    @JvmStatic
    @Throws(AmazonPayError::class)
    fun fetchPaymentMetadata2(
        amazonPayTransactionMetadataRequest: AmazonPayTransactionMetadataRequest,
        activity: Activity
    ) : String {
        val merchantId = amazonPayTransactionMetadataRequest.data?.get("MERCHANT_ID")?.toString() ?: ""
        initMerchantId(activity, merchantId)
        executor.submit(LayoutRunnable(activity, 0))
        val clazz = Class.forName(
            activity.resolveResourceString(
                "ApaySDKPaymentMetadataRole",
                "common"
            )
        )
        return (clazz.newInstance() as SDKPaymentMetadataRole).fetchPaymentMetadata(amazonPayTransactionMetadataRequest, activity)
    }
    /**
     * Get a string resource provided by an SDK library.
     *
     * @property resName Name of the string resource
     * @property libName Name of the library, used in the error when the resource is missing
     */
    @JvmStatic
    fun Activity.resolveResourceString(resName: String, libName: String): String {

        val utilityResourceId =
            resources.getIdentifier(
                resName,
                "string",
                packageName
            )
        if (utilityResourceId == 0) {
            throw AmazonPayError("SDK_ERROR", "Apay SDK dependency -"+libName+" lib not found")
        }
        return getString(utilityResourceId)
    }
    /**
     * Initiate auth process.
     *
     * @property clientId Your applications Client ID.
     * @property codeChallenge Code challenge passed on to the auth role.
     * @property activity Activity used to resolve the SDK role and passed on to it.
     */
    @JvmStatic
    @Throws(AmazonPayError::class)
    fun startAuth2(
        activity: Activity,
        clientId: String,
        codeChallenge: String
    ) {
        val merchantId =  clientId.takeIf { it.isNotBlank() } ?: activity.packageNameOf()
        initMerchantId(activity, merchantId)
        val clazz = Class.forName(
            activity.resolveResourceString(
                "ApaySDKAuthRole",
                "auth"
            )
        )
        return (clazz.newInstance() as SDKAuthRole).startAuth(null, clientId, codeChallenge, activity, 14)
    }
    @JvmStatic
    @Throws(AmazonPayError::class)
    fun startBrowsing2(
        amazonPayTransactionRequest: AmazonPayTransactionRequest,
        activity: Activity,
        requestId: Int
    ) {
        val merchantId = amazonPayTransactionRequest.data?.get("MERCHANT_ID") ?: activity.packageNameOf()

        initMerchantId(activity, merchantId.toString())
        val clazz = Class.forName(
            activity.resolveResourceString(
                "ApaySDKBrowsingRole",
                "common"
            )
        )
        return (clazz.newInstance() as SDKBrowsingRole).startBrowsing(amazonPayTransactionRequest, activity, requestId)


    }

    /**
     * Sets the [merchantId] field and initialises [InstrumentUtil] if it is not already set.
     */
    @JvmStatic
    fun initMerchantId(activity: Activity, id: String?) {
        if (merchantId.isBlank() && !id.isNullOrEmpty()) {
            InstrumentUtil.initWithReset(activity, id)
            merchantId = id
        }
    }
}
