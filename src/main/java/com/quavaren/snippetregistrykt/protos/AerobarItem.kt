/*
 * A proto3 Wire message for one aerobar entry: an identity, a Config saying when the bar stops
 * being current, and the snippet it shows, each optional. unknownFields keeps the bytes of tags
 * this code does not know, so re-encoding writes them back. The companion ADAPTER sizes, encodes,
 * decodes and redacts the message and hands tag 2 to Config's own adapter; CREATOR parcels it
 * through ADAPTER. Instances are immutable, and copy makes changed ones.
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

public class AerobarItem(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
    schemaIndex = 0,
  )
  public val identity: Identity? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.AerobarItem${'$'}Config#ADAPTER",
    schemaIndex = 1,
  )
  public val config: Config? = null,
  // The strip this item shows.
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.AerobarSnippetType1#ADAPTER",
    schemaIndex = 2,
  )
  public val aerobar_snippet_type_1: AerobarSnippetType1? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AerobarItem, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; Kotlin callers build instances with the constructor or copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AerobarItem) return false
    // Unknown bytes take part, so two items with equal known fields but different unknown bytes
    // are unequal.
    if (unknownFields != other.unknownFields) return false
    if (identity != other.identity) return false
    if (config != other.config) return false
    if (aerobar_snippet_type_1 != other.aerobar_snippet_type_1) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed, so a hash that really is 0
    // is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Example: with only identity set, the result is u*37*37*37 + i*37*37, where u and i are the
      // hashes of unknownFields and identity.
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (config?.hashCode() ?: 0)
      result = result * 37 + (aerobar_snippet_type_1?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Null fields and unknownFields are left out, so an empty item prints AerobarItem{}.
    val result = mutableListOf<String>()
    if (identity != null) result += """identity=$identity"""
    if (config != null) result += """config=$config"""
    if (aerobar_snippet_type_1 != null) result += """aerobar_snippet_type_1=$aerobar_snippet_type_1"""
    return result.joinToString(prefix = "AerobarItem{", separator = ", ", postfix = "}")
  }

  /**
   * Unknown bytes carry over unless replaced.
   */
  public fun copy(
    identity: Identity? = this.identity,
    config: Config? = this.config,
    aerobar_snippet_type_1: AerobarSnippetType1? = this.aerobar_snippet_type_1,
    unknownFields: ByteString = this.unknownFields,
  ): AerobarItem = AerobarItem(identity, config, aerobar_snippet_type_1, unknownFields)

  /**
   * When the bar stops being current: time_for_invalidation is an epoch time in seconds (0 when
   * never), and invalidation_action is the action run then.
   */
  public class Config(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val time_for_invalidation: Double = 0.0,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 1,
    )
    public val invalidation_action: ClickAction? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Config, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Config) return false
      if (unknownFields != other.unknownFields) return false
      // The Doubles are compared with IEEE rules, so a Config holding NaN equals only itself,
      // through the identity check above.
      if (time_for_invalidation != other.time_for_invalidation) return false
      if (invalidation_action != other.invalidation_action) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + time_for_invalidation.hashCode()
        result = result * 37 + (invalidation_action?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // Printed even when it is 0.0, unlike the nullable action.
      result += """time_for_invalidation=$time_for_invalidation"""
      if (invalidation_action != null) result += """invalidation_action=$invalidation_action"""
      return result.joinToString(prefix = "Config{", separator = ", ", postfix = "}")
    }

    public fun copy(
      time_for_invalidation: Double = this.time_for_invalidation,
      invalidation_action: ClickAction? = this.invalidation_action,
      unknownFields: ByteString = this.unknownFields,
    ): Config = Config(time_for_invalidation, invalidation_action, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Config> = object : ProtoAdapter<Config>(
        FieldEncoding.LENGTH_DELIMITED, 
        Config::class, 
        "type.googleapis.com/zomato.ed_snippets.AerobarItem.Config", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        public override fun encodedSize(`value`: Config): Int {
          var size = value.unknownFields.size
          // Proto3 leaves out the default value, and -0.0 also compares equal to 0.0. A set time
          // costs one tag byte plus eight, so Config(1.0) with no action sizes to 9.
          if (value.time_for_invalidation != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.time_for_invalidation)
          if (value.invalidation_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(2, value.invalidation_action)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: Config) {
          // Fields are written in ascending tag order, with unknown bytes last, and the total must
          // match encodedSize.
          if (value.time_for_invalidation != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.time_for_invalidation)
          if (value.invalidation_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2, value.invalidation_action)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: Config) {
          // The mirror of the forward order: unknown bytes first, then tag 2, then tag 1.
          writer.writeBytes(value.unknownFields)
          if (value.invalidation_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2, value.invalidation_action)
          if (value.time_for_invalidation != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.time_for_invalidation)
        }

        public override fun decode(reader: ProtoReader): Config {
          // Absent tags leave these defaults, so an empty payload decodes to Config().
          var time_for_invalidation = 0.0
          var invalidation_action: ClickAction? = null
          // forEachTag returns the bytes that readUnknownField kept for unrecognised tags.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> time_for_invalidation = ProtoAdapter.DOUBLE.decode(reader)
              // A repeated tag 2 is assigned again, so the last value decoded wins.
              2 -> invalidation_action = ClickAction.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Config(
            time_for_invalidation = time_for_invalidation,
            invalidation_action = invalidation_action,
            unknownFields = unknownFields
          )
        }

        // The time is kept, the action is redacted by its own adapter, and unknown bytes are
        // dropped.
        public override fun redact(`value`: Config): Config = value.copy(
          invalidation_action = value.invalidation_action?.let(ClickAction.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      // Writes a Config to a Parcel by encoding it with ADAPTER and reads it back by decoding.
      @JvmField
      public val CREATOR: Parcelable.Creator<Config> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AerobarItem> = object : ProtoAdapter<AerobarItem>(
      FieldEncoding.LENGTH_DELIMITED, 
      AerobarItem::class, 
      "type.googleapis.com/zomato.ed_snippets.AerobarItem", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: AerobarItem): Int {
        var size = value.unknownFields.size
        // Each nested size includes its tag and length prefix, and a null field adds nothing. An
        // item with no fields and no unknown bytes sizes to 0.
        if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
        if (value.config != null) size += Config.ADAPTER.encodedSizeWithTag(2, value.config)
        if (value.aerobar_snippet_type_1 != null) size += AerobarSnippetType1.ADAPTER.encodedSizeWithTag(3, value.aerobar_snippet_type_1)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: AerobarItem) {
        // Tags 1 to 3 are written in order, followed by the unknown bytes.
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        if (value.config != null) Config.ADAPTER.encodeWithTag(writer, 2, value.config)
        if (value.aerobar_snippet_type_1 != null) AerobarSnippetType1.ADAPTER.encodeWithTag(writer, 3, value.aerobar_snippet_type_1)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: AerobarItem) {
        writer.writeBytes(value.unknownFields)
        if (value.aerobar_snippet_type_1 != null) AerobarSnippetType1.ADAPTER.encodeWithTag(writer, 3, value.aerobar_snippet_type_1)
        if (value.config != null) Config.ADAPTER.encodeWithTag(writer, 2, value.config)
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
      }

      public override fun decode(reader: ProtoReader): AerobarItem {
        // Fields whose tags never appear stay null.
        var identity: Identity? = null
        var config: Config? = null
        var aerobar_snippet_type_1: AerobarSnippetType1? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> identity = Identity.ADAPTER.decode(reader)
            // Config.ADAPTER reads the nested bytes and applies its own defaults.
            2 -> config = Config.ADAPTER.decode(reader)
            3 -> aerobar_snippet_type_1 = AerobarSnippetType1.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AerobarItem(
          identity = identity,
          config = config,
          aerobar_snippet_type_1 = aerobar_snippet_type_1,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: AerobarItem): AerobarItem = value.copy(
        identity = value.identity?.let(Identity.ADAPTER::redact),
        config = value.config?.let(Config.ADAPTER::redact),
        aerobar_snippet_type_1 = value.aerobar_snippet_type_1?.let(AerobarSnippetType1.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcels an AerobarItem as its encoded bytes through ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<AerobarItem> = AndroidMessage.newCreator(ADAPTER)
  }
}
