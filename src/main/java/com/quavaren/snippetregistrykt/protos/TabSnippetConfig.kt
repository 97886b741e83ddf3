/*
 * Models an immutable proto3 message holding an optional indicator styling, which itself wraps an
 * optional Color, and a tab type string, with Wire adapters that size, encode, decode and redact
 * both levels. Decoding accepts tags in any order and keeps unrecognised tags as raw bytes in
 * unknownFields, so re-encoding carries them through unchanged. Encoding skips fields at their
 * proto3 default (a null message or an empty string), so a default instance encodes to its unknown
 * bytes alone. Parcelable support goes through CREATOR, built on the same ADAPTER.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * A null indicator_styling means the field was absent, and an empty tab_type is the default that
 * is never written to the wire.
 */
public class TabSnippetConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TabSnippetConfig${'$'}IndicatorStyling#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val indicator_styling: IndicatorStyling? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val tab_type: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TabSnippetConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Nested message holding only a Color; it has its own ADAPTER and CREATOR so it can be encoded
   * or parcelled on its own.
   */
  public class IndicatorStyling(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val color: Color? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<IndicatorStyling, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; use copy to derive a changed instance.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is IndicatorStyling) return false
      // Equality includes the preserved unknown bytes, so two messages with the same color but
      // different unknown tags are not equal.
      if (unknownFields != other.unknownFields) return false
      if (color != other.color) return false
      return true
    }

    public override fun hashCode(): Int {
      // The hash is cached in the inherited hashCode slot, where 0 means not yet computed. A
      // message whose real hash is 0 is recomputed on every call, which stays correct because
      // every field is immutable.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (color?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // A null color is left out, so an empty message prints as IndicatorStyling{}.
      if (color != null) result += """color=$color"""
      return result.joinToString(prefix = "IndicatorStyling{", separator = ", ", postfix = "}")
    }

    /**
     * By default the copy keeps the current unknown bytes, so they are still written on the next
     * encode.
     */
    public fun copy(color: Color? = this.color, unknownFields: ByteString = this.unknownFields):
        IndicatorStyling = IndicatorStyling(color, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<IndicatorStyling> = object :
          ProtoAdapter<IndicatorStyling>(
        FieldEncoding.LENGTH_DELIMITED, 
        IndicatorStyling::class, 
        "type.googleapis.com/zomato.ed_snippets.TabSnippetConfig.IndicatorStyling", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        public override fun encodedSize(`value`: IndicatorStyling): Int {
          var size = value.unknownFields.size
          // encodedSizeWithTag counts the tag, the length prefix and the nested body, so this must
          // agree byte for byte with what encode writes.
          if (value.color != null) size += Color.ADAPTER.encodedSizeWithTag(1, value.color)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: IndicatorStyling) {
          if (value.color != null) Color.ADAPTER.encodeWithTag(writer, 1, value.color)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so the steps run in the opposite order
        // to the forward encode and still produce color followed by the unknown bytes.
        public override fun encode(writer: ReverseProtoWriter, `value`: IndicatorStyling) {
          writer.writeBytes(value.unknownFields)
          if (value.color != null) Color.ADAPTER.encodeWithTag(writer, 1, value.color)
        }

        public override fun decode(reader: ProtoReader): IndicatorStyling {
          var color: Color? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If tag 1 appears more than once, the later value replaces the earlier one.
              1 -> color = Color.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return IndicatorStyling(
            color = color,
            unknownFields = unknownFields
          )
        }

        // Redaction drops the unknown bytes and redacts the nested Color through its own adapter,
        // keeping a null color as null.
        public override fun redact(`value`: IndicatorStyling): IndicatorStyling = value.copy(
          color = value.color?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      public val CREATOR: Parcelable.Creator<IndicatorStyling> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TabSnippetConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (indicator_styling != other.indicator_styling) return false
    if (tab_type != other.tab_type) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The 37 multiplier folds each field into the running hash in declaration order, matching
      // the fields compared in equals.
      result = result * 37 + (indicator_styling?.hashCode() ?: 0)
      result = result * 37 + tab_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (indicator_styling != null) result += """indicator_styling=$indicator_styling"""
    // tab_type is printed even when empty, passed through sanitize so special characters in the
    // string do not break the braces and commas of the output.
    result += """tab_type=${sanitize(tab_type)}"""
    return result.joinToString(prefix = "TabSnippetConfig{", separator = ", ", postfix = "}")
  }

  public fun copy(
    indicator_styling: IndicatorStyling? = this.indicator_styling,
    tab_type: String = this.tab_type,
    unknownFields: ByteString = this.unknownFields,
  ): TabSnippetConfig = TabSnippetConfig(indicator_styling, tab_type, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TabSnippetConfig> = object : ProtoAdapter<TabSnippetConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      TabSnippetConfig::class, 
      "type.googleapis.com/zomato.ed_snippets.TabSnippetConfig", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: TabSnippetConfig): Int {
        var size = value.unknownFields.size
        if (value.indicator_styling != null) size +=
            IndicatorStyling.ADAPTER.encodedSizeWithTag(1, value.indicator_styling)
        // For example, tab_type "ab" adds 4 bytes: one tag byte for field 2 with the
        // length-delimited type, one length byte and two content bytes.
        if (value.tab_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.tab_type)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TabSnippetConfig) {
        if (value.indicator_styling != null) IndicatorStyling.ADAPTER.encodeWithTag(writer, 1,
            value.indicator_styling)
        if (value.tab_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tab_type)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: TabSnippetConfig) {
        writer.writeBytes(value.unknownFields)
        // Written before indicator_styling because the reverse writer prepends, so the final bytes
        // read field 1, then field 2, then the unknown bytes.
        if (value.tab_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tab_type)
        if (value.indicator_styling != null) IndicatorStyling.ADAPTER.encodeWithTag(writer, 1,
            value.indicator_styling)
      }

      public override fun decode(reader: ProtoReader): TabSnippetConfig {
        var indicator_styling: IndicatorStyling? = null
        var tab_type: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> indicator_styling = IndicatorStyling.ADAPTER.decode(reader)
            // A repeated tag 2 also keeps only the last string read.
            2 -> tab_type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TabSnippetConfig(
          indicator_styling = indicator_styling,
          tab_type = tab_type,
          unknownFields = unknownFields
        )
      }

      // tab_type is copied unchanged, since only the nested message and the unknown bytes are
      // redacted.
      public override fun redact(`value`: TabSnippetConfig): TabSnippetConfig = value.copy(
        indicator_styling = value.indicator_styling?.let(IndicatorStyling.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcelling goes through ADAPTER, so the Parcelable form carries the same bytes as the wire
    // encoding, unknown fields included.
    @JvmField
    public val CREATOR: Parcelable.Creator<TabSnippetConfig> = AndroidMessage.newCreator(ADAPTER)
  }
}
