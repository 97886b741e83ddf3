/*
 * Wraps a repeated list of SnippetResponse messages under tag 2 as an immutable Wire message that
 * Android can parcel. The companion ADAPTER delegates each element's size, encoding and decoding
 * to SnippetResponse.ADAPTER through asRepeated. It writes one tagged record per element and keeps
 * unrecognised tags as unknownFields. redact passes every element through SnippetResponse
 * redaction and drops unknown fields, while CREATOR reuses ADAPTER for parcelling.
 */
package com.quavaren.snippetregistrykt.protos

import android.annotation.SuppressLint
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

@SuppressLint("ParcelCreator")
public class OpenQRData(
  results: List<SnippetResponse> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OpenQRData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  public val results: List<SnippetResponse> = immutableCopyOf("results", results)

  @Deprecated(message = "Builders are not available in Kotlin")
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OpenQRData) return false
    if (unknownFields != other.unknownFields) return false
    if (results != other.results) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A List's hashCode depends on element order, so the same snippets in another order hash
      // differently, consistent with equals comparing the lists in order.
      result = result * 37 + results.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists are left out, so a message with no results prints as OpenQRData{}.
    if (results.isNotEmpty()) result += """results=$results"""
    return result.joinToString(prefix = "OpenQRData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    results: List<SnippetResponse> = this.results,
    unknownFields: ByteString = this.unknownFields,
  ): OpenQRData = OpenQRData(results, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OpenQRData> = object : ProtoAdapter<OpenQRData>(
      FieldEncoding.LENGTH_DELIMITED, 
      OpenQRData::class, 
      "type.googleapis.com/zomato.ed_snippets.OpenQRData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: OpenQRData): Int {
        var size = value.unknownFields.size
        // This sums each element's tagged size, and an empty list adds 0. For example, two results
        // whose bodies are 10 bytes each give 2 × (1 key byte + 1 length byte + 10) = 24.
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: OpenQRData): Unit {
        // Elements are written in list order, one tag-2 record each, and unknown bytes follow
        // them.
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: OpenQRData): Unit {
        writer.writeBytes(value.unknownFields)
        // Unknown bytes are written first because the reverse writer places them last in the final
        // output.
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
      }

      public override fun decode(reader: ProtoReader): OpenQRData {
        // Each tag-2 record appends one element, so elements accumulate in the order read, even
        // when other tags appear between them.
        val results = mutableListOf<SnippetResponse>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return OpenQRData(
          results = results,
          unknownFields = unknownFields
        )
      }

      // redactElements applies SnippetResponse.ADAPTER's redaction to each element of the list.
      public override fun redact(`value`: OpenQRData): OpenQRData = value.copy(
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelling goes through ADAPTER, so the parcel holds the same bytes that encode produces.
    @JvmField
    public val CREATOR: Parcelable.Creator<OpenQRData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
