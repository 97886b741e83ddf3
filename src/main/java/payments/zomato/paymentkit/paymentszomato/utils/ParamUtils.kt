package payments.zomato.paymentkit.paymentszomato.utils

import payments.zomato.paymentkit.models.EnvironmentData

/** Request parameters and the amounts the server sends as text. */
object ParamUtils {

    /** Puts a request parameter; a null value leaves it out, as for form fields. */
    @JvmStatic
    fun putParam(key: String, params: MutableMap<String, String>, value: String?) {
        if (value != null) {
            params[key] = value
        }
    }

    /** An amount or balance as a number; missing or unreadable text counts as 0. */
    @JvmStatic
    fun parseFloat(value: String?): Float = value?.trim()?.toFloatOrNull() ?: 0f

    @JvmStatic
    fun parseAmount(value: String?): Float = parseFloat(value)

    @JvmStatic
    fun toFloatValue(value: String?): Float = parseFloat(value)

    /**
     * The servers a network setup talks to, keyed by service name as RetrofitHelper names them:
     * "<service>_base_url" and "<service>_auth". Empty without developer overrides, so the
     * defaults stay in use.
     */
    @JvmStatic
    fun getNetworkConfig(environmentData: EnvironmentData?): Map<String, String> {
        val config = HashMap<String, String>()
        if (environmentData == null) return config
        putParam("payments_base_url", config, environmentData.paymentBaseUrl)
        putParam("payments_auth", config, environmentData.paymentAuth)
        putParam("winecellar_base_url", config, environmentData.wineCellarBaseUrl)
        putParam("winecellar_auth", config, environmentData.wineCellarAuth)
        putParam("client_base_url", config, environmentData.clientBaseUrl)
        putParam("client_auth", config, environmentData.clientAuth)
        putParam("client_cookie", config, environmentData.clientCookie)
        putParam("gateway_base_url", config, environmentData.gatewayBaseUrl)
        return config
    }
}
