// Stand-in for AWS remote configuration (com.amazonaws.mobileconnectors.remoteconfiguration, not on this registry): the device attributes a configuration is chosen by.
package com.amazonaws.mobileconnectors.remoteconfiguration

class Attributes {
    private val values = LinkedHashMap<String, Any?>()

    fun addAttribute(name: String, value: Any?): Attributes = apply { values[name] = value }

    fun getAllAttributes(): Map<String, Any?> = HashMap(values)
}
