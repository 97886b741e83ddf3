/*
 * Defines an immutable proto3 message for an accordion-style snippet, plus the Wire adapters that
 * turn it and its three nested container messages into bytes and back. Each class holds only
 * nullable or list fields. Its companion ADAPTER sizes, encodes, decodes and redacts it by handing
 * each field to that field type's own ADAPTER, so data flows from the outer message into
 * TopContainer, MiddleContainer and BottomContainer and on to the shared types they reference.
 * Decoding keeps unrecognised tags in unknownFields, and both encoders place those bytes after the
 * known fields. Each companion's CREATOR lets the same adapter carry a message through an Android
 * Parcel.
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
 * Top-level message in which every field is an optional nested message that stays null when absent
 * from the input; bytes from unrecognised tags travel in unknownFields. Tags run 1 to 4 and 6 to
 * 9, with no field for tag 5, so a tag-5 entry read from input lands in unknownFields. schemaIndex
 * follows declaration order, not the tag number: bg_gradient is tag 6 but index 4. OMIT_IDENTITY
 * means a null field is simply not written.
 */
class AccordionSnippetType1(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.AccordionSnippetType1${'$'}TopContainer#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val top_container: TopContainer? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.AccordionSnippetType1${'$'}MiddleContainer#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val middle_container: MiddleContainer? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.AccordionSnippetType1${'$'}BottomContainer#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val bottom_container: BottomContainer? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val click_action: ClickAction? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val bg_gradient: Gradient? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val border_color: Color? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val identity: Identity? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  val snippet_common_data: SnippetCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AccordionSnippetType1, Nothing>(ADAPTER, unknownFields) {
  // This message offers no builder, and calling this always throws, so callers must derive changed
  // instances with copy instead.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Returns a new message with any chosen fields replaced. Parameters left out keep this
  // instance's values, including unknownFields, so copy(click_action = null) clears only that
  // field and keeps every other field and any unrecognised bytes.
  public fun copy(
    top_container: TopContainer? = this.top_container,
    middle_container: MiddleContainer? = this.middle_container,
    bottom_container: BottomContainer? = this.bottom_container,
    click_action: ClickAction? = this.click_action,
    bg_gradient: Gradient? = this.bg_gradient,
    border_color: Color? = this.border_color,
    identity: Identity? = this.identity,
    snippet_common_data: SnippetCommonData? = this.snippet_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): AccordionSnippetType1 = AccordionSnippetType1(top_container, middle_container, bottom_container,
      click_action, bg_gradient, border_color, identity, snippet_common_data, unknownFields)

  // Value equality over all eight fields plus the raw unknownFields bytes. Two messages whose
  // known fields match but whose unrecognised tags differ therefore compare unequal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AccordionSnippetType1) return false
    // unknownFields is compared before the nested fields; each nested field compares through its
    // own equals, which recurses in the same way.
    if (unknownFields != other.unknownFields) return false
    if (top_container != other.top_container) return false
    if (middle_container != other.middle_container) return false
    if (bottom_container != other.bottom_container) return false
    if (click_action != other.click_action) return false
    if (bg_gradient != other.bg_gradient) return false
    if (border_color != other.border_color) return false
    if (identity != other.identity) return false
    if (snippet_common_data != other.snippet_common_data) return false
    return true
  }

  // Builds a rolling hash with multiplier 37 once and caches it in the inherited hashCode field,
  // where 0 means not yet computed. A message whose hash works out to exactly 0 is therefore
  // recomputed on every call. Caching relies on every field being a val that cannot be reassigned
  // after construction. Overflow wraps silently, which only changes the hash value.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // Null fields add 0, so with u = unknownFields.hashCode() and only click_action set with
      // hash c, the result is u*37^8 + c*37^4. Each later step multiplies everything before it by
      // 37 again.
      result = unknownFields.hashCode()
      result = result * 37 + (top_container?.hashCode() ?: 0)
      result = result * 37 + (middle_container?.hashCode() ?: 0)
      result = result * 37 + (bottom_container?.hashCode() ?: 0)
      result = result * 37 + (click_action?.hashCode() ?: 0)
      result = result * 37 + (bg_gradient?.hashCode() ?: 0)
      result = result * 37 + (border_color?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only the non-null fields, in declaration order. An empty message prints
  // AccordionSnippetType1{}, and one with only identity set prints
  // AccordionSnippetType1{identity=...}, where the nested value uses its own toString.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (top_container != null) result += """top_container=$top_container"""
    if (middle_container != null) result += """middle_container=$middle_container"""
    if (bottom_container != null) result += """bottom_container=$bottom_container"""
    if (click_action != null) result += """click_action=$click_action"""
    if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
    if (border_color != null) result += """border_color=$border_color"""
    if (identity != null) result += """identity=$identity"""
    if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
    return result.joinToString(prefix = "AccordionSnippetType1{", separator = ", ", postfix = "}")
  }

  // Nested message for the bottom section, holding an optional title Text on tag 1 and an optional
  // SeparatorData on tag 2. Each is left out of the output when null.
  public class BottomContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val separator: SeparatorData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so modified instances must come from copy.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Replaces only the named fields; unknownFields carries over unless it is passed explicitly.
     */
    public fun copy(
      title: Text? = this.title,
      separator: SeparatorData? = this.separator,
      unknownFields: ByteString = this.unknownFields,
    ): BottomContainer = BottomContainer(title, separator, unknownFields)

    /**
     * Equal only when unknownFields, title and separator are all pairwise equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BottomContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (separator != other.separator) return false
      return true
    }

    /**
     * Uses the same cached-hash scheme as the outer message. With unknownFields hash u, title null
     * and separator hash s, the result is (u*37 + 0)*37 + s = u*1369 + s.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (separator?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Prints only the non-null fields, for example BottomContainer{separator=...} when title is
     * null.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (separator != null) result += """separator=$separator"""
      return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
    }

    public companion object {
      /**
       * Single shared adapter for this type. LENGTH_DELIMITED matches how a message is embedded in
       * its parent as a length-prefixed field. The type URL names the type in the schema, PROTO_3
       * selects proto3 rules, and the null argument declares no identity value for the message.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<BottomContainer> = object :
          ProtoAdapter<BottomContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        BottomContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.AccordionSnippetType1.BottomContainer", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must report exactly the number of bytes that encode writes. Each present field adds its
        // tag, length prefix and body through encodedSizeWithTag, and the stored unknownFields
        // bytes are added on top. With both fields null and no unknown bytes, the size is 0.
        public override fun encodedSize(`value`: BottomContainer): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.separator != null) size += SeparatorData.ADAPTER.encodedSizeWithTag(2, value.separator)
          return size
        }

        // Writes fields in ascending tag order and appends unknownFields last. Null fields are
        // skipped entirely rather than written as empty messages.
        public override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 2, value.separator)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its output from the end, so the steps run in the opposite
        // order: unknownFields first, then tag 2, then tag 1. The resulting layout is the same as
        // the forward encoder's, with title before separator and the unknown bytes at the end.
        public override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
          writer.writeBytes(value.unknownFields)
          if (value.separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 2, value.separator)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // forEachTag reads tags until this message's bytes run out and returns the bytes collected
        // by readUnknownField. If a field appears twice, the later value remains, because each
        // occurrence reassigns the local. Fields that never appear stay null.
        public override fun decode(reader: ProtoReader): BottomContainer {
          var title: Text? = null
          var separator: SeparatorData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> separator = SeparatorData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BottomContainer(
            title = title,
            separator = separator,
            unknownFields = unknownFields
          )
        }

        // Redacts recursively by letting each nested adapter redact its own value, and clears
        // unknownFields to empty. Null fields stay null, and no field of this type is blanked
        // here.
        public override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          separator = value.separator?.let(SeparatorData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelable creator built from ADAPTER, so putting this message in a Parcel goes through
       * the encode and decode defined above.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Fixed version id for Java serialization of this class.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  // Nested message holding a repeated Text title on tag 1 and an optional separator on tag 2.
  // title is a plain constructor parameter rather than a property, so the stored value can be set
  // in the class body through immutableCopyOf.
  public class MiddleContainer(
    title: List<Text> = emptyList(),
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val separator: SeparatorData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<MiddleContainer, Nothing>(ADAPTER, unknownFields) {
    /**
     * The annotation sits on the property declared in the body because the constructor parameter
     * for title is not itself a field. REPEATED means zero or more tag-1 entries, each holding one
     * Text.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 0,
    )
    /**
     * Every path that creates a MiddleContainer, including decode with the MutableList it filled
     * and copy, stores title through this call.
     */
    public val title: List<Text> = immutableCopyOf("title", title)

    /**
     * Always throws, so use copy to derive modified instances.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * A list passed here also goes through immutableCopyOf in the constructor; leaving title out
     * reuses this instance's list.
     */
    public fun copy(
      title: List<Text> = this.title,
      separator: SeparatorData? = this.separator,
      unknownFields: ByteString = this.unknownFields,
    ): MiddleContainer = MiddleContainer(title, separator, unknownFields)

    /**
     * Compares title as a List, element by element and in order, so [a, b] and [b, a] differ.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is MiddleContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (separator != other.separator) return false
      return true
    }

    /**
     * An empty title list still adds its own list hash rather than 0, unlike the nullable
     * separator, which adds 0 when absent.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + title.hashCode()
        result = result * 37 + (separator?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * An empty title list is left out just like a null field, so a default MiddleContainer prints
     * MiddleContainer{}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (title.isNotEmpty()) result += """title=$title"""
      if (separator != null) result += """separator=$separator"""
      return result.joinToString(prefix = "MiddleContainer{", separator = ", ", postfix = "}")
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<MiddleContainer> = object :
          ProtoAdapter<MiddleContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        MiddleContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.AccordionSnippetType1.MiddleContainer", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // asRepeated sizes each title as its own tag-1 record, and an empty list adds 0 bytes. For
        // two titles with bodies of 5 and 7 bytes, the repeated part is (1+1+5) + (1+1+7) = 16
        // bytes: one tag byte and one length byte for each.
        public override fun encodedSize(`value`: MiddleContainer): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.asRepeated().encodedSizeWithTag(1, value.title)
          if (value.separator != null) size += SeparatorData.ADAPTER.encodedSizeWithTag(2, value.separator)
          return size
        }

        // Titles are written unconditionally. The repeated adapter writes nothing for an empty
        // list and otherwise keeps list order, then the separator and unknown bytes follow.
        public override fun encode(writer: ProtoWriter, `value`: MiddleContainer) {
          Text.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.title)
          if (value.separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 2, value.separator)
          writer.writeBytes(value.unknownFields)
        }

        // Runs in reverse again: unknown bytes, then the separator, then the title list. The final
        // layout still puts the titles first, in their original order, matching the forward
        // encoder.
        public override fun encode(writer: ReverseProtoWriter, `value`: MiddleContainer) {
          writer.writeBytes(value.unknownFields)
          if (value.separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 2, value.separator)
          Text.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.title)
        }

        // Each tag-1 entry appends to title, so titles arrive in wire order and repeated entries
        // accumulate instead of replacing one another. Tag 2 still keeps only its last occurrence.
        public override fun decode(reader: ProtoReader): MiddleContainer {
          val title = mutableListOf<Text>()
          var separator: SeparatorData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title.add(Text.ADAPTER.decode(reader))
              2 -> separator = SeparatorData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return MiddleContainer(
            title = title,
            separator = separator,
            unknownFields = unknownFields
          )
        }

        // redactElements runs Text.ADAPTER.redact over each title. The separator is redacted when
        // present, and the unknown bytes are cleared.
        public override fun redact(`value`: MiddleContainer): MiddleContainer = value.copy(
          title = value.title.redactElements(Text.ADAPTER),
          separator = value.separator?.let(SeparatorData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Creator for parcelling, backed by the MiddleContainer adapter above.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<MiddleContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  // Nested message for the header row, made up of an image, three Text fields, a Tag and two
  // ToggleButton fields on tags 1 to 7, all optional. title, subtitle and subtitle2 share the Text
  // adapter and differ only by tag, as do the two buttons.
  public class TopContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val left_image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val subtitle: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val subtitle2: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val tag: Tag? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.ToggleButton#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    val right_button: ToggleButton? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.ToggleButton#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    val top_right_button: ToggleButton? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {
    // Always throws, so changed instances come from copy.
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Any field not named keeps its current value, and unknownFields carries over as well.
    public fun copy(
      left_image: Image? = this.left_image,
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      subtitle2: Text? = this.subtitle2,
      tag: Tag? = this.tag,
      right_button: ToggleButton? = this.right_button,
      top_right_button: ToggleButton? = this.top_right_button,
      unknownFields: ByteString = this.unknownFields,
    ): TopContainer = TopContainer(left_image, title, subtitle, subtitle2, tag, right_button,
        top_right_button, unknownFields)

    // Equal only when unknownFields and all seven fields match. Because both buttons share a type,
    // swapping right_button and top_right_button gives an unequal message.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TopContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (left_image != other.left_image) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (subtitle2 != other.subtitle2) return false
      if (tag != other.tag) return false
      if (right_button != other.right_button) return false
      if (top_right_button != other.top_right_button) return false
      return true
    }

    // Seven fields fold into the cached hash in declaration order. Swapping the values of subtitle
    // and subtitle2 changes the hash, because each position is multiplied by a different power of
    // 37.
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (left_image?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (subtitle2?.hashCode() ?: 0)
        result = result * 37 + (tag?.hashCode() ?: 0)
        result = result * 37 + (right_button?.hashCode() ?: 0)
        result = result * 37 + (top_right_button?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Non-null fields only, in declaration order, so a TopContainer holding just a title prints
    // TopContainer{title=...}.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (left_image != null) result += """left_image=$left_image"""
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (subtitle2 != null) result += """subtitle2=$subtitle2"""
      if (tag != null) result += """tag=$tag"""
      if (right_button != null) result += """right_button=$right_button"""
      if (top_right_button != null) result += """top_right_button=$top_right_button"""
      return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
    }

    public companion object {
      /**
       * Shared adapter for TopContainer, configured like the other container adapters:
       * length-delimited, proto3, and no identity value.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        TopContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.AccordionSnippetType1.TopContainer", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Sum of the present fields by tag, plus the unknown bytes. It must stay in step with both
        // encode methods whenever a field is added or retagged, or the length prefixes written for
        // this message will be wrong.
        public override fun encodedSize(`value`: TopContainer): Int {
          var size = value.unknownFields.size
          if (value.left_image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.left_image)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
          if (value.subtitle2 != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle2)
          if (value.tag != null) size += Tag.ADAPTER.encodedSizeWithTag(5, value.tag)
          if (value.right_button != null) size += ToggleButton.ADAPTER.encodedSizeWithTag(6, value.right_button)
          if (value.top_right_button != null) size += ToggleButton.ADAPTER.encodedSizeWithTag(7, value.top_right_button)
          return size
        }

        // Ascending tag order from 1 to 7, then the unknown bytes; absent fields write nothing.
        public override fun encode(writer: ProtoWriter, `value`: TopContainer) {
          if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
          if (value.tag != null) Tag.ADAPTER.encodeWithTag(writer, 5, value.tag)
          if (value.right_button != null) ToggleButton.ADAPTER.encodeWithTag(writer, 6, value.right_button)
          if (value.top_right_button != null) ToggleButton.ADAPTER.encodeWithTag(writer, 7, value.top_right_button)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order, from tag 7 down to tag 1 after the unknown bytes, so that the bytes end
        // up in the same layout as the forward encoder.
        public override fun encode(writer: ReverseProtoWriter, `value`: TopContainer) {
          writer.writeBytes(value.unknownFields)
          if (value.top_right_button != null) ToggleButton.ADAPTER.encodeWithTag(writer, 7, value.top_right_button)
          if (value.right_button != null) ToggleButton.ADAPTER.encodeWithTag(writer, 6, value.right_button)
          if (value.tag != null) Tag.ADAPTER.encodeWithTag(writer, 5, value.tag)
          if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
        }

        // The lambda parameter is named tag0 because a local var named tag already holds the Tag
        // field. Reusing the name would shadow that local, and the tag-5 branch could no longer
        // assign it. As elsewhere, a repeated tag keeps its last value.
        public override fun decode(reader: ProtoReader): TopContainer {
          var left_image: Image? = null
          var title: Text? = null
          var subtitle: Text? = null
          var subtitle2: Text? = null
          var tag: Tag? = null
          var right_button: ToggleButton? = null
          var top_right_button: ToggleButton? = null
          val unknownFields = reader.forEachTag { tag0 ->
            when (tag0) {
              1 -> left_image = Image.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> subtitle = Text.ADAPTER.decode(reader)
              4 -> subtitle2 = Text.ADAPTER.decode(reader)
              5 -> tag = Tag.ADAPTER.decode(reader)
              6 -> right_button = ToggleButton.ADAPTER.decode(reader)
              7 -> top_right_button = ToggleButton.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag0)
            }
          }
          return TopContainer(
            left_image = left_image,
            title = title,
            subtitle = subtitle,
            subtitle2 = subtitle2,
            tag = tag,
            right_button = right_button,
            top_right_button = top_right_button,
            unknownFields = unknownFields
          )
        }

        // Redacts each present nested value through its own adapter and clears unknownFields;
        // nothing is nulled at this level.
        public override fun redact(`value`: TopContainer): TopContainer = value.copy(
          left_image = value.left_image?.let(Image.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
          tag = value.tag?.let(Tag.ADAPTER::redact),
          right_button = value.right_button?.let(ToggleButton.ADAPTER::redact),
          top_right_button = value.top_right_button?.let(ToggleButton.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Creator for parcelling, backed by the TopContainer adapter.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Fixed version id for Java serialization of TopContainer.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    /**
     * Adapter for the outer message, using the same configuration as the nested ones. Parents that
     * embed AccordionSnippetType1 reach its fields through this object.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<AccordionSnippetType1> = object : ProtoAdapter<AccordionSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      AccordionSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.AccordionSnippetType1", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // With only identity set to a 10-byte body and no unknown bytes, the size is 12: 1 tag byte
      // for tag 8, 1 length byte and the 10-byte body. Every nested size comes from that type's
      // own adapter.
      public override fun encodedSize(`value`: AccordionSnippetType1): Int {
        var size = value.unknownFields.size
        if (value.top_container != null) size += TopContainer.ADAPTER.encodedSizeWithTag(1, value.top_container)
        if (value.middle_container != null) size += MiddleContainer.ADAPTER.encodedSizeWithTag(2, value.middle_container)
        if (value.bottom_container != null) size += BottomContainer.ADAPTER.encodedSizeWithTag(3, value.bottom_container)
        if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
        if (value.bg_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(6, value.bg_gradient)
        if (value.border_color != null) size += Color.ADAPTER.encodedSizeWithTag(7, value.border_color)
        if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(8, value.identity)
        if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(9, value.snippet_common_data)
        return size
      }

      // Writes in tag order 1, 2, 3, 4, 6, 7, 8, 9 and then the unknown bytes; nothing is ever
      // written for tag 5.
      public override fun encode(writer: ProtoWriter, `value`: AccordionSnippetType1) {
        if (value.top_container != null) TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
        if (value.middle_container != null) MiddleContainer.ADAPTER.encodeWithTag(writer, 2, value.middle_container)
        if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 3, value.bottom_container)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
        if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 6, value.bg_gradient)
        if (value.border_color != null) Color.ADAPTER.encodeWithTag(writer, 7, value.border_color)
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 8, value.identity)
        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 9, value.snippet_common_data)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror of the forward encoder for a writer that fills from the end: unknown bytes first,
      // then from tag 9 down to tag 1.
      public override fun encode(writer: ReverseProtoWriter, `value`: AccordionSnippetType1) {
        writer.writeBytes(value.unknownFields)
        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 9, value.snippet_common_data)
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 8, value.identity)
        if (value.border_color != null) Color.ADAPTER.encodeWithTag(writer, 7, value.border_color)
        if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 6, value.bg_gradient)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
        if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 3, value.bottom_container)
        if (value.middle_container != null) MiddleContainer.ADAPTER.encodeWithTag(writer, 2, value.middle_container)
        if (value.top_container != null) TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
      }

      // A tag-5 entry, or any other tag not matched below, falls to readUnknownField and is kept
      // in unknownFields, so encoding the result writes those bytes back out. Each matched field
      // keeps its last occurrence.
      public override fun decode(reader: ProtoReader): AccordionSnippetType1 {
        var top_container: TopContainer? = null
        var middle_container: MiddleContainer? = null
        var bottom_container: BottomContainer? = null
        var click_action: ClickAction? = null
        var bg_gradient: Gradient? = null
        var border_color: Color? = null
        var identity: Identity? = null
        var snippet_common_data: SnippetCommonData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> top_container = TopContainer.ADAPTER.decode(reader)
            2 -> middle_container = MiddleContainer.ADAPTER.decode(reader)
            3 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
            4 -> click_action = ClickAction.ADAPTER.decode(reader)
            6 -> bg_gradient = Gradient.ADAPTER.decode(reader)
            7 -> border_color = Color.ADAPTER.decode(reader)
            8 -> identity = Identity.ADAPTER.decode(reader)
            9 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AccordionSnippetType1(
          top_container = top_container,
          middle_container = middle_container,
          bottom_container = bottom_container,
          click_action = click_action,
          bg_gradient = bg_gradient,
          border_color = border_color,
          identity = identity,
          snippet_common_data = snippet_common_data,
          unknownFields = unknownFields
        )
      }

      // Walks all eight nested messages through their adapters' redact. At this level the adapter
      // itself blanks only unknownFields, and null fields stay null.
      public override fun redact(`value`: AccordionSnippetType1): AccordionSnippetType1 =
          value.copy(
        top_container = value.top_container?.let(TopContainer.ADAPTER::redact),
        middle_container = value.middle_container?.let(MiddleContainer.ADAPTER::redact),
        bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
        border_color = value.border_color?.let(Color.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator for the outer message, built from the adapter above.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<AccordionSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed version id for Java serialization of AccordionSnippetType1.
     */
    private const val serialVersionUID: Long = 0L
  }
}
