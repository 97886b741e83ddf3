package payments.zomato.paymentkit.paymentszomato.utils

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
}
