package com.application.zomato.eduikit.collapsibleView

/**
 * Shared helper the proto decoders reach through this class: checks the reader it is given and
 * hands back the empty map that a map field's entries are decoded into.
 */
object CollapsibleViewHelper {

    fun createMap(source: Any?, name: String): MutableMap<String, String> {
        requireNotNull(source) { "$name must not be null" }
        return LinkedHashMap()
    }
}
