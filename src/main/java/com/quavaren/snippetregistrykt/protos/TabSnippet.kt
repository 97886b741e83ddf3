/*
 * Models a tab snippet message that has an optional layout config and at most one of three snippet
 * variants, and converts it to and from protobuf bytes. The constructor enforces the one-variant
 * rule, so copy and decode, which both go through it, throw IllegalArgumentException when a second
 * variant is set. The companion ADAPTER sizes, encodes, decodes and redacts the message by handing
 * each field to that field type's own adapter. CREATOR reuses ADAPTER to carry instances through
 * Android parcels. Fields with unrecognised tags are kept as raw bytes in unknownFields, so they
 * survive a decode-then-encode round trip.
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

public class TabSnippet(
  @WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.LayoutConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val layout_config: LayoutConfig? = null,
  @WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.TabSnippetType1#ADAPTER",
    oneofName = "snippets",
    schemaIndex = 1,
  )
  public val tab_snippet_type_1: TabSnippetType1? = null,
  @WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.TabSnippetType2#ADAPTER",
    oneofName = "snippets",
    schemaIndex = 2,
  )
  public val tab_snippet_type_2: TabSnippetType2? = null,
  @WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.TabSnippetType3#ADAPTER",
    oneofName = "snippets",
    schemaIndex = 3,
  )
  public val tab_snippet_type_3: TabSnippetType3? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TabSnippet, Nothing>(ADAPTER, unknownFields) {
  init {
    // countNonNull counts the arguments that are not null. Setting type 1 and type 3 gives 2 and
    // throws. Zero variants is allowed.
    require(countNonNull(tab_snippet_type_1, tab_snippet_type_2, tab_snippet_type_3) <= 1) {
      "At most one of tab_snippet_type_1, tab_snippet_type_2, tab_snippet_type_3 may be non-null"
    }
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TabSnippet) return false
    // Two messages with the same known fields but different preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (layout_config != other.layout_config) return false
    if (tab_snippet_type_1 != other.tab_snippet_type_1) return false
    if (tab_snippet_type_2 != other.tab_snippet_type_2) return false
    if (tab_snippet_type_3 != other.tab_snippet_type_3) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is a cache field inherited from the base message, and 0 means it has not been
    // computed yet. The properties are vals, so a cached value stays correct once it is stored.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the total by 37 and adds the next field's hash, with null counting as
      // 0. The same values placed in different fields therefore usually hash differently.
      result = result * 37 + (layout_config?.hashCode() ?: 0)
      result = result * 37 + (tab_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (tab_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (tab_snippet_type_3?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only fields that are not null are listed, and unknownFields is never shown. A message with
    // only layout_config prints "TabSnippet{layout_config=...}", and an empty message prints
    // "TabSnippet{}".
    if (layout_config != null) result += """layout_config=$layout_config"""
    if (tab_snippet_type_1 != null) result += """tab_snippet_type_1=$tab_snippet_type_1"""
    if (tab_snippet_type_2 != null) result += """tab_snippet_type_2=$tab_snippet_type_2"""
    if (tab_snippet_type_3 != null) result += """tab_snippet_type_3=$tab_snippet_type_3"""
    return result.joinToString(prefix = "TabSnippet{", separator = ", ", postfix = "}")
  }

  /**
   * Calling copy(tab_snippet_type_2 = x) on a message that already holds type 1 throws, unless
   * tab_snippet_type_1 = null is passed as well.
   */
  public fun copy(
    layout_config: LayoutConfig? = this.layout_config,
    tab_snippet_type_1: TabSnippetType1? = this.tab_snippet_type_1,
    tab_snippet_type_2: TabSnippetType2? = this.tab_snippet_type_2,
    tab_snippet_type_3: TabSnippetType3? = this.tab_snippet_type_3,
    unknownFields: ByteString = this.unknownFields
  ): TabSnippet = TabSnippet(layout_config, tab_snippet_type_1, tab_snippet_type_2, tab_snippet_type_3,
      unknownFields)

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  /**
   * This always throws, and the ERROR level stops Kotlin callers from compiling against it. Use
   * the constructor or copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TabSnippet> = object : ProtoAdapter<TabSnippet>(
      FieldEncoding.LENGTH_DELIMITED, 
      TabSnippet::class, 
      "type.googleapis.com/zomato.ed_snippets.TabSnippet", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(value: TabSnippet): Int {
        var size = value.unknownFields.size
        if (value.layout_config != null) size += LayoutConfig.ADAPTER.encodedSizeWithTag(1, value.layout_config)
        // The variants are passed even when null, because Wire's encodedSizeWithTag returns 0 for
        // a null value. A variant that is present is counted even when it holds only default
        // values.
        size += TabSnippetType1.ADAPTER.encodedSizeWithTag(2, value.tab_snippet_type_1)
        size += TabSnippetType2.ADAPTER.encodedSizeWithTag(3, value.tab_snippet_type_2)
        size += TabSnippetType3.ADAPTER.encodedSizeWithTag(4, value.tab_snippet_type_3)
        return size
      }

      // Fields are written in ascending tag order, and the preserved unknown bytes come last.
      public override fun encode(writer: ProtoWriter, value: TabSnippet) {
        if (value.layout_config != null) LayoutConfig.ADAPTER.encodeWithTag(writer, 1, value.layout_config)
        TabSnippetType1.ADAPTER.encodeWithTag(writer, 2, value.tab_snippet_type_1)
        TabSnippetType2.ADAPTER.encodeWithTag(writer, 3, value.tab_snippet_type_2)
        TabSnippetType3.ADAPTER.encodeWithTag(writer, 4, value.tab_snippet_type_3)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds its output back to front. These steps run in the opposite order
      // to the forward encode so that both produce the same bytes.
      public override fun encode(writer: ReverseProtoWriter, value: TabSnippet) {
        writer.writeBytes(value.unknownFields)
        TabSnippetType3.ADAPTER.encodeWithTag(writer, 4, value.tab_snippet_type_3)
        TabSnippetType2.ADAPTER.encodeWithTag(writer, 3, value.tab_snippet_type_2)
        TabSnippetType1.ADAPTER.encodeWithTag(writer, 2, value.tab_snippet_type_1)
        if (value.layout_config != null) LayoutConfig.ADAPTER.encodeWithTag(writer, 1, value.layout_config)
      }

      public override fun decode(reader: ProtoReader): TabSnippet {
        var layout_config: LayoutConfig? = null
        var tab_snippet_type_1: TabSnippetType1? = null
        var tab_snippet_type_2: TabSnippetType2? = null
        var tab_snippet_type_3: TabSnippetType3? = null
        // forEachTag reads every field and returns the bytes of tags sent to readUnknownField. If
        // a tag repeats, the later value replaces the earlier one. If two different variant tags
        // appear, both variables end up set and the constructor below rejects the message.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> layout_config = LayoutConfig.ADAPTER.decode(reader)
            2 -> tab_snippet_type_1 = TabSnippetType1.ADAPTER.decode(reader)
            3 -> tab_snippet_type_2 = TabSnippetType2.ADAPTER.decode(reader)
            4 -> tab_snippet_type_3 = TabSnippetType3.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TabSnippet(
          layout_config = layout_config,
          tab_snippet_type_1 = tab_snippet_type_1,
          tab_snippet_type_2 = tab_snippet_type_2,
          tab_snippet_type_3 = tab_snippet_type_3,
          unknownFields = unknownFields
        )
      }

      // Each nested message that is present is redacted by its own adapter. unknownFields is
      // cleared, so bytes that were never parsed are not carried into the redacted copy.
      public override fun redact(value: TabSnippet): TabSnippet = value.copy(
        layout_config = value.layout_config?.let(LayoutConfig.ADAPTER::redact),
        tab_snippet_type_1 = value.tab_snippet_type_1?.let(TabSnippetType1.ADAPTER::redact),
        tab_snippet_type_2 = value.tab_snippet_type_2?.let(TabSnippetType2.ADAPTER::redact),
        tab_snippet_type_3 = value.tab_snippet_type_3?.let(TabSnippetType3.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Android parcels carry the message as bytes that ADAPTER encodes and decodes.
    @JvmField
    public val CREATOR: Parcelable.Creator<TabSnippet> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
