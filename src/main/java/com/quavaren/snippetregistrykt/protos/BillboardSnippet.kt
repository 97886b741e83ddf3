/*
 * Holds an immutable, Android-parcelable protobuf message with an optional layout config and at
 * most one of three snippet variants. Its ADAPTER sizes, writes (forward and reverse), reads and
 * redacts it. Every instance is built through the constructor, so decode, copy and redact all
 * rerun the one-of check. equals, hashCode and toString cover all four fields, and equals and
 * hashCode also cover the unknown bytes. hashCode caches its result in the base message.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.*
import okio.ByteString

/**
 * layout_config uses OMIT_IDENTITY, so a null value is not written. The three variant fields share
 * the oneof name "snippets". unknownFields keeps the bytes of unrecognized tags so that
 * re-encoding carries them through.
 */
class BillboardSnippet(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.LayoutConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val layout_config: LayoutConfig? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.BillboardSnippetType1#ADAPTER",
    oneofName = "snippets",
    schemaIndex = 1
  )
  val billboard_snippet_type_1: BillboardSnippetType1? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.BillboardSnippetType2#ADAPTER",
    oneofName = "snippets",
    schemaIndex = 2
  )
  val billboard_snippet_type_2: BillboardSnippetType2? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.BillboardSnippetType3#ADAPTER",
    oneofName = "snippets",
    schemaIndex = 3
  )
  val billboard_snippet_type_3: BillboardSnippetType3? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BillboardSnippet, Nothing>(ADAPTER, unknownFields) {
  init {
    // This throws IllegalArgumentException when two or more variants are set. For example, setting
    // type_1 and type_3 gives a count of 2, which fails.
    require(countNonNull(billboard_snippet_type_1, billboard_snippet_type_2,
        billboard_snippet_type_3) <= 1) {
            "At most one of billboard_snippet_type_1, billboard_snippet_type_2, billboard_snippet_type_3 may be non-null"
     }
  }

  /**
   * Builders are not available here: this call always throws AssertionError, so callers use copy
   * instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BillboardSnippet) return false
    // Unknown bytes are compared too, so two messages with the same known fields but different
    // unrecognized data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (layout_config != other.layout_config) return false
    if (billboard_snippet_type_1 != other.billboard_snippet_type_1) return false
    if (billboard_snippet_type_2 != other.billboard_snippet_type_2) return false
    if (billboard_snippet_type_3 != other.billboard_snippet_type_3) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means the hash has not been computed yet. A hash that really comes out as 0 is
    // recomputed on every call. Each null field contributes result*37+0.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (layout_config?.hashCode() ?: 0)
      result = result * 37 + (billboard_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (billboard_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (billboard_snippet_type_3?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields are listed, so a message with every field null prints
    // "BillboardSnippet{}".
    val result = mutableListOf<String>()
    if (layout_config != null) result += """layout_config=$layout_config"""
    if (billboard_snippet_type_1 != null) result += """billboard_snippet_type_1=$billboard_snippet_type_1"""
    if (billboard_snippet_type_2 != null) result +=
        """billboard_snippet_type_2=$billboard_snippet_type_2"""
    if (billboard_snippet_type_3 != null) result +=
        """billboard_snippet_type_3=$billboard_snippet_type_3"""
    return result.joinToString(prefix = "BillboardSnippet{", separator = ", ", postfix = "}")
  }

  /**
   * The result goes back through the constructor, so setting a second variant without nulling the
   * first throws.
   */
  fun copy(
    layout_config: LayoutConfig? = this.layout_config,
    billboard_snippet_type_1: BillboardSnippetType1? = this.billboard_snippet_type_1,
    billboard_snippet_type_2: BillboardSnippetType2? = this.billboard_snippet_type_2,
    billboard_snippet_type_3: BillboardSnippetType3? = this.billboard_snippet_type_3,
    unknownFields: ByteString = this.unknownFields
  ): BillboardSnippet = BillboardSnippet(layout_config, billboard_snippet_type_1,
      billboard_snippet_type_2, billboard_snippet_type_3, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BillboardSnippet> = object : ProtoAdapter<BillboardSnippet>(
      FieldEncoding.LENGTH_DELIMITED, 
      BillboardSnippet::class, 
      "type.googleapis.com/zomato.ed_snippets.BillboardSnippet", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The variant sizes are added without null checks because Wire's encodedSizeWithTag returns
      // 0 for a null value.
      override fun encodedSize(value: BillboardSnippet): Int {
        var size = value.unknownFields.size
        if (value.layout_config != null) size += LayoutConfig.ADAPTER.encodedSizeWithTag(1,
            value.layout_config)
        size += BillboardSnippetType1.ADAPTER.encodedSizeWithTag(2,
            value.billboard_snippet_type_1)
        size += BillboardSnippetType2.ADAPTER.encodedSizeWithTag(3,
            value.billboard_snippet_type_2)
        size += BillboardSnippetType3.ADAPTER.encodedSizeWithTag(4,
            value.billboard_snippet_type_3)
        return size
      }

      // Fields are written in ascending tag order, followed by the preserved unknown bytes. Null
      // variants produce no output from encodeWithTag.
      override fun encode(writer: ProtoWriter, value: BillboardSnippet) {
        if (value.layout_config != null) LayoutConfig.ADAPTER.encodeWithTag(writer, 1,
            value.layout_config)
        BillboardSnippetType1.ADAPTER.encodeWithTag(writer, 2, value.billboard_snippet_type_1)
        BillboardSnippetType2.ADAPTER.encodeWithTag(writer, 3, value.billboard_snippet_type_2)
        BillboardSnippetType3.ADAPTER.encodeWithTag(writer, 4, value.billboard_snippet_type_3)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds the output from the end backwards, so these steps run in the
      // opposite order to the forward encode to produce the same byte layout.
      override fun encode(writer: ReverseProtoWriter, value: BillboardSnippet) {
        writer.writeBytes(value.unknownFields)
        BillboardSnippetType3.ADAPTER.encodeWithTag(writer, 4, value.billboard_snippet_type_3)
        BillboardSnippetType2.ADAPTER.encodeWithTag(writer, 3, value.billboard_snippet_type_2)
        BillboardSnippetType1.ADAPTER.encodeWithTag(writer, 2, value.billboard_snippet_type_1)
        if (value.layout_config != null) LayoutConfig.ADAPTER.encodeWithTag(writer, 1,
            value.layout_config)
      }

      override fun decode(reader: ProtoReader): BillboardSnippet {
        var layout_config: LayoutConfig? = null
        var billboard_snippet_type_1: BillboardSnippetType1? = null
        var billboard_snippet_type_2: BillboardSnippetType2? = null
        var billboard_snippet_type_3: BillboardSnippetType3? = null
        // forEachTag reads until the message ends and returns the skipped unknown fields. If a tag
        // repeats, the later value overwrites the earlier one. If the input holds two different
        // variant tags, the constructor call below throws.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> layout_config = LayoutConfig.ADAPTER.decode(reader)
            2 -> billboard_snippet_type_1 = BillboardSnippetType1.ADAPTER.decode(reader)
            3 -> billboard_snippet_type_2 = BillboardSnippetType2.ADAPTER.decode(reader)
            4 -> billboard_snippet_type_3 = BillboardSnippetType3.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BillboardSnippet(
          layout_config = layout_config,
          billboard_snippet_type_1 = billboard_snippet_type_1,
          billboard_snippet_type_2 = billboard_snippet_type_2,
          billboard_snippet_type_3 = billboard_snippet_type_3,
          unknownFields = unknownFields
        )
      }

      // Each present nested message goes through its own adapter's redact, and the unknown bytes
      // are dropped, so redacted output carries no unrecognized data.
      override fun redact(value: BillboardSnippet): BillboardSnippet = value.copy(
        layout_config = value.layout_config?.let(LayoutConfig.ADAPTER::redact),
        billboard_snippet_type_1 = value.billboard_snippet_type_1?.let(BillboardSnippetType1.ADAPTER::redact),
        billboard_snippet_type_2 = value.billboard_snippet_type_2?.let(BillboardSnippetType2.ADAPTER::redact),
        billboard_snippet_type_3 = value.billboard_snippet_type_3?.let(BillboardSnippetType3.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Android parceling goes through ADAPTER, so a parcel round trip uses the same encode and
    // decode path.
    @JvmField
    val CREATOR: Parcelable.Creator<BillboardSnippet> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
