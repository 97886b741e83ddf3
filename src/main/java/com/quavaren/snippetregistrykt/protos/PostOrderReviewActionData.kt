/*
 * Defines a protobuf message holding an optional Text postback payload and an integer rating,
 * built on Wire's AndroidMessage. The companion ADAPTER does all the wire-format work:
 * encodedSize, the forward and reverse encoders and decode all agree on tag 1 for the Text and tag
 * 2 for the rating. Fields left at their defaults (null, 0) are never written. Instances are
 * immutable and are changed only through copy, and CREATOR makes them Parcelable by reusing the
 * same ADAPTER.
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
import okio.ByteString

public class PostOrderReviewActionData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val postback_params: Text? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val rating: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PostOrderReviewActionData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so a caller that needs a changed value must use copy instead.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown fields take part in equality, so two messages with the same known fields but different
   * leftover bytes from decoding are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PostOrderReviewActionData) return false
    if (unknownFields != other.unknownFields) return false
    if (postback_params != other.postback_params) return false
    if (rating != other.rating) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class, and 0 means not yet computed; a message whose hash
    // really comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (postback_params?.hashCode() ?: 0)
      result = result * 37 + rating
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null postback is left out of the text, while the rating is printed even when it is 0.
    if (postback_params != null) result += """postback_params=$postback_params"""
    result += """rating=$rating"""
    return result.joinToString(prefix = "PostOrderReviewActionData{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    postback_params: Text? = this.postback_params,
    rating: Int = this.rating,
    unknownFields: ByteString = this.unknownFields
  ): PostOrderReviewActionData = PostOrderReviewActionData(postback_params, rating, unknownFields)

  public companion object {
    // ADAPTER has to be declared before CREATOR, because the companion initializes in order and
    // CREATOR is built from it.
    @JvmField
    public val ADAPTER: ProtoAdapter<PostOrderReviewActionData> = object :
        ProtoAdapter<PostOrderReviewActionData>(
      FieldEncoding.LENGTH_DELIMITED, 
      PostOrderReviewActionData::class, 
      "type.googleapis.com/zomato.ed_snippets.PostOrderReviewActionData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(value: PostOrderReviewActionData): Int {
        var size = value.unknownFields.size
        if (value.postback_params != null) size += Text.ADAPTER.encodedSizeWithTag(1,
            value.postback_params)
        // An int32 with tag 2 costs one key byte plus its varint, so a rating of 5 adds 2 bytes
        // and a rating of 300 adds 3.
        if (value.rating != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.rating)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: PostOrderReviewActionData): Unit {
        if (value.postback_params != null) Text.ADAPTER.encodeWithTag(writer, 1,
            value.postback_params)
        if (value.rating != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.rating)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are written in the opposite
      // order here, unknown fields first, to give the same bytes as the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, value: PostOrderReviewActionData):
          Unit {
        writer.writeBytes(value.unknownFields)
        if (value.rating != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.rating)
        if (value.postback_params != null) Text.ADAPTER.encodeWithTag(writer, 1,
            value.postback_params)
      }

      public override fun decode(reader: ProtoReader): PostOrderReviewActionData {
        var postback_params: Text? = null
        var rating: Int = 0
        // If a tag repeats, the later value replaces the earlier one. Unrecognised tags are kept
        // by forEachTag and become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> postback_params = Text.ADAPTER.decode(reader)
            2 -> rating = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PostOrderReviewActionData(
          postback_params = postback_params,
          rating = rating,
          unknownFields = unknownFields
        )
      }

      // The rating is kept as it is, while the nested Text is redacted by its own adapter and the
      // preserved unknown bytes are dropped.
      public override fun redact(value: PostOrderReviewActionData): PostOrderReviewActionData =
          value.copy(
        postback_params = value.postback_params?.let(Text.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcels are written and read through ADAPTER, so a parceled message round-trips through the
    // protobuf encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<PostOrderReviewActionData> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
