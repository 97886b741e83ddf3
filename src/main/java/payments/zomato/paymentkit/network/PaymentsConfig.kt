package payments.zomato.paymentkit.network

import payments.zomato.paymentkit.common.TokenFetcher

/**
 * The setup the kit's network calls currently run under. A screen may switch it to its own service
 * type (the wallet top-up uses "RECHARGE") and switch back to PaymentKitConfig's values on leaving,
 * so it is kept apart from PaymentKitConfig's globals.
 */
object PaymentsConfig {

    var serviceType: String? = null
        private set
    var countryId: String? = null
        private set
    // Also renewed by the kit's network layer when the server refuses the token (PaymentsAuthInterceptor).
    var accessToken: String? = null
        internal set
    var tokenFetcher: TokenFetcher? = null
        private set
    var networkConfig: Map<String, String> = emptyMap()
        private set
    var deviceId: String? = null
        private set
    var companyId: String? = null
        private set
    var appPackageName: String? = null
        private set

    /** Replaces the whole setup; each value is what the next call sends. */
    @JvmStatic
    fun createMinimal(
        serviceType: String,
        countryId: String,
        accessToken: String,
        tokenFetcher: TokenFetcher,
        networkConfig: Map<String, String>,
        deviceId: String,
        companyId: String,
        appPackageName: String,
    ) {
        this.serviceType = serviceType
        this.countryId = countryId
        this.accessToken = accessToken
        this.tokenFetcher = tokenFetcher
        this.networkConfig = networkConfig
        this.deviceId = deviceId
        this.companyId = companyId
        this.appPackageName = appPackageName
    }
}
