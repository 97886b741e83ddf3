package payments.zomato.paymentkit.cards.utils

import com.google.gson.Gson
import com.google.gson.JsonParseException

/** Passes card objects between the payment pages as JSON. */
object ZCardUtils {
    private val gson = Gson()

    @JvmStatic
    fun <T> toJson(value: T, type: Class<T>): String = gson.toJson(value, type)

    /** The object in json, or null when there is none or it can't be read. */
    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, type)
        } catch (e: JsonParseException) {
            null
        }
    }
}
