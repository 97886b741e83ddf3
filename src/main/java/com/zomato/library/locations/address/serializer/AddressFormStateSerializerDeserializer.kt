/*
 * Converts an AddressFormModel to and from JSON through Gson's adapter interfaces. deserialize
 * reads each field's "type" tag, decodes the value stored under that tag into the matching
 * AddressFormModel type wrapper, and drops fields whose value key is missing. serialize does the
 * reverse, picking the tag from the wrapper's class. Primitive values are read and written
 * directly, while locations, tuples, string maps and memorized strings go through
 * EditionServices.gson. An unknown tag makes deserialize throw IOException.
 */
package com.zomato.library.locations.address.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.library.zomato.commonskit.EditionServices
import com.zomato.library.locations.address.model.AddressFormModel
import com.zomato.library.locations.address.model.AddressFormModel.TypeBool
import com.zomato.library.locations.address.model.AddressFormModel.TypeInt
import com.zomato.library.locations.address.model.AddressFormModel.TypeLocation
import com.zomato.library.locations.address.model.AddressFormModel.TypeMemorizedString
import com.zomato.library.locations.address.model.AddressFormModel.TypeString
import com.zomato.library.locations.address.model.AddressFormModel.TypeStringMap
import com.zomato.library.locations.address.model.AddressFormModel.TypeTuple
import com.zomato.library.locations.address.model.Location
import com.zomato.library.locations.address.model.MemorizedString
import com.zomato.library.locations.address.model.Tuple
import java.io.IOException
import java.lang.reflect.Type

/**
 * Maps each field name to an object that names its type under "type" and holds the value under a
 * key equal to that type name, e.g. {"flat": {"type": "text", "text": "4B"}}. serialize and deserialize
 * read and write this same shape.
 */
class AddressFormStateSerializerDeserializer :
    JsonDeserializer<AddressFormModel>,
    JsonSerializer<AddressFormModel> {
    companion object {}

    /**
     * A null json gives a model with an empty field map, but a non-null element that is not a JSON
     * object makes asJsonObject throw.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): AddressFormModel {
        val rootObject = json?.asJsonObject
        val rootEntrySet: Set<MutableMap.MutableEntry<String, JsonElement>>? = rootObject?.entrySet()

        val fields =
            if (rootObject != null && rootEntrySet != null) {
                @Suppress("UNCHECKED_CAST")
                rootEntrySet
                    .associate { (key, value) ->
                        val fieldObject = value.asJsonObject
                        // When the object has no key named by this tag, run is skipped and
                        // fieldModel is null, so the field is silently dropped by filterValues
                        // below.
                        val type = fieldObject.get("type")?.asString
                        val fieldModel =
                            fieldObject.get(type)?.run {
                                // Each tag string here must match the one serialize writes for the
                                // same wrapper, or a round trip will throw or lose the field.
                                when (type) {
                                    "text" -> TypeString(asString ?: "")
                                    "bool" -> TypeBool(asBoolean)
                                    "int" -> TypeInt(asInt)
                                    "location" -> TypeLocation(EditionServices.gson.fromJson(this, Location::class.java))
                                    "tuple" -> TypeTuple(EditionServices.gson.fromJson(this, Tuple::class.java))
                                    "string_map" -> {
                                        // A TypeToken subclass keeps the Map<String, String> type
                                        // argument at runtime, which a plain class literal would
                                        // lose to erasure.
                                        val map = EditionServices.gson.fromJson<Map<String, String>>(this, StringMapValueTypeToken().type)
                                        TypeStringMap(map)
                                    }

                                    "memorized_string" ->
                                        TypeMemorizedString(
                                            EditionServices.gson.fromJson(
                                                this,
                                                MemorizedString::class.java,
                                            ),
                                        )

                                    else -> throw IOException("Unregistered Address Form State Type $type")
                                }
                            }
                        // Keys of a JsonObject are unique, so associate never has to pick between
                        // duplicate entries.
                        key to fieldModel
                    }.filterValues { it != null } as Map<String, AddressFormModel.Type>
            } else {
                // Reached only when json is null.
                emptyMap()
            }

        return AddressFormModel(fields)
    }

    /**
     * A null src, or a src whose fields are null, yields an empty object {}.
     */
    override fun serialize(src: AddressFormModel?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        val map = JsonObject()
        if (src == null) return map
        // Both when expressions have no else branch, so they must cover every subtype; adding a
        // subtype needs a branch in each of them and a tag case in deserialize.
        src.fields?.forEach { (key, value) ->
            // The type name is stored under "type" and is also the key holding the value.
            val type =
                when (value) {
                    is TypeString -> "text"
                    is TypeInt -> "int"
                    is TypeBool -> "bool"
                    is TypeLocation -> "location"
                    is TypeTuple -> "tuple"
                    is TypeStringMap -> "string_map"
                    is TypeMemorizedString -> "memorized_string"
                }
            // For example, TypeInt(3) under "floor" becomes {"floor": {"type": "int", "int": 3}}.
            val data: JsonElement =
                when (value) {
                    is TypeString -> JsonPrimitive(value.value)
                    is TypeInt -> JsonPrimitive(value.value)
                    is TypeBool -> JsonPrimitive(value.value)
                    is TypeLocation -> EditionServices.gson.toJsonTree(value.value, Location::class.java)
                    is TypeTuple -> EditionServices.gson.toJsonTree(value.value, Tuple::class.java)
                    is TypeStringMap -> EditionServices.gson.toJsonTree(value.value, StringMapTypeToken().type)
                    is TypeMemorizedString ->
                        EditionServices.gson.toJsonTree(
                            value.value,
                            MemorizedString::class.java,
                        )
                }
            val subMap = JsonObject()
            subMap.add("type", JsonPrimitive(type))
            subMap.add(type, data)
            map.add(key, subMap)
        }
        return map
    }
}
