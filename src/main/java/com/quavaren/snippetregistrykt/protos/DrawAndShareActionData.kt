/*
 * Models a draw-and-share action as two nested proto3 messages: the outer one holds an optional
 * drawing configuration and a share message string, and the inner DrawConfigData holds a bottom
 * title, a bottom image, a list of snippet responses and a background. Each class has its own
 * companion ADAPTER; the outer adapter hands its tag-1 field to DrawConfigData.ADAPTER, which in
 * turn calls the adapters of Text, Image, SnippetResponse and SnippetBackground. Default values
 * are never written: null fields, an empty list and an empty string add no bytes, and decoding
 * restores them from its starting values. Redaction walks down the same chain, clearing unknown
 * fields at each level and keeping the share message as it is.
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
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * Because share_message is a proto3 string with OMIT_IDENTITY, an empty share message and a
 * missing one give the same bytes and the same decoded value.
 */
public class DrawAndShareActionData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.DrawAndShareActionData${'$'}DrawConfigData#ADAPTER",
    schemaIndex = 0,
  )
  public val draw_config: DrawAndShareActionData.DrawConfigData? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val share_message: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DrawAndShareActionData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin, where copy takes its place; any call, for example from Java, throws
   * AssertionError.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DrawAndShareActionData) return false
    // Unknown bytes take part in equality, so a decoded message carrying extra tags differs from
    // one built with the same fields alone.
    if (unknownFields != other.unknownFields) return false
    // Delegates to DrawConfigData.equals, which compares its four fields and its own unknown
    // bytes.
    if (draw_config != other.draw_config) return false
    if (share_message != other.share_message) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A missing configuration adds 0, in step with equals treating two nulls as equal; the 37
      // multiplier makes the result depend on field order.
      result = result * 37 + (draw_config?.hashCode() ?: 0)
      result = result * 37 + share_message.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (draw_config != null) result += """draw_config=$draw_config"""
    // Unlike draw_config, the share message is printed even when empty, and it goes through
    // sanitize before being added.
    result += """share_message=${sanitize(share_message)}"""
    return result.joinToString(prefix = "DrawAndShareActionData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    draw_config: DrawAndShareActionData.DrawConfigData? = this.draw_config,
    share_message: String = this.share_message,
    unknownFields: ByteString = this.unknownFields,
  ): DrawAndShareActionData = DrawAndShareActionData(draw_config, share_message, unknownFields)

  /**
   * Nested message for the drawing setup; results is a plain constructor parameter rather than a
   * property so the body can store a frozen copy of it.
   */
  public class DrawConfigData(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 0,
    )
    public val bottom_title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 1,
    )
    public val bottom_image: Image? = null,
    results: List<SnippetResponse> = emptyList(),
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetBackground#ADAPTER",
      schemaIndex = 3,
    )
    public val background: SnippetBackground? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<DrawConfigData, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 2,
    )
    // Keeps an immutable copy, so the decoder's mutable list or a caller's list cannot change this
    // message afterwards.
    public val results: List<SnippetResponse> = immutableCopyOf("results", results)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    // Hidden from Kotlin, where copy takes its place; any call, for example from Java, throws
    // AssertionError.
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DrawConfigData) return false
      if (unknownFields != other.unknownFields) return false
      if (bottom_title != other.bottom_title) return false
      if (bottom_image != other.bottom_image) return false
      // List equality is ordered, so the same responses in a different order make two
      // configurations unequal.
      if (results != other.results) return false
      if (background != other.background) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (bottom_title?.hashCode() ?: 0)
        result = result * 37 + (bottom_image?.hashCode() ?: 0)
        // The list hash also depends on order, matching the ordered comparison in equals.
        result = result * 37 + results.hashCode()
        result = result * 37 + (background?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (bottom_title != null) result += """bottom_title=$bottom_title"""
      if (bottom_image != null) result += """bottom_image=$bottom_image"""
      // An empty results list is left out of the printed form, as are null message fields.
      if (results.isNotEmpty()) result += """results=$results"""
      if (background != null) result += """background=$background"""
      return result.joinToString(prefix = "DrawConfigData{", separator = ", ", postfix = "}")
    }

    // Goes through the constructor, so a results list passed here is frozen the same way as at
    // first construction.
    public fun copy(
      bottom_title: Text? = this.bottom_title,
      bottom_image: Image? = this.bottom_image,
      results: List<SnippetResponse> = this.results,
      background: SnippetBackground? = this.background,
      unknownFields: ByteString = this.unknownFields,
    ): DrawConfigData = DrawConfigData(bottom_title, bottom_image, results, background, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<DrawConfigData> = object : ProtoAdapter<DrawConfigData>(
        FieldEncoding.LENGTH_DELIMITED, 
        DrawConfigData::class, 
        "type.googleapis.com/zomato.ed_snippets.DrawAndShareActionData.DrawConfigData", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        public override fun encodedSize(`value`: DrawConfigData): Int {
          var size = value.unknownFields.size
          if (value.bottom_title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.bottom_title)
          if (value.bottom_image != null) size += Image.ADAPTER.encodedSizeWithTag(2, value.bottom_image)
          // Each response is sized as its own tag-3 record with its own key and length prefix, so
          // two responses cost two keys and two lengths plus their bodies, while an empty list
          // adds 0.
          size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(3, value.results)
          if (value.background != null) size += SnippetBackground.ADAPTER.encodedSizeWithTag(4, value.background)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: DrawConfigData) {
          if (value.bottom_title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.bottom_title)
          if (value.bottom_image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.bottom_image)
          // Elements are written in list order, one tag-3 record each, and the decoder rebuilds
          // the list in the order the records arrive.
          SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.results)
          if (value.background != null) SnippetBackground.ADAPTER.encodeWithTag(writer, 4, value.background)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: DrawConfigData) {
          // Written first so that, with the buffer filled from the end, the unknown bytes land
          // after all known fields, the same layout the forward encoder produces.
          writer.writeBytes(value.unknownFields)
          if (value.background != null) SnippetBackground.ADAPTER.encodeWithTag(writer, 4, value.background)
          SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.results)
          if (value.bottom_image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.bottom_image)
          if (value.bottom_title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.bottom_title)
        }

        public override fun decode(reader: ProtoReader): DrawConfigData {
          var bottom_title: Text? = null
          var bottom_image: Image? = null
          // Starts empty, so a message with no tag-3 records decodes to an empty list rather than
          // null.
          val results = mutableListOf<SnippetResponse>()
          var background: SnippetBackground? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If tag 1 appears more than once, the title read last replaces the earlier one
              // instead of being merged with it; tags 2 and 4 behave the same.
              1 -> bottom_title = Text.ADAPTER.decode(reader)
              2 -> bottom_image = Image.ADAPTER.decode(reader)
              // Each tag-3 record appends one response, so list order follows the order of records
              // on the wire.
              3 -> results.add(SnippetResponse.ADAPTER.decode(reader))
              4 -> background = SnippetBackground.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The mutable list built above is handed to the constructor, which stores a frozen copy
          // of it.
          return DrawConfigData(
            bottom_title = bottom_title,
            bottom_image = bottom_image,
            results = results,
            background = background,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: DrawConfigData): DrawConfigData = value.copy(
          bottom_title = value.bottom_title?.let(Text.ADAPTER::redact),
          bottom_image = value.bottom_image?.let(Image.ADAPTER::redact),
          results = value.results.redactElements(SnippetResponse.ADAPTER),
          background = value.background?.let(SnippetBackground.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      public val CREATOR: Parcelable.Creator<DrawConfigData> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DrawAndShareActionData> = object : ProtoAdapter<DrawAndShareActionData>(
      FieldEncoding.LENGTH_DELIMITED, 
      DrawAndShareActionData::class, 
      "type.googleapis.com/zomato.ed_snippets.DrawAndShareActionData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: DrawAndShareActionData): Int {
        var size = value.unknownFields.size
        // The configuration's size comes from DrawConfigData.ADAPTER, which adds up its own nested
        // fields, and encodedSizeWithTag adds the key and length prefix on top.
        if (value.draw_config != null) size += DrawAndShareActionData.DrawConfigData.ADAPTER.encodedSizeWithTag(1, value.draw_config)
        // An empty share message is skipped; "hi" would cost 1 key byte, 1 length byte and 2
        // content bytes, 4 in all.
        if (value.share_message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.share_message)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: DrawAndShareActionData) {
        if (value.draw_config != null) DrawAndShareActionData.DrawConfigData.ADAPTER.encodeWithTag(writer, 1, value.draw_config)
        // Uses the same empty-string check as encodedSize, so the size reported for this message
        // matches the bytes written here.
        if (value.share_message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.share_message)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: DrawAndShareActionData) {
        writer.writeBytes(value.unknownFields)
        // With the buffer filled from the end, writing tag 2 before tag 1 leaves tag 1 first in
        // the finished bytes.
        if (value.share_message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.share_message)
        if (value.draw_config != null) DrawAndShareActionData.DrawConfigData.ADAPTER.encodeWithTag(writer, 1, value.draw_config)
      }

      public override fun decode(reader: ProtoReader): DrawAndShareActionData {
        var draw_config: DrawAndShareActionData.DrawConfigData? = null
        // Starts as "", so a message without tag 2 decodes to the same value as one that was built
        // with an empty share message.
        var share_message: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A later tag-1 record replaces the configuration read earlier rather than being
            // merged into it.
            1 -> draw_config = DrawAndShareActionData.DrawConfigData.ADAPTER.decode(reader)
            2 -> share_message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DrawAndShareActionData(
          draw_config = draw_config,
          share_message = share_message,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: DrawAndShareActionData): DrawAndShareActionData = value.copy(
        draw_config = value.draw_config?.let(DrawAndShareActionData.DrawConfigData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<DrawAndShareActionData> = AndroidMessage.newCreator(ADAPTER)
  }
}
