package com.library.zomato.jumbo2.tables

import org.json.JSONArray
import org.json.JSONObject

// A stack trace as sent with error rows: the exception line first, then one entry per frame.
class StackTrace(private val trace: String) {

    fun toJSONObject(): JSONObject {
        val lines = trace.lines().map { it.trim() }.filter { it.isNotEmpty() }
        return JSONObject().apply {
            put("exception", lines.firstOrNull() ?: "")
            put("frames", JSONArray(lines.drop(1)))
        }
    }
}
