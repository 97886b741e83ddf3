/*
 * Describes a container with an optional top part, an optional bottom part, a background Color, a
 * Border and a float corner_radius, each convertible to protobuf bytes and back. TopContainer and
 * BottomContainer are nested messages with their own adapters. The outer ADAPTER hands tags 1 and
 * 2 to them, and they in turn hand their fields to the Text and Color adapters, so sizing,
 * encoding, decoding and redaction all recurse down this tree. Each class keeps unknown bytes it
 * meets while decoding and writes them back after its known fields. corner_radius is the only
 * scalar, a proto3 float omitted when it equals 0f.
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

import okio.ByteString

/**
 * Tag numbers are local to each message, so tag 1 here means top_container while tag 1 inside
 * TopContainer means its title.
 */
public class VerticalTextContainer(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.VerticalTextContainer${'$'}TopContainer#ADAPTER",
    schemaIndex = 0,
  )
  public val top_container: VerticalTextContainer.TopContainer? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.VerticalTextContainer${'$'}BottomContainer#ADAPTER",
    schemaIndex = 1,
  )
  public val bottom_container: VerticalTextContainer.BottomContainer? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 2,
  )
  public val bg_color: Color? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
    schemaIndex = 3,
  )
  public val border: Border? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val corner_radius: Float = 0f,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<VerticalTextContainer, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Throws AssertionError whenever reached and is hidden from Kotlin; copy replaces builder use.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VerticalTextContainer) return false
    // Unknown bytes compare first; nested containers then compare through their own equals, which
    // also checks their unknown bytes.
    if (unknownFields != other.unknownFields) return false
    if (top_container != other.top_container) return false
    if (bottom_container != other.bottom_container) return false
    if (bg_color != other.bg_color) return false
    if (border != other.border) return false
    if (corner_radius != other.corner_radius) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Nested hashes come from the nested classes' own cached hashCode, so each level is normally
      // computed once per instance.
      result = result * 37 + (top_container?.hashCode() ?: 0)
      result = result * 37 + (bottom_container?.hashCode() ?: 0)
      result = result * 37 + (bg_color?.hashCode() ?: 0)
      result = result * 37 + (border?.hashCode() ?: 0)
      result = result * 37 + corner_radius.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (top_container != null) result += """top_container=$top_container"""
    if (bottom_container != null) result += """bottom_container=$bottom_container"""
    if (bg_color != null) result += """bg_color=$bg_color"""
    if (border != null) result += """border=$border"""
    // corner_radius always appears in the text, even at 0.0, while null parts are skipped.
    result += """corner_radius=$corner_radius"""
    return result.joinToString(prefix = "VerticalTextContainer{", separator = ", ", postfix = "}")
  }

  public fun copy(
    top_container: VerticalTextContainer.TopContainer? = this.top_container,
    bottom_container: VerticalTextContainer.BottomContainer? = this.bottom_container,
    bg_color: Color? = this.bg_color,
    border: Border? = this.border,
    corner_radius: Float = this.corner_radius,
    unknownFields: ByteString = this.unknownFields,
  ): VerticalTextContainer = VerticalTextContainer(top_container, bottom_container, bg_color, border, corner_radius, unknownFields)

  /**
   * Upper part: an optional Text title and its own background Color under tags 1 and 2, read and
   * written by the ADAPTER in its companion.
   */
  public class TopContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 0,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 1,
    )
    public val bg_color: Color? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    // Always throws AssertionError and is hidden from Kotlin; use copy instead.
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TopContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (bg_color != other.bg_color) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // A null title adds 0, so a TopContainer holding only bg_color hashes to the unknown
        // bytes' hash times 1369 plus the color's hash, wrapping on Int overflow.
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
    }

    public fun copy(
      title: Text? = this.title,
      bg_color: Color? = this.bg_color,
      unknownFields: ByteString = this.unknownFields,
    ): TopContainer = TopContainer(title, bg_color, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        TopContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.VerticalTextContainer.TopContainer", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        public override fun encodedSize(`value`: TopContainer): Int {
          var size = value.unknownFields.size
          // Each Text or Color present adds a key byte, a length prefix and its own size; with
          // both absent only the unknown bytes count, 0 for an instance built with the default
          // empty bytes.
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: TopContainer) {
          // Forward order is title, then bg_color, then unknown bytes; decode accepts tags in any
          // order, so this order is a convention of the writer only.
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: TopContainer) {
          writer.writeBytes(value.unknownFields)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        public override fun decode(reader: ProtoReader): TopContainer {
          // Both start null, so a part omitted from the input stays null in the result.
          var title: Text? = null
          var bg_color: Color? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If tag 1 appears twice, the second Text replaces the first.
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> bg_color = Color.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TopContainer(
            title = title,
            bg_color = bg_color,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: TopContainer): TopContainer = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      // Lets a TopContainer cross a Parcel on its own, using the same bytes as when it is nested.
      @JvmField
      public val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Lower part: two Text values, title and subtitle1, and a background Color; both Text fields
   * share Text.ADAPTER, so only the tag number, 1 or 2, tells them apart on the wire.
   */
  public class BottomContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 0,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 1,
    )
    public val subtitle1: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 2,
    )
    public val bg_color: Color? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws AssertionError and cannot be called from Kotlin; copy is the supported route.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BottomContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      // title and subtitle1 are compared separately, so swapping the two Texts yields an unequal
      // instance.
      if (subtitle1 != other.subtitle1) return false
      if (bg_color != other.bg_color) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Starting from the unknown bytes' hash h, the result is h times 37 cubed plus title times
        // 37 squared plus subtitle1 times 37 plus bg_color, with nulls counting 0 and Int overflow
        // wrapping.
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle1?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (subtitle1 != null) result += """subtitle1=$subtitle1"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
    }

    public fun copy(
      title: Text? = this.title,
      subtitle1: Text? = this.subtitle1,
      bg_color: Color? = this.bg_color,
      unknownFields: ByteString = this.unknownFields,
    ): BottomContainer = BottomContainer(title, subtitle1, bg_color, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        BottomContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.VerticalTextContainer.BottomContainer", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        public override fun encodedSize(`value`: BottomContainer): Int {
          var size = value.unknownFields.size
          // Example: with only title set and no unknown bytes, the size is one key byte plus the
          // varint length of Text's size plus that size itself.
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.subtitle1 != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle1)
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(3, value.bg_color)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
          // Must skip exactly the fields encodedSize skips, or the length prefix written by a
          // parent would not match these bytes.
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle1)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
          writer.writeBytes(value.unknownFields)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
          if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle1)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        public override fun decode(reader: ProtoReader): BottomContainer {
          // Null start values mean missing tags decode as absent parts, matching the constructor
          // defaults.
          var title: Text? = null
          var subtitle1: Text? = null
          var bg_color: Color? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              // Tag 2 fills subtitle1; any tag other than 1 to 3 is saved by readUnknownField and
              // returned by forEachTag.
              2 -> subtitle1 = Text.ADAPTER.decode(reader)
              3 -> bg_color = Color.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BottomContainer(
            title = title,
            subtitle1 = subtitle1,
            bg_color = bg_color,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      // Parcel support for a standalone BottomContainer, built on ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Holds the outer adapter, which relies on the nested companions' adapters plus Color.ADAPTER
   * and Border.ADAPTER for every field except corner_radius.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<VerticalTextContainer> = object : ProtoAdapter<VerticalTextContainer>(
      FieldEncoding.LENGTH_DELIMITED, 
      VerticalTextContainer::class, 
      "type.googleapis.com/zomato.ed_snippets.VerticalTextContainer", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: VerticalTextContainer): Int {
        var size = value.unknownFields.size
        // Nested containers are measured through their own adapters, which in turn measure their
        // Text and Color values, so this sum recurses through the whole tree.
        if (value.top_container != null) size += VerticalTextContainer.TopContainer.ADAPTER.encodedSizeWithTag(1, value.top_container)
        if (value.bottom_container != null) size += VerticalTextContainer.BottomContainer.ADAPTER.encodedSizeWithTag(2, value.bottom_container)
        if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(3, value.bg_color)
        if (value.border != null) size += Border.ADAPTER.encodedSizeWithTag(4, value.border)
        // The test uses equals, so -0f counts as non-default and is written; a value such as 8f
        // adds 5 bytes, one key byte and four fixed bytes.
        if (!value.corner_radius.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.corner_radius)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: VerticalTextContainer) {
        // The forward writer places each nested body behind a length prefix, so writing
        // top_container first measures it through its encodedSize.
        if (value.top_container != null) VerticalTextContainer.TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
        if (value.bottom_container != null) VerticalTextContainer.BottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
        if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 4, value.border)
        if (!value.corner_radius.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.corner_radius)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: VerticalTextContainer) {
        writer.writeBytes(value.unknownFields)
        // Same default test as the forward encode, so both writers emit an identical set of
        // fields.
        if (!value.corner_radius.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.corner_radius)
        if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 4, value.border)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
        if (value.bottom_container != null) VerticalTextContainer.BottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
        if (value.top_container != null) VerticalTextContainer.TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
      }

      public override fun decode(reader: ProtoReader): VerticalTextContainer {
        var top_container: VerticalTextContainer.TopContainer? = null
        var bottom_container: VerticalTextContainer.BottomContainer? = null
        var bg_color: Color? = null
        var border: Border? = null
        // Starts at 0f, so a missing tag 5 decodes as 0f, indistinguishable from an explicit zero.
        var corner_radius: Float = 0f
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The nested adapter reads only the bytes inside the length prefix, so unknown tags
            // inside top_container stay in the TopContainer, not here.
            1 -> top_container = VerticalTextContainer.TopContainer.ADAPTER.decode(reader)
            2 -> bottom_container = VerticalTextContainer.BottomContainer.ADAPTER.decode(reader)
            3 -> bg_color = Color.ADAPTER.decode(reader)
            4 -> border = Border.ADAPTER.decode(reader)
            // FLOAT reads four fixed bytes; a later tag 5 overwrites an earlier one.
            5 -> corner_radius = ProtoAdapter.FLOAT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VerticalTextContainer(
          top_container = top_container,
          bottom_container = bottom_container,
          bg_color = bg_color,
          border = border,
          corner_radius = corner_radius,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: VerticalTextContainer): VerticalTextContainer = value.copy(
        top_container = value.top_container?.let(VerticalTextContainer.TopContainer.ADAPTER::redact),
        bottom_container = value.bottom_container?.let(VerticalTextContainer.BottomContainer.ADAPTER::redact),
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        border = value.border?.let(Border.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcel support for the whole container, with both nested parts carried inside its encoded
     * bytes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<VerticalTextContainer> = AndroidMessage.newCreator(ADAPTER)
  }
}
