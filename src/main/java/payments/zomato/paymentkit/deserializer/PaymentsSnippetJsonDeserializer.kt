/*
 * Turns one snippet JSON object into a PaymentsSnippetResponseData. parseResponse reads the id,
 * layout, type, snippet config and load-more config with the shared atomicProvider Gson, settles
 * the snippet type, then decodes the payload into one of five payment snippet data classes. Types
 * outside that set, and known types with no payload, fall back to the inherited
 * deserializeSnippetData.
 */
package payments.zomato.paymentkit.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.snippets.LoadMoreConfig
import com.zomato.ui.atomiclib.snippets.SnippetConfig
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.SnippetJsonDeserializer
import java.lang.reflect.Type
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType2Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType3Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType4Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType5Data

class PaymentsSnippetJsonDeserializer : SnippetJsonDeserializer() {

    /**
     * Both overrides delegate to parseResponse, so the two Gson entry points return the same
     * object.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any? {
        return parseResponse(json)
    }

    override fun deserializeSnippet(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SnippetResponseData {
        return parseResponse(json)
    }

    /**
     * asJsonObject throws if the element is not a JSON object, while a null element gives all-null
     * fields. Every field here is read through atomicProvider's Gson, so with no provider each of
     * them stays null.
     */
    fun parseResponse(json: JsonElement?): PaymentsSnippetResponseData {
        val jsonObject = json?.asJsonObject

        val layoutConfig = jsonObject?.get("layout_config")
        var layoutData =
            atomicProvider?.gson?.fromJson(layoutConfig, LayoutData::class.java)

        var type = atomicProvider?.gson?.fromJson(jsonObject?.get("type"), String::class.java)

        val snippetConfig = atomicProvider?.gson?.fromJson(jsonObject?.get("snippet_config"), SnippetConfig::class.java)
        val loadMoreConfig = atomicProvider?.gson?.fromJson(jsonObject?.get("load_more_config"), LoadMoreConfig::class.java)
        val id = atomicProvider?.gson?.fromJson(jsonObject?.get("id"), String::class.java)

        val responseData = PaymentsSnippetResponseData().apply {
            this.id = id
            this.layoutData = layoutData
            // The layout's snippetType wins over the top-level "type": a layout giving
            // payment_snippet_type_2 with a "type" of "x" yields payment_snippet_type_2. The
            // top-level "type" is used only when the layout data or its snippetType is null.
            this.type = layoutData?.snippetType ?: type
        }

        val dataObject = json?.asJsonObject
        val snippetType = responseData.type
        // Only these five strings map to a payment data class; any other type, null included,
        // gives null here and goes straight to the fallback.
        val snippetClass: Class<*>? = when (snippetType) {
            "payment_snippet_type_1" -> PaymentSnippetType1Data::class.java
            "payment_snippet_type_2" -> PaymentSnippetType2Data::class.java
            "payment_snippet_type_3" -> PaymentSnippetType3Data::class.java
            "payment_snippet_type_4" -> PaymentSnippetType4Data::class.java
            "payment_snippet_type_5" -> PaymentSnippetType5Data::class.java
            else -> null
        }

        var snippetData: Any? = null
        if (snippetClass != null) {
            // Snippet payload sits under "data", or else under a key named after the type
            val dataElement = dataObject?.get("data") ?: dataObject?.get(snippetType)
            if (dataElement != null) {
                snippetData = atomicProvider?.gson?.fromJson(dataElement, snippetClass)
            }
        }
        // The fallback covers unknown types, a missing payload and a null Gson result, and hands
        // the whole object to the inherited parser.
        if (snippetData == null) {
            snippetData = deserializeSnippetData(responseData.type, json?.asJsonObject)
        }
        responseData.snippetData = snippetData

        responseData.snippetConfig = snippetConfig
        responseData.loadMoreConfig = loadMoreConfig

        return responseData
    }
}
