/*
 * Models a navigation header snippet as a protobuf message: an optional layout config (tag 1) plus
 * at most one of three header variants (tags 2 to 4) grouped in the "snippets" oneof. The
 * constructor and copy both enforce the oneof rule. The companion's ADAPTER turns instances into
 * bytes and back, and it is shared by equals-free tasks such as size calculation, redaction and
 * Parcelable support through CREATOR. Unrecognized tags survive a decode in unknownFields, and
 * encoding writes them back.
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

class NavigationHeaderSnippet(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.LayoutConfig#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  val layout_config: LayoutConfig? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.NavigationHeaderType1#ADAPTER",
    schemaIndex = 1,
    oneofName = "snippets"
  )
  val navigation_header_type_1: NavigationHeaderType1? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.NavigationHeaderType2#ADAPTER",
    schemaIndex = 2,
    oneofName = "snippets"
  )
  val navigation_header_type_2: NavigationHeaderType2? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.NavigationHeaderType3#ADAPTER",
    schemaIndex = 3,
    oneofName = "snippets"
  )
  val navigation_header_type_3: NavigationHeaderType3? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<NavigationHeaderSnippet, Nothing>(ADAPTER, unknownFields) {
  /**
   * The three header variants form a oneof, so a second non-null variant makes require throw
   * IllegalArgumentException; layout_config is outside the group and may always be set.
   */
  init {
    // Any path that builds an instance runs this check, including copy and decode, so bytes
    // carrying both tag 2 and tag 3 are rejected when decode constructs the result.
    require(countNonNull(navigation_header_type_1, navigation_header_type_2, navigation_header_type_3)
        <= 1) {
      "At most one of navigation_header_type_1, navigation_header_type_2, navigation_header_type_3 may be non-null"
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws AssertionError, and the HIDDEN level keeps Kotlin callers from seeing it; use
   * copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Builds a new instance rather than mutating, so the oneof check runs again: calling
   * copy(navigation_header_type_2 = x) on an instance that already has type 1 set throws unless
   * type 1 is also passed as null.
   */
  fun copy(
    layout_config: LayoutConfig? = this.layout_config,
    navigation_header_type_1: NavigationHeaderType1? = this.navigation_header_type_1,
    navigation_header_type_2: NavigationHeaderType2? = this.navigation_header_type_2,
    navigation_header_type_3: NavigationHeaderType3? = this.navigation_header_type_3,
    unknownFields: ByteString = this.unknownFields
  ): NavigationHeaderSnippet =
      NavigationHeaderSnippet(layout_config, navigation_header_type_1, navigation_header_type_2,
          navigation_header_type_3, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NavigationHeaderSnippet) return false
    // unknownFields take part in equality, so two messages with identical known fields but
    // different preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (layout_config != other.layout_config) return false
    if (navigation_header_type_1 != other.navigation_header_type_1) return false
    if (navigation_header_type_2 != other.navigation_header_type_2) return false
    if (navigation_header_type_3 != other.navigation_header_type_3) return false
    return true
  }

  override fun hashCode(): Int {
    // The hashCode field caches the result, and 0 means not yet computed; a hash that really comes
    // out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, or 0 for null, so field order
      // affects the result: with u, a, b, c, d it gives (((u*37+a)*37+b)*37+c)*37+d.
      result = result * 37 + (layout_config?.hashCode() ?: 0)
      result = result * 37 + (navigation_header_type_1?.hashCode() ?: 0)
      result = result * 37 + (navigation_header_type_2?.hashCode() ?: 0)
      result = result * 37 + (navigation_header_type_3?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields are listed, so an instance with every field null prints as
    // NavigationHeaderSnippet{}.
    val result = mutableListOf<String>()
    if (layout_config != null) result += """layout_config=$layout_config"""
    if (navigation_header_type_1 != null) result +=
        """navigation_header_type_1=$navigation_header_type_1"""
    if (navigation_header_type_2 != null) result +=
        """navigation_header_type_2=$navigation_header_type_2"""
    if (navigation_header_type_3 != null) result +=
        """navigation_header_type_3=$navigation_header_type_3"""
    return result.joinToString(prefix = "NavigationHeaderSnippet{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NavigationHeaderSnippet> = object :
        ProtoAdapter<NavigationHeaderSnippet>(
      FieldEncoding.LENGTH_DELIMITED, 
      NavigationHeaderSnippet::class, 
      "type.googleapis.com/zomato.ed_snippets.NavigationHeaderSnippet", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: NavigationHeaderSnippet): Int {
        var size = value.unknownFields.size
        // layout_config is null-checked here, while the variants are passed as nullable;
        // ProtoAdapter's WithTag helpers add nothing for a null value.
        if (value.layout_config != null) size += LayoutConfig.ADAPTER.encodedSizeWithTag(1,
            value.layout_config)
        size += NavigationHeaderType1.ADAPTER.encodedSizeWithTag(2,
            value.navigation_header_type_1)
        size += NavigationHeaderType2.ADAPTER.encodedSizeWithTag(3,
            value.navigation_header_type_2)
        size += NavigationHeaderType3.ADAPTER.encodedSizeWithTag(4,
            value.navigation_header_type_3)
        return size
      }

      override fun encode(writer: ProtoWriter, value: NavigationHeaderSnippet) {
        if (value.layout_config != null) LayoutConfig.ADAPTER.encodeWithTag(writer, 1,
            value.layout_config)
        NavigationHeaderType1.ADAPTER.encodeWithTag(writer, 2, value.navigation_header_type_1)
        NavigationHeaderType2.ADAPTER.encodeWithTag(writer, 3, value.navigation_header_type_2)
        NavigationHeaderType3.ADAPTER.encodeWithTag(writer, 4, value.navigation_header_type_3)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the fields are written in reverse to
      // yield the same byte order as the forward encoder: tag 1, tags 2 to 4, then the unknown
      // bytes.
      override fun encode(writer: ReverseProtoWriter, value: NavigationHeaderSnippet) {
        writer.writeBytes(value.unknownFields)
        NavigationHeaderType3.ADAPTER.encodeWithTag(writer, 4, value.navigation_header_type_3)
        NavigationHeaderType2.ADAPTER.encodeWithTag(writer, 3, value.navigation_header_type_2)
        NavigationHeaderType1.ADAPTER.encodeWithTag(writer, 2, value.navigation_header_type_1)
        if (value.layout_config != null) LayoutConfig.ADAPTER.encodeWithTag(writer, 1,
            value.layout_config)
      }

      override fun decode(reader: ProtoReader): NavigationHeaderSnippet {
        var layout_config: LayoutConfig? = null
        var navigation_header_type_1: NavigationHeaderType1? = null
        var navigation_header_type_2: NavigationHeaderType2? = null
        var navigation_header_type_3: NavigationHeaderType3? = null
        // forEachTag collects any tags that are skipped through readUnknownField and returns them
        // as the unknownFields bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats in the input, the later value overwrites the earlier one.
            1 -> layout_config = LayoutConfig.ADAPTER.decode(reader)
            2 -> navigation_header_type_1 = NavigationHeaderType1.ADAPTER.decode(reader)
            3 -> navigation_header_type_2 = NavigationHeaderType2.ADAPTER.decode(reader)
            4 -> navigation_header_type_3 = NavigationHeaderType3.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NavigationHeaderSnippet(
          layout_config = layout_config,
          navigation_header_type_1 = navigation_header_type_1,
          navigation_header_type_2 = navigation_header_type_2,
          navigation_header_type_3 = navigation_header_type_3,
          unknownFields = unknownFields
        )
      }

      // Redacts each non-null nested message through its own adapter and drops unknownFields,
      // because their contents cannot be inspected.
      override fun redact(value: NavigationHeaderSnippet): NavigationHeaderSnippet = value.copy(
        layout_config = value.layout_config?.let(LayoutConfig.ADAPTER::redact),
        navigation_header_type_1 =
            value.navigation_header_type_1?.let(NavigationHeaderType1.ADAPTER::redact),
        navigation_header_type_2 =
            value.navigation_header_type_2?.let(NavigationHeaderType2.ADAPTER::redact),
        navigation_header_type_3 =
            value.navigation_header_type_3?.let(NavigationHeaderType3.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * This constant is the serialVersionUID used by Java serialization.
     */
    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<NavigationHeaderSnippet> = newCreator(ADAPTER)
  }
}
