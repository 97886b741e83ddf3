/*
 * Defines an immutable proto3 message with an identity, a title and subtitle, a repeated list of
 * right_icons and an optional nested BottomContainer, plus the ProtoAdapter that sizes, encodes,
 * decodes and redacts it. Encoding and decoding run through companion ADAPTER objects: the outer
 * adapter hands tag 5 to BottomContainer.ADAPTER and each other message tag to its own type's
 * adapter. Bytes with tags the adapter does not recognise are kept in unknownFields and written
 * back after the known fields. encodedSize, both encode methods and decode each list the same
 * tags, so any field change has to be made in all four.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

import okio.ByteString

/**
 * Every property is a val set once in the constructor, and copy is how a changed message is made.
 * The base class receives ADAPTER, so its generic encoding and parceling use the adapter defined
 * below.
 */
public class NavigationHeaderType3(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
    schemaIndex = 0,
  )
  public val identity: Identity? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 1,
  )
  public val title: Text? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 2,
  )
  public val subtitle: Text? = null,
  right_icons: List<Icon> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.NavigationHeaderType3${'$'}BottomContainer#ADAPTER",
    schemaIndex = 4,
  )
  public val bottom_container: NavigationHeaderType3.BottomContainer? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<NavigationHeaderType3, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  /**
   * The constructor argument is passed through immutableCopyOf under the field name, and the
   * property holds that result rather than the caller's list. An absent tag 4 leaves it as
   * emptyList().
   */
  public val right_icons: List<Icon> = immutableCopyOf("right_icons", right_icons)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError. The HIDDEN deprecation keeps Kotlin callers from seeing it, so
   * changes go through copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares unknownFields before the known fields, so two headers with identical known values but
   * different unknown bytes are not equal. Nested messages and the icon list compare by their own
   * equals.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NavigationHeaderType3) return false
    if (unknownFields != other.unknownFields) return false
    if (identity != other.identity) return false
    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    if (right_icons != other.right_icons) return false
    if (bottom_container != other.bottom_container) return false
    return true
  }

  /**
   * The hash is cached in the base class field, with 0 meaning not yet computed. A result that
   * happens to be 0 is recomputed on every call, which gives the same value each time.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, so
      // field order matters. If unknownFields hashed to 2 and every other field were null or empty
      // (an empty list hashes to 1), the steps give 74, 2738, 101306, 3748323 and finally
      // 138687951.
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (subtitle?.hashCode() ?: 0)
      result = result * 37 + right_icons.hashCode()
      result = result * 37 + (bottom_container?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only fields that are set appear, so a header with nothing set prints as
   * NavigationHeaderType3{}. Nested messages print through their own toString.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (identity != null) result += """identity=$identity"""
    if (title != null) result += """title=$title"""
    if (subtitle != null) result += """subtitle=$subtitle"""
    if (right_icons.isNotEmpty()) result += """right_icons=$right_icons"""
    if (bottom_container != null) result += """bottom_container=$bottom_container"""
    return result.joinToString(prefix = "NavigationHeaderType3{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(title = t) changes only the title and
   * keeps unknownFields. The list argument goes through immutableCopyOf again in the constructor.
   */
  public fun copy(
    identity: Identity? = this.identity,
    title: Text? = this.title,
    subtitle: Text? = this.subtitle,
    right_icons: List<Icon> = this.right_icons,
    bottom_container: NavigationHeaderType3.BottomContainer? = this.bottom_container,
    unknownFields: ByteString = this.unknownFields,
  ): NavigationHeaderType3 = NavigationHeaderType3(identity, title, subtitle, right_icons, bottom_container, unknownFields)

  /**
   * Nested message carried under tag 5 of the header, with four optional message fields and three
   * scalars marked OMIT_IDENTITY. Because of that label, 0f and false are never written and an
   * absent tag decodes back to those defaults. An explicit zero therefore cannot be told apart
   * from an unset one.
   */
  public class BottomContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      schemaIndex = 0,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 1,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 2,
    )
    public val subtitle: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 3,
    )
    public val bg_color: Color? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val corner_radius: Float = 0f,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val side_padding: Float = 0f,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    public val should_show_animation: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Equality requires every field, including the three scalars and unknownFields, to match. The
    // identity check on the first line returns true before any field is read.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BottomContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (bg_color != other.bg_color) return false
      if (corner_radius != other.corner_radius) return false
      if (side_padding != other.side_padding) return false
      if (should_show_animation != other.should_show_animation) return false
      return true
    }

    // Uses the same cached, 37-based hash as the outer message. The three scalars always
    // contribute their own hashCode, since they are never null.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        result = result * 37 + corner_radius.hashCode()
        result = result * 37 + side_padding.hashCode()
        result = result * 37 + should_show_animation.hashCode()
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      // The scalars are always printed, even at 0f or false, unlike the nullable fields above. An
      // empty container therefore prints as BottomContainer{corner_radius=0.0, side_padding=0.0,
      // should_show_animation=false}.
      result += """corner_radius=$corner_radius"""
      result += """side_padding=$side_padding"""
      result += """should_show_animation=$should_show_animation"""
      return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
    }

    // Defaults keep the current values. redact builds its result this way, replacing only the
    // message fields and unknownFields.
    public fun copy(
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      bg_color: Color? = this.bg_color,
      corner_radius: Float = this.corner_radius,
      side_padding: Float = this.side_padding,
      should_show_animation: Boolean = this.should_show_animation,
      unknownFields: ByteString = this.unknownFields,
    ): BottomContainer = BottomContainer(snippet_common_data, title, subtitle, bg_color, corner_radius, side_padding, should_show_animation, unknownFields)

    public companion object {
      // LENGTH_DELIMITED encoding means that when the container sits inside a header under tag 5,
      // it is written as a length prefix followed by its own fields.
      @JvmField
      public val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        BottomContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.NavigationHeaderType3.BottomContainer", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must give exactly the byte count that encode writes. unknownFields are counted in full,
        // a null message field adds nothing, and each set field adds its tag, length and body as
        // its adapter computes them.
        public override fun encodedSize(`value`: BottomContainer): Int {
          var size = value.unknownFields.size
          if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(1, value.snippet_common_data)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(4, value.bg_color)
          // A float equal to 0f is skipped here and in both encode methods, matching the 0f
          // default that decode starts from. Any other value, such as 8f, is written as tag 5 with
          // a fixed four-byte body.
          if (!value.corner_radius.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.corner_radius)
          if (!value.side_padding.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.side_padding)
          if (value.should_show_animation) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.should_show_animation)
          return size
        }

        // Writes the set fields in ascending tag order and appends the retained unknown bytes
        // last, giving the same byte sequence the reverse writer produces.
        public override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 1, value.snippet_common_data)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
          if (!value.corner_radius.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.corner_radius)
          if (!value.side_padding.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.side_padding)
          if (value.should_show_animation) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.should_show_animation)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
          writer.writeBytes(value.unknownFields)
          if (value.should_show_animation) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.should_show_animation)
          if (!value.side_padding.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.side_padding)
          if (!value.corner_radius.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.corner_radius)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 1, value.snippet_common_data)
        }

        // Each local starts at the value an absent tag means, so a message with no bytes decodes
        // to all nulls, 0f and false.
        public override fun decode(reader: ProtoReader): BottomContainer {
          var snippet_common_data: SnippetCommonData? = null
          var title: Text? = null
          var subtitle: Text? = null
          var bg_color: Color? = null
          var corner_radius: Float = 0f
          var side_padding: Float = 0f
          var should_show_animation: Boolean = false
          // forEachTag calls the block once per field record and returns the bytes gathered by
          // readUnknownField. If a tag repeats, the later record's value replaces the earlier one,
          // for message fields as well.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> subtitle = Text.ADAPTER.decode(reader)
              4 -> bg_color = Color.ADAPTER.decode(reader)
              5 -> corner_radius = ProtoAdapter.FLOAT.decode(reader)
              6 -> side_padding = ProtoAdapter.FLOAT.decode(reader)
              7 -> should_show_animation = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The unknown bytes are handed to the constructor so that re-encoding writes them back.
          return BottomContainer(
            snippet_common_data = snippet_common_data,
            title = title,
            subtitle = subtitle,
            bg_color = bg_color,
            corner_radius = corner_radius,
            side_padding = side_padding,
            should_show_animation = should_show_animation,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      public val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NavigationHeaderType3> = object : ProtoAdapter<NavigationHeaderType3>(
      FieldEncoding.LENGTH_DELIMITED, 
      NavigationHeaderType3::class, 
      "type.googleapis.com/zomato.ed_snippets.NavigationHeaderType3", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: NavigationHeaderType3): Int {
        var size = value.unknownFields.size
        if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
        if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
        // asRepeated sizes each icon as its own tag-4 record. An empty list adds 0 bytes, so no
        // null or emptiness check is needed here.
        size += Icon.ADAPTER.asRepeated().encodedSizeWithTag(4, value.right_icons)
        if (value.bottom_container != null) size += NavigationHeaderType3.BottomContainer.ADAPTER.encodedSizeWithTag(5, value.bottom_container)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: NavigationHeaderType3) {
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
        if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
        // Icons are written in list order, one tag-4 record each, and decode reads them back in
        // that same order.
        Icon.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.right_icons)
        if (value.bottom_container != null) NavigationHeaderType3.BottomContainer.ADAPTER.encodeWithTag(writer, 5, value.bottom_container)
        // Unknown bytes go last, after every known field.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: NavigationHeaderType3) {
        writer.writeBytes(value.unknownFields)
        if (value.bottom_container != null) NavigationHeaderType3.BottomContainer.ADAPTER.encodeWithTag(writer, 5, value.bottom_container)
        Icon.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.right_icons)
        if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
      }

      public override fun decode(reader: ProtoReader): NavigationHeaderType3 {
        var identity: Identity? = null
        var title: Text? = null
        var subtitle: Text? = null
        // A mutable list collects icons while reading. The constructor then passes it through
        // immutableCopyOf, so the property holds that result rather than this list.
        val right_icons = mutableListOf<Icon>()
        var bottom_container: NavigationHeaderType3.BottomContainer? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> identity = Identity.ADAPTER.decode(reader)
            2 -> title = Text.ADAPTER.decode(reader)
            3 -> subtitle = Text.ADAPTER.decode(reader)
            // Each tag-4 record appends one decoded icon, so icons interleaved with other fields
            // still end up together in arrival order.
            4 -> right_icons.add(Icon.ADAPTER.decode(reader))
            5 -> bottom_container = NavigationHeaderType3.BottomContainer.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NavigationHeaderType3(
          identity = identity,
          title = title,
          subtitle = subtitle,
          right_icons = right_icons,
          bottom_container = bottom_container,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: NavigationHeaderType3): NavigationHeaderType3 = value.copy(
        identity = value.identity?.let(Identity.ADAPTER::redact),
        title = value.title?.let(Text.ADAPTER::redact),
        subtitle = value.subtitle?.let(Text.ADAPTER::redact),
        right_icons = value.right_icons.redactElements(Icon.ADAPTER),
        bottom_container = value.bottom_container?.let(NavigationHeaderType3.BottomContainer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcelable support is built from ADAPTER, so a parceled header carries its proto encoding,
     * unknown fields included.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<NavigationHeaderType3> = AndroidMessage.newCreator(ADAPTER)
  }
}
