/*
 * Models a login request with an id_token string and a FlowType enum of three constants, as a
 * proto3 message that Wire can encode and Android can parcel. The nested FlowType maps wire
 * numbers 0 to 2 to its constants, and the request's ADAPTER relies on that mapping when it reads
 * tag 2. A number outside that range is kept as an unknown varint instead of failing the whole
 * decode. Both fields are left out of the encoding while they hold their defaults, the empty
 * string and FLOW_TYPE_DEFAULT.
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
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * id_token and flow_type both use OMIT_IDENTITY, so a request built with no arguments encodes to
 * zero bytes and decodes back equal to itself.
 */
public class LoginWithZomatoRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id_token: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.LoginWithZomatoRequest${'$'}FlowType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val flow_type: LoginWithZomatoRequest.FlowType = LoginWithZomatoRequest.FlowType.FLOW_TYPE_DEFAULT,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LoginWithZomatoRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LoginWithZomatoRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (id_token != other.id_token) return false
    if (flow_type != other.flow_type) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id_token.hashCode()
      result = result * 37 + flow_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id_token=${sanitize(id_token)}"""
    // flow_type prints as the constant's name, not its wire number.
    result += """flow_type=$flow_type"""
    return result.joinToString(prefix = "LoginWithZomatoRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    id_token: String = this.id_token,
    flow_type: LoginWithZomatoRequest.FlowType = this.flow_type,
    unknownFields: ByteString = this.unknownFields,
  ): LoginWithZomatoRequest = LoginWithZomatoRequest(id_token, flow_type, unknownFields)

  /**
   * Each constant's value is its proto3 wire number; FLOW_TYPE_DEFAULT, at 0, is both the
   * adapter's identity and the request's default.
   */
  public enum class FlowType(
    override val `value`: Int,
  ) : WireEnum {
    FLOW_TYPE_DEFAULT(0),
    FLOW_TYPE_FULL_PAGE(1),
    FLOW_TYPE_BOTTOM_SHEET(2);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<FlowType> = object : EnumAdapter<FlowType>(
        FlowType::class, 
        PROTO_3, 
        FlowType.FLOW_TYPE_DEFAULT
      ) {
        // A null from fromValue makes EnumAdapter.decode throw EnumConstantNotFoundException
        // carrying the raw number, which the request's decode then catches.
        override fun fromValue(`value`: Int): FlowType? = FlowType.fromValue(`value`)
      }

      // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
      @JvmStatic
      public fun fromValue(`value`: Int): FlowType? = when (`value`) {
        0 -> FLOW_TYPE_DEFAULT
        1 -> FLOW_TYPE_FULL_PAGE
        2 -> FLOW_TYPE_BOTTOM_SHEET
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LoginWithZomatoRequest> = object : ProtoAdapter<LoginWithZomatoRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      LoginWithZomatoRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.LoginWithZomatoRequest", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: LoginWithZomatoRequest): Int {
        var size = value.unknownFields.size
        if (value.id_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id_token)
        // An enum is sized as a varint under tag 2. For example, FLOW_TYPE_BOTTOM_SHEET costs 2
        // bytes (one tag byte and one value byte), while FLOW_TYPE_DEFAULT costs nothing because
        // it is skipped.
        if (value.flow_type != LoginWithZomatoRequest.FlowType.FLOW_TYPE_DEFAULT) size += LoginWithZomatoRequest.FlowType.ADAPTER.encodedSizeWithTag(2, value.flow_type)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: LoginWithZomatoRequest) {
        if (value.id_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id_token)
        if (value.flow_type != LoginWithZomatoRequest.FlowType.FLOW_TYPE_DEFAULT) LoginWithZomatoRequest.FlowType.ADAPTER.encodeWithTag(writer, 2, value.flow_type)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: LoginWithZomatoRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.flow_type != LoginWithZomatoRequest.FlowType.FLOW_TYPE_DEFAULT) LoginWithZomatoRequest.FlowType.ADAPTER.encodeWithTag(writer, 2, value.flow_type)
        if (value.id_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id_token)
      }

      public override fun decode(reader: ProtoReader): LoginWithZomatoRequest {
        var id_token: String = ""
        // Preset to the defaults, so a message missing either tag still produces a complete
        // request.
        var flow_type: LoginWithZomatoRequest.FlowType = LoginWithZomatoRequest.FlowType.FLOW_TYPE_DEFAULT
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id_token = ProtoAdapter.STRING.decode(reader)
            // A number this build has no constant for, such as 5, leaves flow_type at
            // FLOW_TYPE_DEFAULT and is stored under tag 2 as a varint unknown field. Encoding the
            // result writes that 5 back out after the known fields, so the number is not lost.
            2 -> try {
              flow_type = LoginWithZomatoRequest.FlowType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return LoginWithZomatoRequest(
          id_token = id_token,
          flow_type = flow_type,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: LoginWithZomatoRequest): LoginWithZomatoRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcelling runs through ADAPTER, so an unknown flow number kept in unknownFields also
     * survives a trip through a Parcel.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<LoginWithZomatoRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
