package payments.zomato.paymentkit

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.provider.Settings
import com.google.android.apps.nbu.paisa.inapp.client.api.PaymentsClient
import com.zomato.commons.network.NetworkConfig
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.NetworkInitializer
import com.zomato.commons.network.retrofit.RetrofitHelper
import java.lang.ref.WeakReference
import payments.zomato.paymentkit.cards.winecellar.wincellarservices.WinecellarService
import payments.zomato.paymentkit.common.PaymentsTracker
import payments.zomato.paymentkit.common.TokenFetcher
import payments.zomato.paymentkit.models.EnvironmentData
import payments.zomato.paymentkit.network.PaymentsConfig
import payments.zomato.paymentkit.network.PaymentsNetworkPreferences
import payments.zomato.paymentkit.paymentszomato.utils.ParamUtils
import payments.zomato.paymentkit.paymentmethods.repository.PaymentApiService
import payments.zomato.paymentkit.actions.PaymentsClientActionData

/**
 * Process-wide state of the payment kit: who the user is (token, country, company, service type),
 * the client's tracker and hooks, the server services, and the flags the init call returns.
 * PaymentSdkClient fills it on every entry point; ActivityStateHelper saves and restores it.
 */
object PaymentKitConfig {

    /** What the kit asks of the hosting app. */
    interface ClientInterface {
        fun getActivityStack(): List<WeakReference<Activity>>

        fun startAuth(activity: Activity)

        fun handleActionOnClient(activity: Activity, actionData: PaymentsClientActionData)
    }

    /** Told when a payment the kit ran has gone through. */
    interface Communicator {
        fun onPaymentSuccess(state: String)
    }

    lateinit var globalAccessTokenFetcher: TokenFetcher
    lateinit var globalCountryId: String
    lateinit var globalAccessToken: String
    lateinit var globalServiceType: String
    lateinit var globalCompanyId: String
    var secondaryId: String? = null

    var tracker: PaymentsTracker? = null
    var environmentData: EnvironmentData? = null
    var communicator: Communicator? = null
    var clientInterface: ClientInterface? = null

    // Set by the host when its wallet kit is present; the kit only checks that it is there.
    var walletKitCommunicator: Any? = null

    lateinit var paymentMethodsService: PaymentApiService
    lateinit var paymentsService: PaymentApiService
    lateinit var cardTokenService: WinecellarService
    var winecellarService: WinecellarService? = null

    // Flags from the init call (InitResponse); null until the server has said.
    var paymentsClient: PaymentsClient? = null
    var clientFlag: Boolean? = null
    var defaultEnabled: Boolean = false
    var enabledFlag: Boolean? = null
    var instrumentId: String? = null
    var instrumentInitialized: Boolean = false

    // Names other callers use for the same values.
    val paymentsTracker: PaymentsTracker?
        get() = tracker

    val apiService: PaymentApiService?
        get() = if (::paymentMethodsService.isInitialized) paymentMethodsService else null

    /** should_use_gpay_is_ready_to_pay from the init call. */
    val useCustomPaymentsClient: Boolean?
        get() = clientFlag

    val clientEnabled: Boolean
        get() = clientFlag == true

    /** payment_method_v5_enable from the init call. */
    val isPaymentMethodV5Enabled: Boolean
        get() = defaultEnabled

    @Suppress("PropertyName")
    val payment_method_v5_enabled: Boolean
        get() = defaultEnabled

    val amazonPayMerchantId: String?
        get() = instrumentId

    fun isCountryIdInitialized(): Boolean = ::globalCountryId.isInitialized

    @SuppressLint("HardwareIds")
    fun getDeviceUid(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    fun initialize(
        tokenFetcher: TokenFetcher,
        countryId: String,
        accessToken: String,
        serviceType: String,
        tracker: PaymentsTracker?,
        environmentData: EnvironmentData?,
        context: Context,
        companyId: String,
        secondaryId: String? = null,
    ) {
        globalAccessTokenFetcher = tokenFetcher
        globalCountryId = countryId
        globalAccessToken = accessToken
        globalServiceType = serviceType
        globalCompanyId = companyId
        this.secondaryId = secondaryId
        this.tracker = tracker
        this.environmentData = environmentData
        PaymentsConfig.createMinimal(serviceType, countryId, accessToken, tokenFetcher, ParamUtils.getNetworkConfig(environmentData),
            getDeviceUid(context), companyId, context.packageName)
        initServices(context)
    }

    /** Rebuilds the state after the process was recreated (see ActivityStateHelper). */
    fun initializePaymentKitWithConfigData(
        tokenFetcher: TokenFetcher,
        countryId: String,
        accessToken: String,
        serviceType: String,
        tracker: PaymentsTracker?,
        environmentData: EnvironmentData?,
        context: Context,
        companyId: String,
        secondaryId: String? = null,
        amazonPayMerchantId: String? = null,
        shouldUseGpayIsReadyToPay: Boolean? = null,
    ) {
        initialize(
            tokenFetcher,
            countryId,
            accessToken,
            serviceType,
            tracker,
            environmentData,
            context,
            companyId,
            secondaryId,
        )
        instrumentId = amazonPayMerchantId
        clientFlag = shouldUseGpayIsReadyToPay
    }

    private fun initServices(context: Context) {
        // The kit's own network tags, registered once (the first registration of a tag is kept).
        if (!NetworkConfigHolder.isTagInitialized("payments")) {
            NetworkInitializer.initialize(context.applicationContext, NetworkConfig(PaymentsNetworkPreferences("payments", "https://payments.example/v2/sdk/")), "payments")
            NetworkInitializer.initialize(context.applicationContext, NetworkConfig(PaymentsNetworkPreferences("winecellar", "https://winecellar.payments.example/")), "winecellar")
        }
        // Both names are the one payment server service.
        paymentMethodsService = RetrofitHelper.createService(PaymentApiService::class.java, "payments")
        paymentsService = paymentMethodsService
        cardTokenService = RetrofitHelper.createService(WinecellarService::class.java, "winecellar")
        winecellarService = cardTokenService
    }
}
