/*
 * Holds one paging-footer payload: a proto3 enum `type` plus at most one of three message variants
 * in the `snippets` oneof, stored as three nullable properties. The constructor enforces the oneof
 * rule, and `copy` and `decode` both build through it, so every instance keeps it. The companion
 * `ADAPTER` turns instances into protobuf bytes and back, keeps unrecognised fields in
 * `unknownFields`, and backs the Android `CREATOR` so instances can travel in a Parcel. `equals`,
 * `hashCode` and `toString` compare, hash and print the same five values the adapter writes.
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
import com.squareup.wire.internal.countNonNull
import okio.ByteString

/**
 * `type` carries OMIT_IDENTITY, so its default PAGING_FOOTER_TYPE_UNSPECIFIED is never written to
 * the wire. The three variant parameters are plain constructor parameters, and the annotated
 * properties below are set from them.
 */
public class PagingFooterData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.PagingFooterType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val type: PagingFooterType = PagingFooterType.PAGING_FOOTER_TYPE_UNSPECIFIED,
  paging_footer_type_1: PagingFooterType1? = null,
  paging_footer_type_2: PagingFooterType2? = null,
  paging_footer_type_3: PagingFooterType3? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PagingFooterData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.PagingFooterType1#ADAPTER",
    oneofName = "snippets",
    schemaIndex = 1,
  )
  public val paging_footer_type_1: PagingFooterType1? = paging_footer_type_1

  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.PagingFooterType2#ADAPTER",
    oneofName = "snippets",
    schemaIndex = 2,
  )
  public val paging_footer_type_2: PagingFooterType2? = paging_footer_type_2

  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.PagingFooterType3#ADAPTER",
    oneofName = "snippets",
    schemaIndex = 3,
  )
  public val paging_footer_type_3: PagingFooterType3? = paging_footer_type_3

  /**
   * Counts the non-null variants and throws IllegalArgumentException if more than one is set. For
   * example, passing both `paging_footer_type_1` and `paging_footer_type_3` gives a count of 2 and
   * fails, while passing none gives 0 and passes.
   */
  init {
    require(countNonNull(paging_footer_type_1, paging_footer_type_2, paging_footer_type_3)
        <= 1) {
      "At most one of paging_footer_type_1, paging_footer_type_2, paging_footer_type_3 may be non-null"
    }
  }

  /**
   * Builds through the constructor, so the oneof check runs again. To switch variants, pass the
   * new one and set the old one to null explicitly, because the defaults carry the current values
   * forward.
   */
  public fun copy(
    type: PagingFooterType = this.type,
    paging_footer_type_1: PagingFooterType1? = this.paging_footer_type_1,
    paging_footer_type_2: PagingFooterType2? = this.paging_footer_type_2,
    paging_footer_type_3: PagingFooterType3? = this.paging_footer_type_3,
    unknownFields: ByteString = this.unknownFields,
  ): PagingFooterData = PagingFooterData(type, paging_footer_type_1, paging_footer_type_2,
      paging_footer_type_3, unknownFields)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PagingFooterData) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (paging_footer_type_1 != other.paging_footer_type_1) return false
    if (paging_footer_type_2 != other.paging_footer_type_2) return false
    if (paging_footer_type_3 != other.paging_footer_type_3) return false
    return true
  }

  /**
   * The hash is cached in the base class's `hashCode` field, where 0 means not yet computed. If
   * the computed hash is itself 0, it is recomputed on every call. Each field is folded in with a
   * multiplier of 37, and a null variant adds 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + (paging_footer_type_1?.hashCode() ?: 0)
      result = result * 37 + (paging_footer_type_2?.hashCode() ?: 0)
      result = result * 37 + (paging_footer_type_3?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * `type` is always printed, even when unspecified, while each variant appears only when
   * non-null. For example, with only variant 2 set the output is `PagingFooterData{type=...,
   * paging_footer_type_2=...}`.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    if (paging_footer_type_1 != null) result += """paging_footer_type_1=$paging_footer_type_1"""
    if (paging_footer_type_2 != null) result += """paging_footer_type_2=$paging_footer_type_2"""
    if (paging_footer_type_3 != null) result += """paging_footer_type_3=$paging_footer_type_3"""
    return result.joinToString(prefix = "PagingFooterData{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PagingFooterData> = object :
        ProtoAdapter<PagingFooterData>(
      FieldEncoding.LENGTH_DELIMITED, 
      PagingFooterData::class, 
      "type.googleapis.com/zomato.ed_snippets.PagingFooterData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must agree byte for byte with `encode`: `type` counts only when it is not UNSPECIFIED, and
      // a null variant adds no bytes. The unknown fields' raw bytes are added as they are.
      override fun encodedSize(`value`: PagingFooterData): Int {
        var size = value.unknownFields.size
        if (value.type != PagingFooterType.PAGING_FOOTER_TYPE_UNSPECIFIED) size +=
            PagingFooterType.ADAPTER.encodedSizeWithTag(1, value.type)
        size += PagingFooterType1.ADAPTER.encodedSizeWithTag(2, value.paging_footer_type_1)
        size += PagingFooterType2.ADAPTER.encodedSizeWithTag(3, value.paging_footer_type_2)
        size += PagingFooterType3.ADAPTER.encodedSizeWithTag(4, value.paging_footer_type_3)
        return size
      }

      // Fields are written in ascending tag order, and the preserved unknown bytes are appended
      // last.
      override fun encode(writer: ProtoWriter, `value`: PagingFooterData) {
        if (value.type != PagingFooterType.PAGING_FOOTER_TYPE_UNSPECIFIED)
            PagingFooterType.ADAPTER.encodeWithTag(writer, 1, value.type)
        PagingFooterType1.ADAPTER.encodeWithTag(writer, 2, value.paging_footer_type_1)
        PagingFooterType2.ADAPTER.encodeWithTag(writer, 3, value.paging_footer_type_2)
        PagingFooterType3.ADAPTER.encodeWithTag(writer, 4, value.paging_footer_type_3)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer back to front, so fields are written in the opposite
      // order. This puts the output bytes in the same order as the forward `encode`.
      override fun encode(writer: ReverseProtoWriter, `value`: PagingFooterData) {
        writer.writeBytes(value.unknownFields)
        PagingFooterType3.ADAPTER.encodeWithTag(writer, 4, value.paging_footer_type_3)
        PagingFooterType2.ADAPTER.encodeWithTag(writer, 3, value.paging_footer_type_2)
        PagingFooterType1.ADAPTER.encodeWithTag(writer, 2, value.paging_footer_type_1)
        if (value.type != PagingFooterType.PAGING_FOOTER_TYPE_UNSPECIFIED)
            PagingFooterType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      // A field that appears more than once keeps its last value. Input that carries more than one
      // of tags 2 to 4 reaches the constructor with several variants set, and the constructor's
      // `require` then throws.
      override fun decode(reader: ProtoReader): PagingFooterData {
        var type: PagingFooterType = PagingFooterType.PAGING_FOOTER_TYPE_UNSPECIFIED
        var paging_footer_type_1: PagingFooterType1? = null
        var paging_footer_type_2: PagingFooterType2? = null
        var paging_footer_type_3: PagingFooterType3? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number this build does not know is kept as an unknown varint field rather
            // than dropped, so re-encoding preserves it while `type` stays UNSPECIFIED.
            1 -> try {
              type = PagingFooterType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> paging_footer_type_1 = PagingFooterType1.ADAPTER.decode(reader)
            3 -> paging_footer_type_2 = PagingFooterType2.ADAPTER.decode(reader)
            4 -> paging_footer_type_3 = PagingFooterType3.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PagingFooterData(
          type = type,
          paging_footer_type_1 = paging_footer_type_1,
          paging_footer_type_2 = paging_footer_type_2,
          paging_footer_type_3 = paging_footer_type_3,
          unknownFields = unknownFields
        )
      }

      // Redacts each set variant through its own adapter and drops all unknown bytes. `type` is
      // copied unchanged.
      override fun redact(`value`: PagingFooterData): PagingFooterData = value.copy(
        paging_footer_type_1 = value.paging_footer_type_1?.let(PagingFooterType1.ADAPTER::redact),
        paging_footer_type_2 = value.paging_footer_type_2?.let(PagingFooterType2.ADAPTER::redact),
        paging_footer_type_3 = value.paging_footer_type_3?.let(PagingFooterType3.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support serialises through `ADAPTER`, so the parcel form is the protobuf encoding
     * above.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<PagingFooterData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
