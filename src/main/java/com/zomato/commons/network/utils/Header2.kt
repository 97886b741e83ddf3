/*
 * Immutable name/value pair with value equality: two instances are equal only when name and value
 * both match exactly, case included, and hashCode combines them as name * 31 + value so equal
 * pairs hash alike.
 */
package com.zomato.commons.network.utils

class Header2(val name: String, val value: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Header2) {
            return false
        }
        val header = other
        if (name != header.name) {
            return false
        }
        return if (value != header.value) {
            false
        } else true
    }

    override fun hashCode(): Int {
        return name.hashCode() * 31 + value.hashCode()
    }

    override fun toString(): String {
        return "Header(name=$name, value=$value)"
    }
}
