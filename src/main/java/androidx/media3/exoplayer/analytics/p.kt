package androidx.media3.exoplayer.analytics

import android.net.Uri
import android.util.JsonReader
import android.view.View
import androidx.media3.common.util.ListenerSet
import androidx.media3.datasource.DataSpec
import com.google.firebase.crashlytics.internal.model.W
import com.google.firebase.crashlytics.internal.model.X
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponse
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.init.getMapProvider
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.LengthReportingDataSource

/**
 * One object filling several single-method roles; invoke only reads the listener's class, and
 * resolveUri returns the Uri unchanged.
 */
class p :
    ListenerSet.Event<Any>,
    LengthReportingDataSource.Resolver,
    CrashlyticsReportJsonTransform.a_2<Any>,
    androidx.arch.core.util.Function<Any?, Any?> {

    /**
     * The map from getMapProvider is fetched again on every call and passed to b.
     */
    override fun resolveSpec(spec: DataSpec): DataSpec = spec.b(getMapProvider().getMap())

    companion object {
        // Converts a dimension resource to pixels using the view's context; onErrorMsg names the expression in the null error.
        @JvmStatic
        fun toPixels(view: View, dimen: Int, onErrorMsg: String): Int =
            ViewUtils2.getDimenPixelOffset(dimen, view.context ?: throw NullPointerException("$onErrorMsg must not be null"))
    }

    /**
     * Only SUCCESS yields a bottom container; any other status, or null data, gives null.
     */
    override fun apply(input: Any?): Any? =
        when ((input as Resource<*>).status) {
            Resource.Status.SUCCESS -> (input.data as HomeListGenericResponse?)?.bottomContainer
            else -> null
        }

    /**
     * Reads one JSON object into W; unknown keys are skipped, and a null string for a known key
     * throws.
     */
    override fun c(reader: JsonReader): Any {
        val builder = W.a_2()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "parameterKey" -> builder.b = reader.nextString() ?: throw NullPointerException("Null parameterKey")
                "templateVersion" -> builder.d = reader.nextLong()
                "rolloutVariant" -> {
                    // rolloutVariant is a nested object, read by its own loop into X before being
                    // stored in builder.a.
                    val variantBuilder = X.a_2()
                    reader.beginObject()
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "variantId" -> variantBuilder.b = reader.nextString() ?: throw NullPointerException("Null variantId")
                            "rolloutId" -> variantBuilder.a = reader.nextString() ?: throw NullPointerException("Null rolloutId")
                            else -> reader.skipValue()
                        }
                    }
                    // Closing the inner object here lets the outer loop resume at the next key.
                    reader.endObject()
                    builder.a = variantBuilder.a()
                }
                "parameterValue" -> builder.c = reader.nextString() ?: throw NullPointerException("Null parameterValue")
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return builder.a()
    }

    override fun invoke(listener: Any) {
        (listener as AnalyticsListener).javaClass
    }

    override fun resolveUri(uri: Uri): Uri {
        return uri
    }
}
