/*
 * Bundles several unrelated stateless callbacks in one class: adding mapped headers to a data
 * spec, taking the bottom container from a loaded response, parsing a rollout assignment from
 * JSON, and passing URIs through untouched. No method reads or writes shared state, and none
 * depends on another being called first, so each works alone through whichever interface its
 * caller holds.
 */
package androidx.media3.exoplayer.analytics

import android.net.Uri
import android.util.JsonReader
import android.view.View
import androidx.media3.common.util.ListenerSet
import androidx.media3.datasource.DataSpec
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.ReportJsonObjectParser
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponse
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.init.getMapProvider
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.LengthReportingDataSource

class p :
    ListenerSet.Event<Any>,
    LengthReportingDataSource.SpecResolver,
    ReportJsonObjectParser<Any>,
    androidx.arch.core.util.Function<Any?, Any?> {

    /**
     * A null spec stays null; otherwise the map returned by getMapProvider is added to the spec's
     * headers through withAdditionalHeaders.
     */
    override fun resolveSpec(spec: DataSpec?): DataSpec? = spec?.withAdditionalHeaders(getMapProvider().getMap())

    companion object {
        // Converts a dimension resource to pixels using the view's context; onErrorMsg names the expression in the null error.
        @JvmStatic
        fun d(view: View, dimen: Int, onErrorMsg: String): Int =
            ViewUtils2.getDimenPixelOffset(dimen, view.context ?: throw NullPointerException("$onErrorMsg must not be null"))
    }

    /**
     * Only a SUCCESS resource yields a value: its data is cast to HomeListGenericResponse and
     * gives its bottomContainer, or null if the data is null; every other status gives null.
     */
    override fun apply(input: Any?): Any? =
        when ((input as Resource<*>).status) {
            Resource.Status.SUCCESS -> (input.data as HomeListGenericResponse?)?.bottomContainer
            else -> null
        }

    /**
     * Reads one JSON object into a rollout assignment; unknown keys are skipped, and a null string for a known key
     * throws.
     */
    override fun c(reader: JsonReader): Any {
        val builder = CrashlyticsReport.Session.Event.RolloutAssignment.builder()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "parameterKey" -> builder.setParameterKey(reader.nextString() ?: throw NullPointerException("Null parameterKey"))
                "templateVersion" -> builder.setTemplateVersion(reader.nextLong())
                "rolloutVariant" -> {
                    // rolloutVariant is a nested object, read by its own loop into a rollout variant
                    // before being stored in the builder.
                    val variantBuilder = CrashlyticsReport.Session.Event.RolloutAssignment.RolloutVariant.builder()
                    reader.beginObject()
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "variantId" -> variantBuilder.setVariantId(reader.nextString() ?: throw NullPointerException("Null variantId"))
                            "rolloutId" -> variantBuilder.setRolloutId(reader.nextString() ?: throw NullPointerException("Null rolloutId"))
                            else -> reader.skipValue()
                        }
                    }
                    // Closing the inner object before storing the variant returns the reader to
                    // the outer object's level, so the outer loop's next nextName reads the
                    // following outer key.
                    reader.endObject()
                    builder.setRolloutVariant(variantBuilder.build())
                }
                "parameterValue" -> builder.setParameterValue(reader.nextString() ?: throw NullPointerException("Null parameterValue"))
                else -> reader.skipValue()
            }
        }
        // Consuming the closing brace leaves the reader just past this object, ready for whatever
        // the caller reads next.
        reader.endObject()
        return builder.build()
    }

    override fun invoke(listener: Any) {
        (listener as AnalyticsListener).javaClass
    }

    /**
     * The URI is returned as given, with no rewriting.
     */
    override fun resolveUri(uri: Uri): Uri {
        return uri
    }
}
