package payments.zomato.paymentkit.network

import com.zomato.commons.network.NetworkPreferencesInterface
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Interceptor

/**
 * Network settings of one of the kit's servers ("payments", "winecellar"): the base URL the setup's
 * network config names for it ("<service>_base_url", a developer override), else the kit's own; every
 * request is signed for the current user by [PaymentsAuthInterceptor].
 */
class PaymentsNetworkPreferences(
    private val service: String,
    private val defaultBaseUrl: String
) : NetworkPreferencesInterface {

    private val refreshInProgress = AtomicBoolean(false)

    override fun getBaseUrl(): String = PaymentsConfig.networkConfig["${service}_base_url"] ?: defaultBaseUrl

    override fun getApiKey(): String? = null

    override fun getUserAgent(): String? = null

    override fun getDeviceId(): String? = PaymentsConfig.deviceId

    override fun getInterceptors(): List<Interceptor> = listOf(PaymentsAuthInterceptor(service))

    override fun getRefreshInProgress(): AtomicBoolean = refreshInProgress
}
