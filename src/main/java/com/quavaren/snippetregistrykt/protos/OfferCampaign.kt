/*
 * Defines an immutable protobuf message for an offer campaign, with a nested payment-details
 * message and a recursive tree of assets, each paired with a ProtoAdapter that sizes, encodes,
 * decodes and redacts it. Reading starts at OfferCampaign.ADAPTER, which hands tag 2 to
 * PaymentDetails.ADAPTER and each tag 4 to Asset.ADAPTER, and Asset.ADAPTER calls itself for every
 * child, so nesting depth follows the input. Fields at their proto3 defaults (empty string, false,
 * null, empty list) are skipped when writing and come back as those defaults when reading.
 * Unrecognised tags are kept as unknownFields bytes and written out again, so they survive a
 * decode-then-encode round trip. Each ADAPTER also backs a Parcelable CREATOR for passing
 * instances between Android components.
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
 * Top-level message: discount_name and state default to "" and payment_details to null, and each
 * is stored exactly as passed in. assets arrives as a plain constructor parameter so it can be
 * copied before it is stored.
 */
public class OfferCampaign(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val discount_name: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.OfferCampaign${'$'}PaymentDetails#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val payment_details: PaymentDetails? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val state: String = "",
  assets: List<com.quavaren.snippetregistrykt.protos.OfferCampaign.Asset> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OfferCampaign, Nothing>(ADAPTER, unknownFields) {
  /**
   * REPEATED means zero or more entries, each written as its own tag-4 record in list order, so
   * list order is preserved across encode and decode.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.OfferCampaign${'$'}Asset#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  /**
   * immutableCopyOf stores a copy, so a caller who later changes the list it passed in (such as
   * the MutableList built in decode) cannot change this message.
   */
  public val assets: List<com.quavaren.snippetregistrykt.protos.OfferCampaign.Asset> =
      immutableCopyOf("assets", assets)

  /**
   * Always throws AssertionError, so changed instances must be made with copy instead.
   */
  @Deprecated(message = "Builders are not available for this message")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Every argument defaults to the current value, so copy(state = "x") changes only state and
   * keeps the same unknownFields; the constructor copies the assets list again.
   */
  public fun copy(
    discount_name: String = this.discount_name,
    payment_details: PaymentDetails? = this.payment_details,
    state: String = this.state,
    assets: List<com.quavaren.snippetregistrykt.protos.OfferCampaign.Asset> = this.assets,
    unknownFields: ByteString = this.unknownFields,
  ): OfferCampaign = OfferCampaign(discount_name, payment_details, state, assets, unknownFields)

  /**
   * unknownFields are compared first, so two messages with the same known fields but different
   * unknown bytes are unequal; payment_details and assets use their own equals, which walks nested
   * Assets.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OfferCampaign) return false
    if (unknownFields != other.unknownFields) return false
    if (discount_name != other.discount_name) return false
    if (payment_details != other.payment_details) return false
    if (state != other.state) return false
    if (assets != other.assets) return false
    return true
  }

  /**
   * The result is cached in super.hashCode, with 0 meaning not yet computed; a message whose hash
   * is truly 0 is recomputed on each call. Example: with unknown bytes hash u and discount_name
   * hash d, the first two steps give u*37 + d, and a null payment_details adds 0 after the next
   * multiply.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + discount_name.hashCode()
      result = result * 37 + (payment_details?.hashCode() ?: 0)
      result = result * 37 + state.hashCode()
      result = result * 37 + assets.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Strings go through sanitize before printing. discount_name and state appear even when empty,
   * while payment_details and assets are left out when null or empty.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """discount_name=${sanitize(discount_name)}"""
    if (payment_details != null) result += """payment_details=$payment_details"""
    result += """state=${sanitize(state)}"""
    if (assets.isNotEmpty()) result += """assets=$assets"""
    return result.joinToString(prefix = "OfferCampaign{", separator = ", ", postfix = "}")
  }

  /**
   * One node of an asset tree: three string fields plus child Assets of the same type, so a tree
   * can nest to any depth. value_ keeps the schema name "value" through declaredName; only the
   * Kotlin property has the underscore.
   */
  public class Asset(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val key: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
      declaredName = "value",
    )
    public val value_: String = "",
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val type: String = "",
    children: List<com.quavaren.snippetregistrykt.protos.OfferCampaign.Asset> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Asset, Nothing>(ADAPTER, unknownFields) {
    /**
     * Children use the same Asset adapter as the top-level assets field, so both lists are encoded
     * identically.
     */
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.OfferCampaign${'$'}Asset#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 3,
    )
    /**
     * Copied like OfferCampaign.assets, so the caller's list and this node's list stay
     * independent.
     */
    public val children: List<com.quavaren.snippetregistrykt.protos.OfferCampaign.Asset> =
        immutableCopyOf("children", children)

    @Deprecated(message = "Builders are not available for this message")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
      key: String = this.key,
      value_: String = this.value_,
      type: String = this.type,
      children: List<com.quavaren.snippetregistrykt.protos.OfferCampaign.Asset> = this.children,
      unknownFields: ByteString = this.unknownFields,
    ): Asset = Asset(key, value_, type, children, unknownFields)

    /**
     * children are compared with List equals, which calls this method on each child, so the
     * comparison walks the whole subtree.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Asset) return false
      if (unknownFields != other.unknownFields) return false
      if (key != other.key) return false
      if (value_ != other.value_) return false
      if (type != other.type) return false
      if (children != other.children) return false
      return true
    }

    /**
     * children.hashCode hashes every child in turn, so the first call on a deep tree visits the
     * whole subtree; later calls return the cached value.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + key.hashCode()
        result = result * 37 + value_.hashCode()
        result = result * 37 + type.hashCode()
        result = result * 37 + children.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * All three strings are printed even when empty; children print through their own toString, so
     * nested nodes appear inline.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """key=${sanitize(key)}"""
      result += """value_=${sanitize(value_)}"""
      result += """type=${sanitize(type)}"""
      if (children.isNotEmpty()) result += """children=$children"""
      return result.joinToString(prefix = "Asset{", separator = ", ", postfix = "}")
    }

    public companion object {
      /**
       * LENGTH_DELIMITED because an Asset is embedded in its parent as a length-prefixed byte run.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Asset> = object : ProtoAdapter<Asset>(
        FieldEncoding.LENGTH_DELIMITED, 
        Asset::class, 
        "type.googleapis.com/zomato.ed_snippets.OfferCampaign.Asset", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Starts from the raw unknown-bytes length and adds each non-default field with its tag
        // and length prefix. Example: key "ab" costs 1 tag byte + 1 length byte + 2 data bytes =
        // 4. An empty children list adds 0, so it needs no guard.
        override fun encodedSize(`value`: Asset): Int {
          var size = value.unknownFields.size
          if (value.key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
          if (value.value_ != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value_)
          if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.type)
          size += Asset.ADAPTER.asRepeated().encodedSizeWithTag(4, value.children)
          return size
        }

        // Must write exactly the fields that encodedSize counts, because that size becomes the
        // length prefix when this Asset is nested in a parent. Fields go out in tag order 1 to 4,
        // followed by the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: Asset) {
          if (value.key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
          if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
          if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
          Asset.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.children)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds its output from the end backwards, so writing unknown bytes
        // first and then tags 4 down to 1 produces the same byte order as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Asset) {
          writer.writeBytes(value.unknownFields)
          Asset.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.children)
          if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
          if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
          if (value.key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
        }

        // Each local starts at its default, so a field missing from the input keeps that default.
        // forEachTag runs the block once per field and returns the bytes gathered by
        // readUnknownField.
        override fun decode(reader: ProtoReader): Asset {
          var key: String = ""
          var value_: String = ""
          var type: String = ""
          val children = mutableListOf<com.quavaren.snippetregistrykt.protos.OfferCampaign.Asset>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If tag 1 appears more than once, the last value wins; the same holds for tags 2
              // and 3.
              1 -> key = ProtoAdapter.STRING.decode(reader)
              2 -> value_ = ProtoAdapter.STRING.decode(reader)
              3 -> type = ProtoAdapter.STRING.decode(reader)
              // Recursive decode: each child reads only its own length-delimited range, and each
              // tag-4 record is appended in the order it appears.
              4 -> children.add(Asset.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return Asset(
            key = key,
            value_ = value_,
            type = type,
            children = children,
            unknownFields = unknownFields
          )
        }

        // Drops unknownFields and redacts every child recursively, while key, value_ and type are
        // kept unchanged.
        override fun redact(`value`: Asset): Asset = value.copy(
          children = value.children.redactElements(ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Rebuilds Assets from a Parcel by decoding through ADAPTER.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<Asset> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Carries a string and a flag; both have defaults, so an empty input decodes to "" and false.
   */
  public class PaymentDetails(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val sdk_data: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val should_start_payment_selection: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<PaymentDetails, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are not available for this message")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
      sdk_data: String = this.sdk_data,
      should_start_payment_selection: Boolean = this.should_start_payment_selection,
      unknownFields: ByteString = this.unknownFields,
    ): PaymentDetails = PaymentDetails(sdk_data, should_start_payment_selection, unknownFields)

    /**
     * Same rule as the other messages: unknown bytes must match as well as both fields.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PaymentDetails) return false
      if (unknownFields != other.unknownFields) return false
      if (sdk_data != other.sdk_data) return false
      if (should_start_payment_selection != other.should_start_payment_selection) return false
      return true
    }

    /**
     * On the JVM, Boolean.hashCode gives 1231 for true and 1237 for false, so the last step adds
     * one of those to result*37.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + sdk_data.hashCode()
        result = result * 37 + should_start_payment_selection.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Both fields are printed even at their defaults.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """sdk_data=${sanitize(sdk_data)}"""
      result += """should_start_payment_selection=$should_start_payment_selection"""
      return result.joinToString(prefix = "PaymentDetails{", separator = ", ", postfix = "}")
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<PaymentDetails> = object : ProtoAdapter<PaymentDetails>(
        FieldEncoding.LENGTH_DELIMITED, 
        PaymentDetails::class, 
        "type.googleapis.com/zomato.ed_snippets.OfferCampaign.PaymentDetails", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // false adds nothing, while true costs 2 bytes: one byte for tag 2 as a varint key and one
        // for the value.
        override fun encodedSize(`value`: PaymentDetails): Int {
          var size = value.unknownFields.size
          if (value.sdk_data != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sdk_data)
          if (value.should_start_payment_selection != false) size +=
              ProtoAdapter.BOOL.encodedSizeWithTag(2, value.should_start_payment_selection)
          return size
        }

        // Writes tag 1 and then tag 2, each only when it is not at its default, followed by the
        // unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: PaymentDetails) {
          if (value.sdk_data != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sdk_data)
          if (value.should_start_payment_selection != false) ProtoAdapter.BOOL.encodeWithTag(writer,
              2, value.should_start_payment_selection)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order of the forward encode, so both writers produce the same bytes.
        override fun encode(writer: ReverseProtoWriter, `value`: PaymentDetails) {
          writer.writeBytes(value.unknownFields)
          if (value.should_start_payment_selection != false) ProtoAdapter.BOOL.encodeWithTag(writer,
              2, value.should_start_payment_selection)
          if (value.sdk_data != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sdk_data)
        }

        // A later occurrence of either tag replaces the earlier value.
        override fun decode(reader: ProtoReader): PaymentDetails {
          var sdk_data: String = ""
          var should_start_payment_selection: Boolean = false
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> sdk_data = ProtoAdapter.STRING.decode(reader)
              2 -> should_start_payment_selection = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PaymentDetails(
            sdk_data = sdk_data,
            should_start_payment_selection = should_start_payment_selection,
            unknownFields = unknownFields
          )
        }

        // Only unknownFields is cleared; sdk_data and the flag are kept as they are.
        override fun redact(`value`: PaymentDetails): PaymentDetails = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<PaymentDetails> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OfferCampaign> = object : ProtoAdapter<OfferCampaign>(
      FieldEncoding.LENGTH_DELIMITED, 
      OfferCampaign::class, 
      "type.googleapis.com/zomato.ed_snippets.OfferCampaign", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // payment_details is tested against null, not its contents, so an all-default PaymentDetails
      // still costs 2 bytes: a tag byte and a zero length.
      override fun encodedSize(`value`: OfferCampaign): Int {
        var size = value.unknownFields.size
        if (value.discount_name != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.discount_name)
        if (value.payment_details != null) size +=
            PaymentDetails.ADAPTER.encodedSizeWithTag(2, value.payment_details)
        if (value.state != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.state)
        size += Asset.ADAPTER.asRepeated().encodedSizeWithTag(4, value.assets)
        return size
      }

      // Writes fields in ascending tag order, followed by the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: OfferCampaign) {
        if (value.discount_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.discount_name)
        if (value.payment_details != null) PaymentDetails.ADAPTER.encodeWithTag(writer, 2,
            value.payment_details)
        if (value.state != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.state)
        Asset.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.assets)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode backwards, so the output bytes match it.
      override fun encode(writer: ReverseProtoWriter, `value`: OfferCampaign) {
        writer.writeBytes(value.unknownFields)
        Asset.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.assets)
        if (value.state != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.state)
        if (value.payment_details != null) PaymentDetails.ADAPTER.encodeWithTag(writer, 2,
            value.payment_details)
        if (value.discount_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.discount_name)
      }

      // A tag-2 record that appears again replaces the earlier PaymentDetails rather than merging
      // with it, while each tag-4 record appends one Asset.
      override fun decode(reader: ProtoReader): OfferCampaign {
        var discount_name: String = ""
        var payment_details: PaymentDetails? = null
        var state: String = ""
        val assets = mutableListOf<com.quavaren.snippetregistrykt.protos.OfferCampaign.Asset>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> discount_name = ProtoAdapter.STRING.decode(reader)
            2 -> payment_details = PaymentDetails.ADAPTER.decode(reader)
            3 -> state = ProtoAdapter.STRING.decode(reader)
            4 -> assets.add(Asset.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return OfferCampaign(
          discount_name = discount_name,
          payment_details = payment_details,
          state = state,
          assets = assets,
          unknownFields = unknownFields
        )
      }

      // Redacts payment_details only when it is present and every asset recursively, then clears
      // unknownFields; discount_name and state are left unchanged.
      override fun redact(`value`: OfferCampaign): OfferCampaign = value.copy(
        payment_details = value.payment_details?.let(PaymentDetails.ADAPTER::redact),
        assets = value.assets.redactElements(Asset.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Rebuilds OfferCampaign instances from a Parcel through ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<OfferCampaign> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed serialization version shared by every instance of this message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
