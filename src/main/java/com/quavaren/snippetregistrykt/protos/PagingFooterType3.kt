/*
 * Holds a paging footer made of two optional colors and an ordered list of text containers, where
 * each container has an optional identity, title and subtitle, and converts it to and from
 * protobuf bytes. Each class's companion ADAPTER computes sizes, encodes, decodes and redacts. The
 * outer adapter hands each list element to TextContainer.ADAPTER and each color to Color.ADAPTER.
 * Tags that are not recognized while decoding are kept as raw unknownFields bytes and written back
 * out, so a round trip keeps them. CREATOR parcels either message through the same adapter, and
 * changes are made with copy rather than by mutation.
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
 * Both colors are null when absent, and null colors are skipped when encoding, hashing and
 * printing. The text_containers constructor argument is only an input; the stored property
 * declared in the body is what every other member reads.
 */
class PagingFooterType3(
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val selected_color: Color? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val unselected_color: Color? = null,
  text_containers: List<TextContainer> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PagingFooterType3, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.PagingFooterType3${'$'}TextContainer#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2
  )
  /**
   * Passes the argument through immutableCopyOf, together with the field name. As a result,
   * equals, hashCode, encoding and copy all see the list held by this property, not the caller's
   * list.
   */
  val text_containers: List<TextContainer> = immutableCopyOf("text_containers", text_containers)

  /**
   * One entry of the footer's text list, encoded under tag 4 of the outer message.
   */
  class TextContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val identity: Identity? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    val title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2
    )
    val subtitle1: Text? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<TextContainer, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
      level = DeprecationLevel.ERROR
    )
    // Always throws. The ERROR-level deprecation also makes Kotlin callers fail at compile time,
    // so new values come from the constructor or copy.
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TextContainer) return false
      // Unknown bytes take part in equality. Two containers with identical known fields but
      // different preserved tags are not equal.
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (title != other.title) return false
      if (subtitle1 != other.subtitle1) return false
      return true
    }

    public override fun hashCode(): Int {
      // super.hashCode caches the result, and 0 means not yet computed. A hash that really works
      // out to 0 is recomputed on every call, which gives the same answer.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle1?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // Null fields are left out. Only a title gives "TextContainer{title=...}", and nothing set
      // gives "TextContainer{}"; unknownFields are never printed.
      if (identity != null) result += """identity=$identity"""
      if (title != null) result += """title=$title"""
      if (subtitle1 != null) result += """subtitle1=$subtitle1"""
      return result.joinToString(prefix = "TextContainer{", separator = ", ", postfix = "}")
    }

    public fun copy(
      identity: Identity? = this.identity,
      title: Text? = this.title,
      subtitle1: Text? = this.subtitle1,
      unknownFields: ByteString = this.unknownFields
    ): TextContainer = TextContainer(identity, title, subtitle1, unknownFields)

    public companion object {
      // Length-delimited because a container is a nested message. The type URL and source path
      // identify it by name when looked up through the adapter.
      @JvmField
      public val ADAPTER: ProtoAdapter<TextContainer> = object : ProtoAdapter<TextContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        TextContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.PagingFooterType3.TextContainer", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must add up to exactly what encode writes: each non-null field with its tag and length
        // prefix, plus the raw unknown bytes.
        public override fun encodedSize(value: TextContainer): Int {
          var size = value.unknownFields.size
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          if (value.subtitle1 != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle1)
          return size
        }

        // Forward writing emits tags 1, 2 and 3 in ascending order, then appends the unknown
        // bytes.
        public override fun encode(writer: ProtoWriter, value: TextContainer) {
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle1)
          writer.writeBytes(value.unknownFields)
        }

        // A reverse writer fills its buffer from the end. Writing unknown bytes first, then tags
        // 3, 2 and 1, yields the same byte order as the forward encode.
        public override fun encode(writer: ReverseProtoWriter, value: TextContainer) {
          writer.writeBytes(value.unknownFields)
          if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle1)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        public override fun decode(reader: ProtoReader): TextContainer {
          var identity: Identity? = null
          var title: Text? = null
          var subtitle1: Text? = null
          // forEachTag runs the block once per field read and returns the bytes collected by
          // readUnknownField. If a tag repeats, the later value replaces the earlier one here.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> subtitle1 = Text.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TextContainer(
            identity = identity,
            title = title,
            subtitle1 = subtitle1,
            unknownFields = unknownFields
          )
        }

        // Redaction recurses into each present nested message and drops all unknown bytes, so
        // nothing unlisted survives.
        public override fun redact(value: TextContainer): TextContainer = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcels by encoding with ADAPTER and rebuilds by decoding.
      @JvmField
      public val CREATOR: Parcelable.Creator<TextContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PagingFooterType3) return false
    // Unknown bytes are compared first, then the colors. The list comparison is element by element
    // and depends on order.
    if (unknownFields != other.unknownFields) return false
    if (selected_color != other.selected_color) return false
    if (unselected_color != other.unselected_color) return false
    if (text_containers != other.text_containers) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (selected_color?.hashCode() ?: 0)
      result = result * 37 + (unselected_color?.hashCode() ?: 0)
      // The list always contributes, even when empty. Two footers with their containers in swapped
      // order therefore usually hash differently.
      result = result * 37 + text_containers.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (selected_color != null) result += """selected_color=$selected_color"""
    if (unselected_color != null) result += """unselected_color=$unselected_color"""
    // An empty list is omitted, so a default footer prints as "PagingFooterType3{}".
    if (text_containers.isNotEmpty()) result += """text_containers=$text_containers"""
    return result.joinToString(prefix = "PagingFooterType3{", separator = ", ", postfix = "}")
  }

  /**
   * Any list passed here goes back through the constructor and is copied into the property again.
   */
  public fun copy(
    selected_color: Color? = this.selected_color,
    unselected_color: Color? = this.unselected_color,
    text_containers: List<TextContainer> = this.text_containers,
    unknownFields: ByteString = this.unknownFields
  ): PagingFooterType3 = PagingFooterType3(selected_color, unselected_color, text_containers, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PagingFooterType3> = object : ProtoAdapter<PagingFooterType3>(
      FieldEncoding.LENGTH_DELIMITED, 
      PagingFooterType3::class, 
      "type.googleapis.com/zomato.ed_snippets.PagingFooterType3", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(value: PagingFooterType3): Int {
        var size = value.unknownFields.size
        if (value.selected_color != null) size += Color.ADAPTER.encodedSizeWithTag(2, value.selected_color)
        if (value.unselected_color != null) size += Color.ADAPTER.encodedSizeWithTag(3, value.unselected_color)
        // asRepeated sizes each element as its own tag-4 field. An empty list adds 0, so no tag
        // appears for it.
        size += TextContainer.ADAPTER.asRepeated().encodedSizeWithTag(4, value.text_containers)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: PagingFooterType3) {
        if (value.selected_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.selected_color)
        if (value.unselected_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.unselected_color)
        // Each container is written as a separate tag-4 record, in list order.
        TextContainer.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.text_containers)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: PagingFooterType3) {
        writer.writeBytes(value.unknownFields)
        // Written before the colors, which is reversed from the forward path, so the reverse
        // buffer ends up in the same byte order as the forward encode.
        TextContainer.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.text_containers)
        if (value.unselected_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.unselected_color)
        if (value.selected_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.selected_color)
      }

      public override fun decode(reader: ProtoReader): PagingFooterType3 {
        var selected_color: Color? = null
        var unselected_color: Color? = null
        // A fresh list gathers every tag-4 record in arrival order. Repeated entries append here,
        // unlike the singular color fields, which replace.
        val text_containers = mutableListOf<TextContainer>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            2 -> selected_color = Color.ADAPTER.decode(reader)
            3 -> unselected_color = Color.ADAPTER.decode(reader)
            4 -> text_containers.add(TextContainer.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PagingFooterType3(
          selected_color = selected_color,
          unselected_color = unselected_color,
          text_containers = text_containers,
          unknownFields = unknownFields
        )
      }

      // Applies TextContainer.ADAPTER.redact to each list element, redacts any present colors, and
      // clears unknownFields.
      public override fun redact(value: PagingFooterType3): PagingFooterType3 = value.copy(
        selected_color = value.selected_color?.let(Color.ADAPTER::redact),
        unselected_color = value.unselected_color?.let(Color.ADAPTER::redact),
        text_containers = value.text_containers.redactElements(TextContainer.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<PagingFooterType3> = AndroidMessage.newCreator(ADAPTER)

    // Fixed serialization version for this message class.
    private const val serialVersionUID: Long = 0L
  }
}
