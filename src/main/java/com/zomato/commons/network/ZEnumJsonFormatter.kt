/*
 * Decodes a Wire enum from JSON by looking up a prebuilt map of every accepted spelling, and
 * encodes it as its numeric value.
 */
package com.zomato.commons.network

import com.squareup.wire.EnumAdapter
import com.squareup.wire.WireEnum
import com.squareup.wire.WireEnumConstant
import com.squareup.wire.internal.JsonFormatter
import java.util.LinkedHashMap

/**
 * JSON format for an enum type.
 *
 * Decoding accepts the constant's name, its declared name or its value; encoding writes the value.
 */
class ZEnumJsonFormatter<E : WireEnum>(
    adapter: EnumAdapter<E>
) : JsonFormatter<E> {

    /**
     * Keys are each constant's Kotlin name, its value as a decimal string and any non-empty
     * declared name; on a clash the constant put in last, in enum order, wins.
     */
    internal val constantsByKey: LinkedHashMap<String, E>

    init {
        val constantsByKey = LinkedHashMap<String, E>()
        val explicitNamesForTags = LinkedHashMap<E, String>()
        // The !! throws when the adapter carries no type, so construction fails at once.
        val javaClass = adapter.type!!.java as Class<E>
        for (constant in javaClass.enumConstants) {//enumConstants返回此 Class 对象的所有元素，就是返回一个表示枚举常量的数组
            val defaultName = (constant as Enum<*>).name
            constantsByKey[defaultName] = constant
            constantsByKey[constant.value.toString()] = constant
            explicitNamesForTags[constant] = defaultName
            // Each enum constant is a field under its own name, so this finds its annotation.
            val field = javaClass.getDeclaredField(defaultName)
            val wireEnumConstant = field.getAnnotation(WireEnumConstant::class.java)
            if (wireEnumConstant != null && wireEnumConstant.declaredName.isNotEmpty()) {
                constantsByKey[wireEnumConstant.declaredName] = constant
                explicitNamesForTags[constant] = wireEnumConstant.declaredName
            }
        }
        this.constantsByKey = constantsByKey
    }


    /**
     * Unknown strings give null; a constant with value 2 matches the key "2".
     */
    override fun fromString(value: String): E? = constantsByKey[value]
    override fun toStringOrNumber(value: E): Any = value.value

}
