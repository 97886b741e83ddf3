/*
 * Converts an empty body, one whose declared length is zero, to null and passes every other body,
 * including one of unknown length, to the wrapped converter.
 */
package com.library.zomato.jumbo2.network

import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.IOException

class NullOnEmptyConverter constructor(val converter: Converter<ResponseBody, *>) :
    Converter<ResponseBody, Any?> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): Any? {
        return if (value.contentLength() == 0L) null else converter.convert(value)
    }

}
