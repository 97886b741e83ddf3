/*
 * Models a proto3 message of layout settings: three optional ItemSpacing values, an
 * InterItemSpacing, a Border and two nested messages. RadiusConfig holds four float corners and
 * BorderConfig four boolean edges, and each of the three classes has a Wire ProtoAdapter in its
 * companion. Each constructor passes that ADAPTER to AndroidMessage, so one adapter serves both
 * protobuf bytes and Android Parcel transport through CREATOR. Writing uses encodedSize and encode
 * with a ProtoWriter, or the ReverseProtoWriter overload; reading uses decode, which rebuilds
 * instances through the constructor. Fields are read-only vals, copy derives changed instances,
 * and hashCode is cached after its first call.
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
 * Every field here is an optional message, so presence is kept. Null means the tag is absent. A
 * non-null but empty nested message is still written as a key byte plus a zero length byte, and it
 * decodes back as non-null. Bytes for tags this class does not know arrive in unknownFields and
 * are written back out on encode.
 */
public class SnippetConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ItemSpacing#ADAPTER",
    schemaIndex = 0,
  )
  public val section_spacing: ItemSpacing? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ItemSpacing#ADAPTER",
    schemaIndex = 1,
  )
  public val snippet_spacing: ItemSpacing? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ItemSpacing#ADAPTER",
    schemaIndex = 2,
  )
  public val item_spacing: ItemSpacing? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.InterItemSpacing#ADAPTER",
    schemaIndex = 3,
  )
  public val inter_item_spacing: InterItemSpacing? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
    schemaIndex = 4,
  )
  public val border: Border? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetConfig${'$'}BorderConfig#ADAPTER",
    schemaIndex = 5,
  )
  public val border_config: SnippetConfig.BorderConfig? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetConfig${'$'}RadiusConfig#ADAPTER",
    schemaIndex = 6,
  )
  public val radius_config: SnippetConfig.RadiusConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SnippetConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin so the builder never appears there; derive changed configs with copy
   * instead.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Any caller that still reaches this method gets an AssertionError rather than a builder.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Checks the unknown bytes, then the seven fields in tag order, and returns false at the first
   * difference. For nullable fields, Kotlin's != counts two nulls as equal and a null against a
   * value as different; otherwise it defers to the nested type's own equals. The class is not
   * open, so the is-check admits only SnippetConfig itself and equality stays symmetric.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SnippetConfig) return false
    // Unknown bytes count here: two configs with the same known fields, decoded from payloads with
    // different extra tags, are not equal.
    if (unknownFields != other.unknownFields) return false
    if (section_spacing != other.section_spacing) return false
    if (snippet_spacing != other.snippet_spacing) return false
    if (item_spacing != other.item_spacing) return false
    if (inter_item_spacing != other.inter_item_spacing) return false
    if (border != other.border) return false
    if (border_config != other.border_config) return false
    if (radius_config != other.radius_config) return false
    return true
  }

  /**
   * Caches the result in the base-class hashCode field, where 0 means not yet computed. A mix that
   * comes out as exactly 0 is simply recomputed on each call. The cache stays correct only because
   * every field is a val.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step is result * 37 + field hash, with Int overflow wrapping, and a null adds 0. With
      // unknown-byte hash u and only border set, with hash b, the result is u * 37^7 + b * 37^2,
      // all modulo 2^32.
      result = result * 37 + (section_spacing?.hashCode() ?: 0)
      result = result * 37 + (snippet_spacing?.hashCode() ?: 0)
      result = result * 37 + (item_spacing?.hashCode() ?: 0)
      result = result * 37 + (inter_item_spacing?.hashCode() ?: 0)
      result = result * 37 + (border?.hashCode() ?: 0)
      result = result * 37 + (border_config?.hashCode() ?: 0)
      result = result * 37 + (radius_config?.hashCode() ?: 0)
      // Stored only after all seven steps, so a partly mixed value is never cached. A racing
      // caller that still reads 0 just computes the same number again.
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, in tag order, each through its own toString, and never shows the
   * unknown bytes; a config with nothing set prints SnippetConfig{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (section_spacing != null) result += """section_spacing=$section_spacing"""
    if (snippet_spacing != null) result += """snippet_spacing=$snippet_spacing"""
    if (item_spacing != null) result += """item_spacing=$item_spacing"""
    if (inter_item_spacing != null) result += """inter_item_spacing=$inter_item_spacing"""
    if (border != null) result += """border=$border"""
    if (border_config != null) result += """border_config=$border_config"""
    if (radius_config != null) result += """radius_config=$radius_config"""
    return result.joinToString(prefix = "SnippetConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(border = null) clears only the border
   * and keeps every other nested value as the same object. The body passes every value by
   * position, and three parameters share the ItemSpacing type. Reordering those constructor
   * parameters would therefore swap spacings without any compile error.
   */
  public fun copy(
    section_spacing: ItemSpacing? = this.section_spacing,
    snippet_spacing: ItemSpacing? = this.snippet_spacing,
    item_spacing: ItemSpacing? = this.item_spacing,
    inter_item_spacing: InterItemSpacing? = this.inter_item_spacing,
    border: Border? = this.border,
    border_config: SnippetConfig.BorderConfig? = this.border_config,
    radius_config: SnippetConfig.RadiusConfig? = this.radius_config,
    unknownFields: ByteString = this.unknownFields,
  ): SnippetConfig = SnippetConfig(section_spacing, snippet_spacing, item_spacing, inter_item_spacing, border, border_config, radius_config, unknownFields)

  /**
   * Four corner values stored as proto3 floats with OMIT_IDENTITY. 0f is the default and is never
   * written, so RadiusConfig() encodes to no bytes, and any corner missing on the wire decodes as
   * 0f.
   */
  public class RadiusConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val top_left: Float = 0f,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val top_right: Float = 0f,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val bottom_left: Float = 0f,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val bottom_right: Float = 0f,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<RadiusConfig, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RadiusConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (top_left != other.top_left) return false
      if (top_right != other.top_right) return false
      if (bottom_left != other.bottom_left) return false
      if (bottom_right != other.bottom_right) return false
      return true
    }

    // Float.hashCode is the raw IEEE bit pattern, so a 0f corner adds 0 while a 1f corner adds
    // 1065353216 before the next multiply by 37.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + top_left.hashCode()
        result = result * 37 + top_right.hashCode()
        result = result * 37 + bottom_left.hashCode()
        result = result * 37 + bottom_right.hashCode()
        super.hashCode = result
      }
      return result
    }

    // Corners are primitives with no null to skip, so all four always print, 0f included:
    // RadiusConfig() prints RadiusConfig{top_left=0.0, top_right=0.0, bottom_left=0.0,
    // bottom_right=0.0}.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """top_left=$top_left"""
      result += """top_right=$top_right"""
      result += """bottom_left=$bottom_left"""
      result += """bottom_right=$bottom_right"""
      return result.joinToString(prefix = "RadiusConfig{", separator = ", ", postfix = "}")
    }

    // All four parameters are Float, so only the positional order in the body ties each argument
    // to its corner; keep it in step with the constructor.
    public fun copy(
      top_left: Float = this.top_left,
      top_right: Float = this.top_right,
      bottom_left: Float = this.bottom_left,
      bottom_right: Float = this.bottom_right,
      unknownFields: ByteString = this.unknownFields,
    ): RadiusConfig = RadiusConfig(top_left, top_right, bottom_left, bottom_right, unknownFields)

    // ADAPTER is declared before CREATOR because CREATOR reads it while the companion initialises,
    // in declaration order.
    public companion object {
      // The super-constructor receives these arguments: the length-delimited encoding used
      // whenever this message is nested, the Kotlin class, a type URL used when packing into Any,
      // the proto3 syntax, a null identity since a message has no scalar default, and the schema
      // file name.
      @JvmField
      public val ADAPTER: ProtoAdapter<RadiusConfig> = object : ProtoAdapter<RadiusConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        RadiusConfig::class, 
        "type.googleapis.com/zomato.ed_snippets.SnippetConfig.RadiusConfig", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Each non-default corner costs one key byte plus a four-byte fixed32 value, so all four
        // corners set add 4 × 5 = 20 bytes to the unknown bytes. equals(0f) takes Any?, so it
        // compares like boxed floats: a -0f corner counts as non-default and is still written, and
        // so is NaN.
        public override fun encodedSize(`value`: RadiusConfig): Int {
          var size = value.unknownFields.size
          if (!value.top_left.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.top_left)
          if (!value.top_right.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.top_right)
          if (!value.bottom_left.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.bottom_left)
          if (!value.bottom_right.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.bottom_right)
          return size
        }

        // Uses exactly the same tests as encodedSize. A parent embedding this message writes its
        // length prefix from encodedSize, so a mismatch would corrupt the stream.
        public override fun encode(writer: ProtoWriter, `value`: RadiusConfig) {
          if (!value.top_left.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.top_left)
          if (!value.top_right.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.top_right)
          if (!value.bottom_left.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.bottom_left)
          if (!value.bottom_right.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.bottom_right)
          // Unknown bytes go after all known corners.
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: RadiusConfig) {
          // Unknown bytes enter the back-to-front buffer first, so in the final output they follow
          // the four corners, as in the forward encode.
          writer.writeBytes(value.unknownFields)
          if (!value.bottom_right.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.bottom_right)
          if (!value.bottom_left.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.bottom_left)
          if (!value.top_right.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.top_right)
          if (!value.top_left.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.top_left)
        }

        // Each corner starts at 0f, the proto3 default, so an absent tag leaves it there; a tag
        // seen twice keeps the last value read.
        public override fun decode(reader: ProtoReader): RadiusConfig {
          var top_left: Float = 0f
          var top_right: Float = 0f
          var bottom_left: Float = 0f
          var bottom_right: Float = 0f
          // forEachTag loops to the end of this message and returns whatever readUnknownField
          // gathered, which becomes the new instance's unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> top_left = ProtoAdapter.FLOAT.decode(reader)
              2 -> top_right = ProtoAdapter.FLOAT.decode(reader)
              3 -> bottom_left = ProtoAdapter.FLOAT.decode(reader)
              4 -> bottom_right = ProtoAdapter.FLOAT.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return RadiusConfig(
            top_left = top_left,
            top_right = top_right,
            bottom_left = bottom_left,
            bottom_right = bottom_right,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: RadiusConfig): RadiusConfig = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      // Parcel support: AndroidMessage writes the encoded bytes into the parcel, and this creator
      // decodes them back through ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<RadiusConfig> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  // Which outer edges of a grid keep the response's border (inner edges between cells never do).
  public class BorderConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val left: Boolean = false,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val top: Boolean = false,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val right: Boolean = false,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val bottom: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BorderConfig, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * A decoded BorderConfig equals BorderConfig() only when every flag arrived false or absent
     * and no unknown tags were read.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BorderConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (left != other.left) return false
      if (top != other.top) return false
      if (right != other.right) return false
      if (bottom != other.bottom) return false
      return true
    }

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so even an all-false config mixes a
     * nonzero value into each of the four steps.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + left.hashCode()
        result = result * 37 + top.hashCode()
        result = result * 37 + right.hashCode()
        result = result * 37 + bottom.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * All four flags always print, false included, since primitives have no null to skip.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """left=$left"""
      result += """top=$top"""
      result += """right=$right"""
      result += """bottom=$bottom"""
      return result.joinToString(prefix = "BorderConfig{", separator = ", ", postfix = "}")
    }

    /**
     * Four Boolean parameters share a type, so the positional call in the body is what keeps each
     * flag on its own edge.
     */
    public fun copy(
      left: Boolean = this.left,
      top: Boolean = this.top,
      right: Boolean = this.right,
      bottom: Boolean = this.bottom,
      unknownFields: ByteString = this.unknownFields,
    ): BorderConfig = BorderConfig(left, top, right, bottom, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<BorderConfig> = object : ProtoAdapter<BorderConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        BorderConfig::class, 
        "type.googleapis.com/zomato.ed_snippets.SnippetConfig.BorderConfig", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // A true flag costs one key byte and one varint byte, and a false one is omitted. All four
        // true add 8 bytes; all false add nothing beyond the unknown bytes.
        public override fun encodedSize(`value`: BorderConfig): Int {
          var size = value.unknownFields.size
          if (value.left) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.left)
          if (value.top) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.top)
          if (value.right) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.right)
          if (value.bottom) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.bottom)
          return size
        }

        // Writes only the true flags, in tag order, under the same tests as encodedSize.
        public override fun encode(writer: ProtoWriter, `value`: BorderConfig) {
          if (value.left) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.left)
          if (value.top) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.top)
          if (value.right) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.right)
          if (value.bottom) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.bottom)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: BorderConfig) {
          // Putting the unknown bytes into the buffer first places them after the flags in the
          // output, matching the forward path.
          writer.writeBytes(value.unknownFields)
          if (value.bottom) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.bottom)
          if (value.right) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.right)
          if (value.top) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.top)
          if (value.left) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.left)
        }

        // Flags start false, so missing tags decode as false; a tag that appears twice keeps its
        // last value.
        public override fun decode(reader: ProtoReader): BorderConfig {
          var left: Boolean = false
          var top: Boolean = false
          var right: Boolean = false
          var bottom: Boolean = false
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> left = ProtoAdapter.BOOL.decode(reader)
              2 -> top = ProtoAdapter.BOOL.decode(reader)
              3 -> right = ProtoAdapter.BOOL.decode(reader)
              4 -> bottom = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BorderConfig(
            left = left,
            top = top,
            right = right,
            bottom = bottom,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: BorderConfig): BorderConfig = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      public val CREATOR: Parcelable.Creator<BorderConfig> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Each nested field is delegated to that type's own ADAPTER, read when a method runs, so changes
   * to ItemSpacing, InterItemSpacing or Border encoding flow through here unchanged.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SnippetConfig> = object : ProtoAdapter<SnippetConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      SnippetConfig::class, 
      "type.googleapis.com/zomato.ed_snippets.SnippetConfig", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Sums the unknown bytes and, for each present field, one key byte (tags 1 to 7 are all
      // below 16), a varint length and the body size from the nested adapter. A border with a
      // 6-byte body adds 1 + 1 + 6 = 8. An empty BorderConfig still adds 2, which keeps it apart
      // from null.
      public override fun encodedSize(`value`: SnippetConfig): Int {
        var size = value.unknownFields.size
        if (value.section_spacing != null) size += ItemSpacing.ADAPTER.encodedSizeWithTag(1, value.section_spacing)
        if (value.snippet_spacing != null) size += ItemSpacing.ADAPTER.encodedSizeWithTag(2, value.snippet_spacing)
        if (value.item_spacing != null) size += ItemSpacing.ADAPTER.encodedSizeWithTag(3, value.item_spacing)
        if (value.inter_item_spacing != null) size += InterItemSpacing.ADAPTER.encodedSizeWithTag(4, value.inter_item_spacing)
        if (value.border != null) size += Border.ADAPTER.encodedSizeWithTag(5, value.border)
        if (value.border_config != null) size += SnippetConfig.BorderConfig.ADAPTER.encodedSizeWithTag(6, value.border_config)
        if (value.radius_config != null) size += SnippetConfig.RadiusConfig.ADAPTER.encodedSizeWithTag(7, value.radius_config)
        return size
      }

      // Writes present fields in tag order, then the unknown bytes. Each encodeWithTag asks the
      // nested adapter for its size to write the length prefix, which is why encodedSize must test
      // the same conditions.
      public override fun encode(writer: ProtoWriter, `value`: SnippetConfig) {
        if (value.section_spacing != null) ItemSpacing.ADAPTER.encodeWithTag(writer, 1, value.section_spacing)
        if (value.snippet_spacing != null) ItemSpacing.ADAPTER.encodeWithTag(writer, 2, value.snippet_spacing)
        if (value.item_spacing != null) ItemSpacing.ADAPTER.encodeWithTag(writer, 3, value.item_spacing)
        if (value.inter_item_spacing != null) InterItemSpacing.ADAPTER.encodeWithTag(writer, 4, value.inter_item_spacing)
        if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 5, value.border)
        if (value.border_config != null) SnippetConfig.BorderConfig.ADAPTER.encodeWithTag(writer, 6, value.border_config)
        if (value.radius_config != null) SnippetConfig.RadiusConfig.ADAPTER.encodeWithTag(writer, 7, value.radius_config)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: SnippetConfig) {
        // In this mode every nested body is written before its own length and key, so no separate
        // size pass over the nested messages is needed.
        writer.writeBytes(value.unknownFields)
        if (value.radius_config != null) SnippetConfig.RadiusConfig.ADAPTER.encodeWithTag(writer, 7, value.radius_config)
        if (value.border_config != null) SnippetConfig.BorderConfig.ADAPTER.encodeWithTag(writer, 6, value.border_config)
        if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 5, value.border)
        if (value.inter_item_spacing != null) InterItemSpacing.ADAPTER.encodeWithTag(writer, 4, value.inter_item_spacing)
        if (value.item_spacing != null) ItemSpacing.ADAPTER.encodeWithTag(writer, 3, value.item_spacing)
        if (value.snippet_spacing != null) ItemSpacing.ADAPTER.encodeWithTag(writer, 2, value.snippet_spacing)
        if (value.section_spacing != null) ItemSpacing.ADAPTER.encodeWithTag(writer, 1, value.section_spacing)
      }

      // Fields start null and stay null when their tag is absent. A repeated tag replaces the
      // earlier nested message rather than merging into it, so only the last occurrence survives.
      public override fun decode(reader: ProtoReader): SnippetConfig {
        var section_spacing: ItemSpacing? = null
        var snippet_spacing: ItemSpacing? = null
        var item_spacing: ItemSpacing? = null
        var inter_item_spacing: InterItemSpacing? = null
        var border: Border? = null
        var border_config: SnippetConfig.BorderConfig? = null
        var radius_config: SnippetConfig.RadiusConfig? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> section_spacing = ItemSpacing.ADAPTER.decode(reader)
            2 -> snippet_spacing = ItemSpacing.ADAPTER.decode(reader)
            3 -> item_spacing = ItemSpacing.ADAPTER.decode(reader)
            4 -> inter_item_spacing = InterItemSpacing.ADAPTER.decode(reader)
            5 -> border = Border.ADAPTER.decode(reader)
            // BorderConfig and RadiusConfig are read by their own adapters, so unknown tags inside
            // their bodies stay in their own unknownFields, not in this message's.
            6 -> border_config = SnippetConfig.BorderConfig.ADAPTER.decode(reader)
            7 -> radius_config = SnippetConfig.RadiusConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SnippetConfig(
          section_spacing = section_spacing,
          snippet_spacing = snippet_spacing,
          item_spacing = item_spacing,
          inter_item_spacing = inter_item_spacing,
          border = border,
          border_config = border_config,
          radius_config = radius_config,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: SnippetConfig): SnippetConfig = value.copy(
        section_spacing = value.section_spacing?.let(ItemSpacing.ADAPTER::redact),
        snippet_spacing = value.snippet_spacing?.let(ItemSpacing.ADAPTER::redact),
        item_spacing = value.item_spacing?.let(ItemSpacing.ADAPTER::redact),
        inter_item_spacing = value.inter_item_spacing?.let(InterItemSpacing.ADAPTER::redact),
        border = value.border?.let(Border.ADAPTER::redact),
        border_config = value.border_config?.let(SnippetConfig.BorderConfig.ADAPTER::redact),
        radius_config = value.radius_config?.let(SnippetConfig.RadiusConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcel support for the whole config; nested values travel inside its encoded bytes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SnippetConfig> = AndroidMessage.newCreator(ADAPTER)
  }
}
