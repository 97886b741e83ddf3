/*
 * Defines an immutable proto3 message, built on the Wire library for Android. It groups identity,
 * common data, media, a click action, a bottom gradient and up to three container payloads, along
 * with a nested enum for the bottom container type and a nested message for the first container
 * kind. Each message's companion ADAPTER is its path in and out of bytes: decode walks tags from a
 * ProtoReader into constructor arguments, encodedSize and the two encode overloads write them
 * back, and redact returns a copy with nested messages redacted. Tags the reader does not
 * recognize travel in unknownFields, so re-encoding keeps them. The Parcelable CREATOR objects
 * route Android parceling through the same adapters, and hashCode results are cached in the base
 * class after the first call.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField

import okio.ByteString

/**
 * Every message field is nullable, and null means the tag was absent on the wire. The exception is
 * bottom_container_type, which is never null and falls back to BOTTOM_CONTAINER_TYPE_UNSPECIFIED.
 * Passing ADAPTER to AndroidMessage lets the base class parcel and serialize this object.
 * Instances have no setters, so changing a value means calling copy.
 */
public class SpotlightSnippetType2(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
    schemaIndex = 0,
  )
  public val identity: Identity? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
    schemaIndex = 1,
  )
  public val snippet_common_data: SnippetCommonData? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER",
    schemaIndex = 2,
  )
  public val media: Media? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 3,
  )
  public val click_action: ClickAction? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
    schemaIndex = 4,
  )
  public val bottom_gradient: Gradient? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.SpotlightSnippetType2${'$'}BottomContainerType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val bottom_container_type: SpotlightSnippetType2.BottomContainerType = SpotlightSnippetType2.BottomContainerType.BOTTOM_CONTAINER_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.SpotlightSnippetType2${'$'}ContainerType1#ADAPTER",
    schemaIndex = 6,
  )
  public val spotlight_container_type_1: SpotlightSnippetType2.ContainerType1? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.SpotlightContainerType2#ADAPTER",
    schemaIndex = 7,
  )
  public val spotlight_container_type_2: SpotlightContainerType2? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType17${'$'}Item#ADAPTER",
    schemaIndex = 8,
  )
  public val spotlight_container_type_3: ImageTextSnippetType17.Item? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SpotlightSnippetType2, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws AssertionError, and the HIDDEN deprecation keeps Kotlin callers from seeing it
  // at all; build modified instances with copy instead.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Two instances are equal only if every field and the raw unknownFields bytes match. Messages
  // decoded from input with different unrecognized tags therefore compare unequal even when all
  // known fields agree.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpotlightSnippetType2) return false
    if (unknownFields != other.unknownFields) return false
    if (identity != other.identity) return false
    if (snippet_common_data != other.snippet_common_data) return false
    if (media != other.media) return false
    if (click_action != other.click_action) return false
    if (bottom_gradient != other.bottom_gradient) return false
    if (bottom_container_type != other.bottom_container_type) return false
    if (spotlight_container_type_1 != other.spotlight_container_type_1) return false
    if (spotlight_container_type_2 != other.spotlight_container_type_2) return false
    if (spotlight_container_type_3 != other.spotlight_container_type_3) return false
    return true
  }

  public override fun hashCode(): Int {
    // The base class slot super.hashCode holds the cached value, and 0 means not yet computed. A
    // message whose combined hash really is 0 is recomputed on every call, which gives the same
    // answer because the fields cannot change.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running total by 37 and adds the next field's hash, with null
      // counting as 0. Starting from u with field hashes a then b, the result is (u*37 + a)*37 +
      // b, so field order affects the outcome.
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
      result = result * 37 + (media?.hashCode() ?: 0)
      result = result * 37 + (click_action?.hashCode() ?: 0)
      result = result * 37 + (bottom_gradient?.hashCode() ?: 0)
      // Enum hashCode is the identity hash from java.lang.Enum, so this term, and the cached
      // total, can differ between process runs and should not be persisted.
      result = result * 37 + bottom_container_type.hashCode()
      result = result * 37 + (spotlight_container_type_1?.hashCode() ?: 0)
      result = result * 37 + (spotlight_container_type_2?.hashCode() ?: 0)
      result = result * 37 + (spotlight_container_type_3?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Null message fields are left out, bottom_container_type is always printed, and unknownFields
  // are never shown. With only media set, the output reads SpotlightSnippetType2{media=...,
  // bottom_container_type=BOTTOM_CONTAINER_TYPE_UNSPECIFIED}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (identity != null) result += """identity=$identity"""
    if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
    if (media != null) result += """media=$media"""
    if (click_action != null) result += """click_action=$click_action"""
    if (bottom_gradient != null) result += """bottom_gradient=$bottom_gradient"""
    result += """bottom_container_type=$bottom_container_type"""
    if (spotlight_container_type_1 != null) result += """spotlight_container_type_1=$spotlight_container_type_1"""
    if (spotlight_container_type_2 != null) result += """spotlight_container_type_2=$spotlight_container_type_2"""
    if (spotlight_container_type_3 != null) result += """spotlight_container_type_3=$spotlight_container_type_3"""
    return result.joinToString(prefix = "SpotlightSnippetType2{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so naming one argument replaces just that field.
  // unknownFields is carried over too unless passed explicitly, which keeps unrecognized tags
  // through an edit.
  public fun copy(
    identity: Identity? = this.identity,
    snippet_common_data: SnippetCommonData? = this.snippet_common_data,
    media: Media? = this.media,
    click_action: ClickAction? = this.click_action,
    bottom_gradient: Gradient? = this.bottom_gradient,
    bottom_container_type: SpotlightSnippetType2.BottomContainerType = this.bottom_container_type,
    spotlight_container_type_1: SpotlightSnippetType2.ContainerType1? = this.spotlight_container_type_1,
    spotlight_container_type_2: SpotlightContainerType2? = this.spotlight_container_type_2,
    spotlight_container_type_3: ImageTextSnippetType17.Item? = this.spotlight_container_type_3,
    unknownFields: ByteString = this.unknownFields,
  ): SpotlightSnippetType2 = SpotlightSnippetType2(identity, snippet_common_data, media, click_action, bottom_gradient, bottom_container_type, spotlight_container_type_1, spotlight_container_type_2, spotlight_container_type_3, unknownFields)

  // Wire numbers for the bottom container type. The names echo the three spotlight_container_type
  // fields, but nothing in this file checks that the chosen constant matches which of those fields
  // is set.
  public enum class BottomContainerType(
    override val `value`: Int,
  ) : WireEnum {
    // Number 0 is the proto3 default: when the field holds this constant it is not written at all,
    // and an absent tag decodes back to it.
    BOTTOM_CONTAINER_TYPE_UNSPECIFIED(0),
    SPOTLIGHT_CONTAINER_TYPE_1(1),
    SPOTLIGHT_CONTAINER_TYPE_2(2),
    SPOTLIGHT_CONTAINER_TYPE_3(3);

    public companion object {
      /**
       * Decoding reads a varint and maps it through fromValue. When that returns null, EnumAdapter
       * throws ProtoAdapter.EnumConstantNotFoundException, which the parent decode catches for tag
       * 6. The third constructor argument is the identity value for proto3.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<BottomContainerType> = object : EnumAdapter<BottomContainerType>(
        BottomContainerType::class, 
        PROTO_3, 
        BottomContainerType.BOTTOM_CONTAINER_TYPE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): BottomContainerType? = BottomContainerType.fromValue(`value`)
      }

      // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
      @JvmStatic
      public fun fromValue(`value`: Int): BottomContainerType? = when (`value`) {
        // The branches must list exactly the declared constants. A constant added above without a
        // branch here would decode as unknown.
        0 -> BOTTOM_CONTAINER_TYPE_UNSPECIFIED
        1 -> SPOTLIGHT_CONTAINER_TYPE_1
        2 -> SPOTLIGHT_CONTAINER_TYPE_2
        3 -> SPOTLIGHT_CONTAINER_TYPE_3
        else -> null
      }
    }
  }

  // Message carried in tag 7 of the parent. All four fields are optional nested messages, so an
  // instance built with no arguments encodes to zero bytes apart from any unknownFields.
  public class ContainerType1(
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
    public val subtitle: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      schemaIndex = 2,
    )
    public val right_button: Button? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.ToggleButton#ADAPTER",
      schemaIndex = 3,
    )
    public val toggle_button: ToggleButton? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ContainerType1, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Like the parent's newBuilder, this always throws; copy is the way to derive a changed
     * instance.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equality requires identical unknownFields bytes plus equal title, subtitle, right_button and
     * toggle_button. The checks run in that order and stop at the first difference.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ContainerType1) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (right_button != other.right_button) return false
      if (toggle_button != other.toggle_button) return false
      return true
    }

    public override fun hashCode(): Int {
      // Cached the same way as the parent: a 0 in the base-class slot means compute, fold each
      // field with multiplier 37 and null as 0, then store.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (right_button?.hashCode() ?: 0)
        result = result * 37 + (toggle_button?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Only non-null fields are listed, so an instance with nothing set prints as ContainerType1{};
     * unknownFields are never shown.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (right_button != null) result += """right_button=$right_button"""
      if (toggle_button != null) result += """toggle_button=$toggle_button"""
      return result.joinToString(prefix = "ContainerType1{", separator = ", ", postfix = "}")
    }

    /**
     * Unspecified arguments keep the current values, including unknownFields.
     */
    public fun copy(
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      right_button: Button? = this.right_button,
      toggle_button: ToggleButton? = this.toggle_button,
      unknownFields: ByteString = this.unknownFields,
    ): ContainerType1 = ContainerType1(title, subtitle, right_button, toggle_button, unknownFields)

    public companion object {
      // LENGTH_DELIMITED because an embedded message is written as a length prefix followed by its
      // bytes. The string is the type URL identifying this message, for example when packed into a
      // google.protobuf.Any, and the last argument names the schema source path.
      @JvmField
      public val ADAPTER: ProtoAdapter<ContainerType1> = object : ProtoAdapter<ContainerType1>(
        FieldEncoding.LENGTH_DELIMITED, 
        ContainerType1::class, 
        "type.googleapis.com/zomato.ed_snippets.SpotlightSnippetType2.ContainerType1", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must agree byte for byte with both encode overloads, since a parent writing this message
        // as tag 7 first emits this number as the length prefix. Each non-null field adds its key,
        // length and body, so an empty instance with no unknown bytes yields 0.
        public override fun encodedSize(`value`: ContainerType1): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
          if (value.right_button != null) size += Button.ADAPTER.encodedSizeWithTag(3, value.right_button)
          if (value.toggle_button != null) size += ToggleButton.ADAPTER.encodedSizeWithTag(4, value.toggle_button)
          return size
        }

        // Known fields go out in ascending tag order, with unknownFields appended after them. On
        // re-encoding, any unrecognized tags therefore land at the end, regardless of where they
        // appeared in the input.
        public override fun encode(writer: ProtoWriter, `value`: ContainerType1) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 3, value.right_button)
          if (value.toggle_button != null) ToggleButton.ADAPTER.encodeWithTag(writer, 4, value.toggle_button)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: ContainerType1) {
          // Writing unknownFields first here puts them last in the finished buffer, so both
          // overloads produce the same bytes.
          writer.writeBytes(value.unknownFields)
          if (value.toggle_button != null) ToggleButton.ADAPTER.encodeWithTag(writer, 4, value.toggle_button)
          if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 3, value.right_button)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        public override fun decode(reader: ProtoReader): ContainerType1 {
          // Locals start as null so that a tag missing from the input leaves its field null.
          var title: Text? = null
          var subtitle: Text? = null
          var right_button: Button? = null
          var toggle_button: ToggleButton? = null
          // forEachTag reads tags until the end of this message's bytes and returns whatever
          // readUnknownField collected as a ByteString. If a tag occurs more than once, the later
          // decode overwrites the earlier value.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> subtitle = Text.ADAPTER.decode(reader)
              3 -> right_button = Button.ADAPTER.decode(reader)
              4 -> toggle_button = ToggleButton.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ContainerType1(
            title = title,
            subtitle = subtitle,
            right_button = right_button,
            toggle_button = toggle_button,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: ContainerType1): ContainerType1 = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          right_button = value.right_button?.let(Button.ADAPTER::redact),
          toggle_button = value.toggle_button?.let(ToggleButton.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      // Android finds a parcelable's creator through a static field named CREATOR, which @JvmField
      // exposes. The creator rebuilds instances from the proto encoding that ADAPTER writes.
      @JvmField
      public val CREATOR: Parcelable.Creator<ContainerType1> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  public companion object {
    /**
     * Adapter for the outer message, with the same LENGTH_DELIMITED encoding and type URL scheme
     * as ContainerType1's; the CREATOR below parcels through it.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<SpotlightSnippetType2> = object : ProtoAdapter<SpotlightSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED, 
      SpotlightSnippetType2::class, 
      "type.googleapis.com/zomato.ed_snippets.SpotlightSnippetType2", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: SpotlightSnippetType2): Int {
        // Sums the unknownFields length and the tagged size of each field that encode would write.
        // It must skip exactly the same fields as encode, or a length prefix written by an
        // enclosing message would be wrong.
        var size = value.unknownFields.size
        if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
        if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(2, value.snippet_common_data)
        if (value.media != null) size += Media.ADAPTER.encodedSizeWithTag(3, value.media)
        if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
        if (value.bottom_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(5, value.bottom_gradient)
        // The enum counts only when it is not the default. For SPOTLIGHT_CONTAINER_TYPE_2 the key
        // is (6 << 3) | 0 = 48, one varint byte, and the value 2 is one more byte, so this line
        // adds 2.
        if (value.bottom_container_type != SpotlightSnippetType2.BottomContainerType.BOTTOM_CONTAINER_TYPE_UNSPECIFIED) size += SpotlightSnippetType2.BottomContainerType.ADAPTER.encodedSizeWithTag(6, value.bottom_container_type)
        if (value.spotlight_container_type_1 != null) size += SpotlightSnippetType2.ContainerType1.ADAPTER.encodedSizeWithTag(7, value.spotlight_container_type_1)
        if (value.spotlight_container_type_2 != null) size += SpotlightContainerType2.ADAPTER.encodedSizeWithTag(8, value.spotlight_container_type_2)
        if (value.spotlight_container_type_3 != null) size += ImageTextSnippetType17.Item.ADAPTER.encodedSizeWithTag(9, value.spotlight_container_type_3)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SpotlightSnippetType2) {
        // Writes tags 1 through 9 in ascending order, skipping null messages and the default enum,
        // then appends unknownFields after them.
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
        if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 3, value.media)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
        if (value.bottom_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 5, value.bottom_gradient)
        // Skipping the default still round-trips, because decode starts the field at the same
        // default when tag 6 is absent.
        if (value.bottom_container_type != SpotlightSnippetType2.BottomContainerType.BOTTOM_CONTAINER_TYPE_UNSPECIFIED) SpotlightSnippetType2.BottomContainerType.ADAPTER.encodeWithTag(writer, 6, value.bottom_container_type)
        if (value.spotlight_container_type_1 != null) SpotlightSnippetType2.ContainerType1.ADAPTER.encodeWithTag(writer, 7, value.spotlight_container_type_1)
        if (value.spotlight_container_type_2 != null) SpotlightContainerType2.ADAPTER.encodeWithTag(writer, 8, value.spotlight_container_type_2)
        if (value.spotlight_container_type_3 != null) ImageTextSnippetType17.Item.ADAPTER.encodeWithTag(writer, 9, value.spotlight_container_type_3)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: SpotlightSnippetType2) {
        // Unknown bytes are written first so they end up after tag 9 in the output, matching the
        // forward overload.
        writer.writeBytes(value.unknownFields)
        if (value.spotlight_container_type_3 != null) ImageTextSnippetType17.Item.ADAPTER.encodeWithTag(writer, 9, value.spotlight_container_type_3)
        if (value.spotlight_container_type_2 != null) SpotlightContainerType2.ADAPTER.encodeWithTag(writer, 8, value.spotlight_container_type_2)
        if (value.spotlight_container_type_1 != null) SpotlightSnippetType2.ContainerType1.ADAPTER.encodeWithTag(writer, 7, value.spotlight_container_type_1)
        if (value.bottom_container_type != SpotlightSnippetType2.BottomContainerType.BOTTOM_CONTAINER_TYPE_UNSPECIFIED) SpotlightSnippetType2.BottomContainerType.ADAPTER.encodeWithTag(writer, 6, value.bottom_container_type)
        if (value.bottom_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 5, value.bottom_gradient)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
        if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 3, value.media)
        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
      }

      public override fun decode(reader: ProtoReader): SpotlightSnippetType2 {
        var identity: Identity? = null
        var snippet_common_data: SnippetCommonData? = null
        var media: Media? = null
        var click_action: ClickAction? = null
        var bottom_gradient: Gradient? = null
        // This non-null local is seeded with the default. Input without tag 6, or with only
        // unknown numbers on it, therefore yields BOTTOM_CONTAINER_TYPE_UNSPECIFIED.
        var bottom_container_type: SpotlightSnippetType2.BottomContainerType = SpotlightSnippetType2.BottomContainerType.BOTTOM_CONTAINER_TYPE_UNSPECIFIED
        var spotlight_container_type_1: SpotlightSnippetType2.ContainerType1? = null
        var spotlight_container_type_2: SpotlightContainerType2? = null
        var spotlight_container_type_3: ImageTextSnippetType17.Item? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> identity = Identity.ADAPTER.decode(reader)
            2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
            3 -> media = Media.ADAPTER.decode(reader)
            4 -> click_action = ClickAction.ADAPTER.decode(reader)
            5 -> bottom_gradient = Gradient.ADAPTER.decode(reader)
            // An enum number outside 0 to 3 is not an error: the thrown exception carries the raw
            // number, which is stored as a VARINT unknown field under tag 6 instead. For example,
            // value 7 leaves the field at its previous value and adds tag 6 with 7 to
            // unknownFields, so encoding the message again writes 7 back out.
            6 -> try {
              bottom_container_type = SpotlightSnippetType2.BottomContainerType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> spotlight_container_type_1 = SpotlightSnippetType2.ContainerType1.ADAPTER.decode(reader)
            8 -> spotlight_container_type_2 = SpotlightContainerType2.ADAPTER.decode(reader)
            9 -> spotlight_container_type_3 = ImageTextSnippetType17.Item.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // unknownFields holds everything readUnknownField and addUnknownField collected during the
        // loop. It is passed on so that equals, encode and copy all see it.
        return SpotlightSnippetType2(
          identity = identity,
          snippet_common_data = snippet_common_data,
          media = media,
          click_action = click_action,
          bottom_gradient = bottom_gradient,
          bottom_container_type = bottom_container_type,
          spotlight_container_type_1 = spotlight_container_type_1,
          spotlight_container_type_2 = spotlight_container_type_2,
          spotlight_container_type_3 = spotlight_container_type_3,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: SpotlightSnippetType2): SpotlightSnippetType2 = value.copy(
        identity = value.identity?.let(Identity.ADAPTER::redact),
        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
        media = value.media?.let(Media.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        bottom_gradient = value.bottom_gradient?.let(Gradient.ADAPTER::redact),
        spotlight_container_type_1 = value.spotlight_container_type_1?.let(SpotlightSnippetType2.ContainerType1.ADAPTER::redact),
        spotlight_container_type_2 = value.spotlight_container_type_2?.let(SpotlightContainerType2.ADAPTER::redact),
        spotlight_container_type_3 = value.spotlight_container_type_3?.let(ImageTextSnippetType17.Item.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Same CREATOR pattern as ContainerType1: Android parceling of this message goes through
     * ADAPTER's encode and decode.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SpotlightSnippetType2> = AndroidMessage.newCreator(ADAPTER)
  }
}
