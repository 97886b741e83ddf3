package com.zomato.library.locations.address.model

import com.google.gson.annotations.JsonAdapter
import com.zomato.library.locations.address.serializer.AddressFormStateSerializerDeserializer
import java.io.Serializable

/**
 * The values of the address form, by field name. Each value keeps its kind, so it is written
 * back to the server as it came (see AddressFormStateSerializerDeserializer).
 */
@JsonAdapter(AddressFormStateSerializerDeserializer::class)
data class AddressFormModel(
    val fields: Map<String, Type>? = null
) : Serializable {

    operator fun get(key: String): Type? = fields?.get(key)

    /** The remembered text of a field (its value plus whether it is kept for the next address). */
    fun getTuple(key: String): TypeMemorizedString? = fields?.get(key) as? TypeMemorizedString

    /** A copy with one field set (or removed when value is null). */
    fun with(key: String, value: Type?): AddressFormModel {
        val updated = LinkedHashMap(fields ?: emptyMap())
        if (value == null) updated.remove(key) else updated[key] = value
        return AddressFormModel(updated)
    }

    /** One field's value with its kind. */
    sealed class Type : Serializable

    data class TypeString(val value: String) : Type()

    data class TypeBool(val value: Boolean) : Type()

    data class TypeInt(val value: Int) : Type()

    data class TypeLocation(val value: Location) : Type()

    data class TypeTuple(val value: Tuple) : Type()

    data class TypeStringMap(val value: Map<String, String>) : Type()

    data class TypeMemorizedString(val value: MemorizedString) : Type()
}
