package com.library.zomato.jumbo2.network

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Lets an empty response body read as null: wraps the converter the next factory would use in a
 * [NullOnEmptyConverter].
 */
class JNullOnEmptyConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> =
        NullOnEmptyConverter(retrofit.nextResponseBodyConverter<Any?>(this, type, annotations))
}
