/*
 * Wraps the adapter Gson would otherwise use for each requested type, so that a failed read
 * returns null instead of throwing. create takes the next adapter after this factory and returns a
 * wrapper whose write passes straight through. On a read failure the wrapper classifies the
 * throwable with shouldReport, sends tracking events and a parsing error metric through Jumbo,
 * notifies the communicator, skips the pending JSON value and returns null. Exceptions inside the
 * reporting block are caught and only mark the failure as unreported.
 */
package com.zomato.commons.network.retrofit

import android.os.Build
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.JsonTreeReader
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.google.gson.stream.MalformedJsonException
import com.google.net.cronet.okhttptransport.CronetTimeoutException
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.AppErrorMetric
import com.library.zomato.jumbo2.tables.TrackingEvent
import com.zomato.commons.helpers.StackTrace
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.NetworkInitializer
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.commons.network.utils.NetworkUtils
import java.io.EOFException
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketException
import java.util.Arrays
import javax.net.ssl.SSLException
import okhttp3.internal.http2.StreamResetException

/**
 * The class can be subclassed, but create is final, so a subclass cannot change the wrapping.
 */
open class InvalidTypeParserFactory(
    private val adapterFactoryTypes: AdapterFactoryTypes,
    private val parserName: String,
) : TypeAdapterFactory {
    final override fun <T> create(
        gson: Gson,
        typeToken: TypeToken<T>,
    ): TypeAdapter<T> {
        // Passing this as the factory to skip makes Gson return the adapter it would pick without
        // this factory, so the wrapper delegates instead of building itself again in a loop.
        val adapter = gson.getDelegateAdapter(this, typeToken)

        return object : TypeAdapter<T>() {
            override fun write(
                out: JsonWriter,
                value: T?,
            ) {
                // Writes are not guarded, so any exception from the delegate reaches the caller.
                adapter.write(out, value)
            }

            @Suppress("TooGenericExceptionCaught", "LongMethod")
            override fun read(reader: JsonReader): T? {
                // Catching Throwable means Errors such as OutOfMemoryError also end up here and
                // become a null result.
                try {
                    return adapter.read(reader)
                } catch (e: Throwable) {
                    // true when the failure was reported without an error while reporting
                    val reported =
                        run report@{
                            // The labelled run lets each failure path leave with return@report
                            // false, while the success paths yield true.
                            val causeClassName: String?
                            val reportingEnabled: Boolean

                            try {
                                // A throwable without a cause records an empty string. An
                                // exception from this step or from shouldReport ends the block as
                                // unreported.
                                causeClassName = if (e.cause != null) e.cause!!.javaClass.canonicalName else ""
                                reportingEnabled = shouldReport(this@InvalidTypeParserFactory, e, e.message)
                            } catch (ex: Exception) {
                                return@report false
                            }

                            var bufferString: String? = ""
                            val jsonLoggingDisabled: Boolean

                            try {
                                // When shouldReport is false, for example for a SocketException,
                                // only a PARSING_NETWORK_EXCEPTION event is sent and the block
                                // ends as reported, so transport failures never produce the
                                // parsing error metric.
                                if (!reportingEnabled) {
                                    val errorEvent = TrackingEvent.builder()
                                    errorEvent.eventName = "PARSING_NETWORK_EXCEPTION"
                                    errorEvent.var1 = e.localizedMessage
                                    errorEvent.var2 = e.message
                                    errorEvent.var3 = adapterFactoryTypes.name
                                    errorEvent.var4 = Log.getStackTraceString(e)
                                    errorEvent.var5 = e.javaClass.canonicalName
                                    errorEvent.var6 = causeClassName
                                    NetworkConfigHolder.communicator?.getAppVersion()
                                    errorEvent.setVar(7, "")
                                    NetworkConfigHolder.communicator?.isDebugMode()
                                    errorEvent.setVar(8, false.toString())
                                    Jumbo.trackEvent(errorEvent.build())
                                    return@report true
                                }

                                NetworkConfigHolder.communicator?.isJsonLoggingDisabled()
                                jsonLoggingDisabled = true

                                // jsonLoggingDisabled is assigned true just above, so this event
                                // is sent and the buffer-capture branch below is skipped.
                                // bufferString then stays empty, and the PARSING_EXCEPTION event
                                // carries "" in var 8 and "0" in var 9.
                                if (jsonLoggingDisabled) {
                                    val jsonParsingExceptionEvent = TrackingEvent.builder()
                                    jsonParsingExceptionEvent.eventName = "PARSING_EXCEPTION_JSON_LOGGING"
                                    jsonParsingExceptionEvent.var1 = reader.javaClass.name
                                    jsonParsingExceptionEvent.var2 = "json_logging_disabled"
                                    Jumbo.trackEvent(jsonParsingExceptionEvent.build())
                                }
                            } catch (ex: Exception) {
                                return@report false
                            }

                            // When the flag is false, this branch reads private Gson reader state
                            // by reflection: the "stack" of a JsonTreeReader or the "buffer" char
                            // array of a streaming JsonReader.
                            if (!jsonLoggingDisabled) {
                                try {
                                    val readerClass: Class<*> = reader.javaClass
                                    if (reader is JsonTreeReader) {
                                        val jsonParsingExceptionEvent = TrackingEvent.builder()
                                        jsonParsingExceptionEvent.eventName = "PARSING_EXCEPTION_JSON_LOGGING"
                                        jsonParsingExceptionEvent.var1 = "JsonTreeReader"
                                        Jumbo.trackEvent(jsonParsingExceptionEvent.build())

                                        // getDeclaredField only finds fields declared on the
                                        // reader's own class, so a reader class without that exact
                                        // field throws NoSuchFieldException and lands in the catch
                                        // below.
                                        val field = readerClass.getDeclaredField("stack")
                                        field.isAccessible = true
                                        bufferString = Arrays.toString(field.get(reader) as Array<Any?>?)

                                        // When the stack is non-empty, the whole-array text set
                                        // above is replaced by the text of element 0 alone.
                                        val stack = field.get(reader) as Array<Any?>?
                                        if (stack != null && stack.size > 0) {
                                            stack.get(0).also { bufferString = it.toString() }
                                        }
                                    } else {
                                        val jsonParsingExceptionEvent = TrackingEvent.builder()
                                        jsonParsingExceptionEvent.eventName = "PARSING_EXCEPTION_JSON_LOGGING"
                                        jsonParsingExceptionEvent.var1 = "JsonReader"
                                        Jumbo.trackEvent(jsonParsingExceptionEvent.build())

                                        val field = readerClass.getDeclaredField("buffer")
                                        field.isAccessible = true
                                        // A null buffer makes the !! throw, and the catch below
                                        // handles that the same way as a missing field.
                                        val bufferArray = field.get(reader) as CharArray?
                                        bufferString = String(bufferArray!!)
                                    }
                                } catch (ex: Exception) {
                                    // A capture failure is reported with the reader class and the
                                    // reflection stack trace, and the communicator is told of the
                                    // parsing failure. Only an error while sending this ends the
                                    // block as unreported.
                                    try {
                                        val jsonParsingExceptionEvent = TrackingEvent.builder()
                                        jsonParsingExceptionEvent.eventName = "PARSING_EXCEPTION_JSON_LOGGING"
                                        jsonParsingExceptionEvent.var1 = reader.javaClass.name
                                        jsonParsingExceptionEvent.var2 = Log.getStackTraceString(ex)
                                        jsonParsingExceptionEvent.var3 = ex.message
                                        jsonParsingExceptionEvent.var4 = e.javaClass.canonicalName
                                        Jumbo.trackEvent(jsonParsingExceptionEvent.build())
                                        NetworkConfigHolder.communicator?.onParsingFailure()
                                    } catch (ex2: Exception) {
                                        return@report false
                                    }
                                }
                            }

                            try {
                                // report the parsing error metric
                                val type = AppErrorMetric.ErrorType.PARSING_ERROR
                                val builder = AppErrorMetric.Builder()
                                builder.errorName = type.name
                                NetworkConfigHolder.communicator?.getAppName()
                                builder.appName = "ed_android"
                                NetworkConfigHolder.communicator?.getAppVersion()
                                builder.appVersion = ""
                                builder.clientName = NetworkConfigHolder.getClientName(parserName)
                                // The device name joins manufacturer and model, and osVersion is
                                // the SDK level as text, such as "33".
                                builder.deviceName = "${Build.MANUFACTURER} ${Build.MODEL}"
                                builder.osVersion = Build.VERSION.SDK_INT.toString()
                                // appContext is dereferenced with !!, so calling this while it is
                                // unset throws, and the catch turns that into an unreported
                                // failure.
                                builder.networkType = NetworkUtils.getMobileNetworkGeneration(NetworkInitializer.appContext!!)
                                builder.carrierName = NetworkUtils.getCarrierNameForApp()
                                builder.carrierCode = NetworkUtils.getCarrierCode()
                                builder.errorMessage = e.message
                                // The raw stack trace is wrapped in a StackTrace object and
                                // serialised to JSON by the APP Gson for parserName.
                                builder.stackTrace =
                                    BaseGsonParser
                                        .getGson(AdapterFactoryTypes.APP, parserName)
                                        .toJson(StackTrace(Log.getStackTraceString(e), "", 0))
                                builder.networkConnected = NetworkUtils.isConnected(NetworkInitializer.appContext!!)
                                builder.errorType = type

                                // The metric is sent before the PARSING_EXCEPTION event is built,
                                // so a failure in the event leaves the metric recorded while the
                                // block still ends as unreported.
                                Jumbo.trackAppErrorMetric(builder.build(), null)

                                val errorEvent = TrackingEvent.builder()
                                errorEvent.eventName = "PARSING_EXCEPTION"
                                errorEvent.var1 = e.localizedMessage
                                errorEvent.var2 = e.message
                                errorEvent.var3 = adapterFactoryTypes.name
                                errorEvent.var4 = Log.getStackTraceString(e)
                                errorEvent.var5 = e.javaClass.canonicalName
                                errorEvent.var6 = causeClassName
                                NetworkConfigHolder.communicator?.getAppVersion()
                                errorEvent.setVar(7, "")
                                errorEvent.setVar(8, bufferString)
                                // Var 9 holds the snapshot length as text, or "null" when
                                // bufferString is null.
                                errorEvent.setVar(9, bufferString?.length?.toString() ?: "null")
                                NetworkConfigHolder.communicator?.isDebugMode()
                                errorEvent.setVar(10, false.toString())
                                Jumbo.trackEvent(errorEvent.build())

                                // The throwable reaches the communicator only after both tracking
                                // calls succeed, and reaching this point is what makes the block
                                // yield true.
                                NetworkConfigHolder.communicator?.logException(e)
                                true
                            } catch (ex: Exception) {
                                false
                            }
                        }

                    if (!reported) {
                        NetworkConfigHolder.communicator?.onParsingFailure()
                    }
                    // This notification runs whatever the outcome of reporting.
                    NetworkConfigHolder.communicator?.onParsingFailure()
                    NetworkConfigHolder.communicator?.isDebugMode()

                    // skip the current field
                    skipValue(reader)
                    // Returning null keeps the exception from reaching the enclosing adapter. The
                    // preceding skipValue consumes the value at the reader's current position. For
                    // example, Gson's string adapter throws on BEGIN_OBJECT without consuming it,
                    // so skipValue then drops the whole object.
                    return null
                }
            }

            @Throws(IOException::class)
            private fun skipValue(reader: JsonReader) {
                // Nothing is consumed when hasNext is false, as happens before the end of an array
                // or object or at the end of the document.
                if (reader.hasNext()) {
                    val nextTokenType: JsonToken = reader.peek()

                    if (JsonToken.STRING == nextTokenType) {
                        reader.nextString()
                    } else if (JsonToken.BEGIN_ARRAY == nextTokenType) {
                        // skip it
                        reader.beginArray()

                        // skip all the values
                        while (reader.hasNext()) skipValue(reader)

                        // close the array
                        reader.endArray()
                    } else if (JsonToken.BEGIN_OBJECT == nextTokenType) {
                        // Inside an object, hasNext sees each NAME token first, and the NAME
                        // branch reads the name and then its value, so each loop pass removes one
                        // name-value pair.
                        reader.beginObject()

                        // skip all the objects
                        while (reader.hasNext()) skipValue(reader)

                        reader.endObject()
                    } else if (JsonToken.END_ARRAY == nextTokenType) {
                        reader.endArray()
                    } else if (JsonToken.END_OBJECT == nextTokenType) {
                        reader.endObject()
                    } else if (JsonToken.NUMBER == nextTokenType) {
                        // nextString accepts any numeric literal without converting it, so values
                        // too large for int or long do not throw here.
                        reader.nextString()
                    } else if (JsonToken.BOOLEAN == nextTokenType) {
                        reader.nextBoolean()
                    } else if (JsonToken.NAME == nextTokenType) {
                        reader.nextName()

                        // skip value
                        skipValue(reader)
                    } else if (JsonToken.NULL == nextTokenType) {
                        reader.nextNull()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * JSON and value errors such as JsonSyntaxException or NumberFormatException give true at
         * once. SSL, interrupted I/O, socket, Cronet timeout, stream reset and out-of-memory
         * errors give false. So does an IOException or JsonIOException whose message contains one
         * of the listed transport phrases. Everything else gives true. For example, a
         * SocketTimeoutException is an InterruptedIOException and gives false, and a
         * JsonIOException mentioning "Connection reset" gives false.
         */
        private fun shouldReport(
            unused: InvalidTypeParserFactory,
            e: Throwable,
            message: String?,
        ): Boolean =
            e is MalformedJsonException ||
                e is EOFException ||
                e is JsonSyntaxException ||
                e is IllegalStateException ||
                e is NumberFormatException ||
                e is IllegalArgumentException ||
                (
                    e !is SSLException &&
                        e !is InterruptedIOException &&
                        e !is SocketException &&
                        e !is CronetTimeoutException &&
                        e !is StreamResetException &&
                        e !is OutOfMemoryError &&
                        !(
                            e is IOException &&
                                (
                                    message!!.contains("The request was canceled!") ||
                                        message!!.contains("Brotli stream decoding failed") ||
                                        message!!.contains("Exception in CronetUrlRequest")
                                )
                        ) &&
                        !(
                            e is JsonIOException &&
                                (
                                    message!!.contains("The request was canceled!") ||
                                        message!!.contains("Brotli stream decoding failed") ||
                                        message!!.contains("Exception in CronetUrlRequest") ||
                                        message!!.contains("CronetTimeoutException") ||
                                        message!!.contains("timeout") ||
                                        message!!.contains("Connection reset") ||
                                        message!!.contains("Software caused connection abort") ||
                                        message!!.contains("stream was reset")
                                )
                        )
                )
    }
}
