/*
 * Defines one footer variant as a proto3 message: a repeated list of `LeftTitle` entries plus
 * optional `selected_color` and `unselected_color` values. The list is copied into an immutable
 * list at construction, so later changes to the caller's list do not reach the message. The
 * companion `ADAPTER` encodes the three fields in tag order with any unknown bytes at the end,
 * decodes them back (appending one `LeftTitle` per tag-1 record), redacts nested values, and backs
 * the Parcelable `CREATOR`. `equals`, `hashCode` and `toString` cover the same fields.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * `left_titles` arrives as a plain parameter and is stored by the property below. The two colour
 * properties default to null, and a null colour is not written.
 */
public class PagingFooterType1(
  left_titles: List<LeftTitle> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val selected_color: Color? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val unselected_color: Color? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PagingFooterType1, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.LeftTitle#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Copies the given list into an immutable list, labelled `left_titles` by name. A `copy` call
   * that keeps the default passes the already stored list back through this copy.
   */
  public val left_titles: List<LeftTitle> = immutableCopyOf("left_titles", left_titles)

  public fun copy(
    left_titles: List<LeftTitle> = this.left_titles,
    selected_color: Color? = this.selected_color,
    unselected_color: Color? = this.unselected_color,
    unknownFields: ByteString = this.unknownFields,
  ): PagingFooterType1 = PagingFooterType1(left_titles, selected_color, unselected_color,
      unknownFields)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PagingFooterType1) return false
    if (unknownFields != other.unknownFields) return false
    if (left_titles != other.left_titles) return false
    if (selected_color != other.selected_color) return false
    if (unselected_color != other.unselected_color) return false
    return true
  }

  /**
   * The hash is cached in the base class's `hashCode` field, where 0 means not computed, so a
   * computed hash of 0 is redone on each call. The list hash is included, so element order affects
   * the result.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + left_titles.hashCode()
      result = result * 37 + (selected_color?.hashCode() ?: 0)
      result = result * 37 + (unselected_color?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Fields left at their defaults are omitted: an empty list and null colours print nothing, so a
   * default instance prints `PagingFooterType1{}`.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (left_titles.isNotEmpty()) result += """left_titles=$left_titles"""
    if (selected_color != null) result += """selected_color=$selected_color"""
    if (unselected_color != null) result += """unselected_color=$unselected_color"""
    return result.joinToString(prefix = "PagingFooterType1{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PagingFooterType1> = object :
        ProtoAdapter<PagingFooterType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      PagingFooterType1::class, 
      "type.googleapis.com/zomato.ed_snippets.PagingFooterType1", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The repeated adapter sizes each `LeftTitle` as its own tag-1 record, so an empty list adds
      // 0 bytes. A null colour adds nothing.
      override fun encodedSize(`value`: PagingFooterType1): Int {
        var size = value.unknownFields.size
        size += LeftTitle.ADAPTER.asRepeated().encodedSizeWithTag(1, value.left_titles)
        size += Color.ADAPTER.encodedSizeWithTag(2, value.selected_color)
        size += Color.ADAPTER.encodedSizeWithTag(3, value.unselected_color)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PagingFooterType1) {
        LeftTitle.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.left_titles)
        Color.ADAPTER.encodeWithTag(writer, 2, value.selected_color)
        Color.ADAPTER.encodeWithTag(writer, 3, value.unselected_color)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written in reverse tag order because the reverse writer prepends. The finished
      // bytes then match the forward `encode`: tag 1 records, then tags 2 and 3, then unknown
      // fields.
      override fun encode(writer: ReverseProtoWriter, `value`: PagingFooterType1) {
        writer.writeBytes(value.unknownFields)
        Color.ADAPTER.encodeWithTag(writer, 3, value.unselected_color)
        Color.ADAPTER.encodeWithTag(writer, 2, value.selected_color)
        LeftTitle.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.left_titles)
      }

      // Each tag-1 record appends one element, so list order follows wire order. For example,
      // three tag-1 records give a list of three `LeftTitle`s. A repeated tag 2 or 3 keeps the
      // last value seen.
      override fun decode(reader: ProtoReader): PagingFooterType1 {
        val left_titles = mutableListOf<LeftTitle>()
        var selected_color: Color? = null
        var unselected_color: Color? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> left_titles.add(LeftTitle.ADAPTER.decode(reader))
            2 -> selected_color = Color.ADAPTER.decode(reader)
            3 -> unselected_color = Color.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PagingFooterType1(
          left_titles = left_titles,
          selected_color = selected_color,
          unselected_color = unselected_color,
          unknownFields = unknownFields
        )
      }

      // Each list element and each set colour goes through its own adapter's `redact`, and all
      // unknown bytes are dropped.
      override fun redact(`value`: PagingFooterType1): PagingFooterType1 = value.copy(
        left_titles = value.left_titles.redactElements(LeftTitle.ADAPTER),
        selected_color = value.selected_color?.let(Color.ADAPTER::redact),
        unselected_color = value.unselected_color?.let(Color.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<PagingFooterType1> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
