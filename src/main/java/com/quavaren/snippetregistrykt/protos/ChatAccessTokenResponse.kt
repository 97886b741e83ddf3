/*
 * Models a response carrying an optional ApiStatus and an optional token, where the token itself
 * may nest a Payload of three strings and a 64-bit number, all as immutable proto3 messages. Each
 * level has its own companion ADAPTER. The outer adapter calls Token's, which calls Payload's, so
 * sizing, encoding and decoding walk the tree top-down, and an absent nested message is simply
 * null. Unrecognised tags at every level are kept in unknownFields and written back on encode. The
 * same adapters back the Parcelable CREATORs, so parcels and wire bytes share one format.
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
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * status and access_token are both optional message fields that are null when their tag was
 * absent. unknownFields keeps any other tags' bytes for re-encoding.
 */
public class ChatAccessTokenResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    schemaIndex = 0,
  )
  public val status: ApiStatus? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ChatAccessTokenResponse${'$'}Token#ADAPTER",
    schemaIndex = 1,
  )
  public val access_token: ChatAccessTokenResponse.Token? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ChatAccessTokenResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin callers, so new instances come from the
   * constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equal only when status, access_token and the kept unknown bytes all match. The nested
   * comparison goes down through Token into Payload.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChatAccessTokenResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (access_token != other.access_token) return false
    return true
  }

  /**
   * A multiply-by-37 fold over the unknown bytes' hash, then status and access_token, using 0 for
   * null. The result is stored in the base slot so later calls skip the work, but a hash of
   * exactly 0 is recomputed each time.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (access_token?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * A response with both fields null prints as ChatAccessTokenResponse{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (access_token != null) result += """access_token=$access_token"""
    return result.joinToString(prefix = "ChatAccessTokenResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Keeps unknownFields unless one is passed, so changing only status preserves unrecognised tags.
   */
  public fun copy(
    status: ApiStatus? = this.status,
    access_token: ChatAccessTokenResponse.Token? = this.access_token,
    unknownFields: ByteString = this.unknownFields,
  ): ChatAccessTokenResponse = ChatAccessTokenResponse(status, access_token, unknownFields)

  /**
   * Token holds a string, a 64-bit count and an optional Payload at tags 1 to 3. The string and
   * number omit their defaults (empty and 0) on the wire, so a decoded empty token cannot be told
   * apart from one whose tag was missing.
   */
  public class Token(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val token: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val expires_in: Long = 0L,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.ChatAccessTokenResponse${'$'}Token${'$'}Payload#ADAPTER",
      schemaIndex = 2,
    )
    public val payload: ChatAccessTokenResponse.Token.Payload? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Token, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Also compares payload, so two tokens with the same string still differ when their payloads
    // do.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Token) return false
      if (unknownFields != other.unknownFields) return false
      if (token != other.token) return false
      if (expires_in != other.expires_in) return false
      if (payload != other.payload) return false
      return true
    }

    // expires_in contributes its Long hash, which folds the high and low 32 bits together, before
    // the payload hash or 0 is added.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + token.hashCode()
        result = result * 37 + expires_in.hashCode()
        result = result * 37 + (payload?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // token is passed through sanitize like the other strings. expires_in always appears, and
    // payload only when present.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """token=${sanitize(token)}"""
      result += """expires_in=$expires_in"""
      if (payload != null) result += """payload=$payload"""
      return result.joinToString(prefix = "Token{", separator = ", ", postfix = "}")
    }

    public fun copy(
      token: String = this.token,
      expires_in: Long = this.expires_in,
      payload: ChatAccessTokenResponse.Token.Payload? = this.payload,
      unknownFields: ByteString = this.unknownFields,
    ): Token = Token(token, expires_in, payload, unknownFields)

    // Payload has four scalar fields: three strings at tags 1 to 3 and a 64-bit number at tag 4.
    // None is nullable, and each is omitted from the wire at its default.
    public class Payload(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      public val client_id: String = "",
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      public val uid: String = "",
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
      )
      public val display_name: String = "",
      @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
      )
      public val token_expiry: Long = 0L,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Payload, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      public override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Payload) return false
        if (unknownFields != other.unknownFields) return false
        if (client_id != other.client_id) return false
        if (uid != other.uid) return false
        if (display_name != other.display_name) return false
        if (token_expiry != other.token_expiry) return false
        return true
      }

      // Strings, the Long and the unknown ByteString all hash by content, so with no enum fields
      // here the result is the same across runs for equal data.
      public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + client_id.hashCode()
          result = result * 37 + uid.hashCode()
          result = result * 37 + display_name.hashCode()
          result = result * 37 + token_expiry.hashCode()
          super.hashCode = result
        }
        return result
      }

      // All four fields always appear, so with only two strings set the output is
      // Payload{client_id=a, uid=b, display_name=, token_expiry=0}.
      public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """client_id=${sanitize(client_id)}"""
        result += """uid=${sanitize(uid)}"""
        result += """display_name=${sanitize(display_name)}"""
        result += """token_expiry=$token_expiry"""
        return result.joinToString(prefix = "Payload{", separator = ", ", postfix = "}")
      }

      public fun copy(
        client_id: String = this.client_id,
        uid: String = this.uid,
        display_name: String = this.display_name,
        token_expiry: Long = this.token_expiry,
        unknownFields: ByteString = this.unknownFields,
      ): Payload = Payload(client_id, uid, display_name, token_expiry, unknownFields)

      public companion object {
        // Payload's adapter calls no nested message adapters, so it is the bottom of the chain
        // that Token's adapter delegates to.
        @JvmField
        public val ADAPTER: ProtoAdapter<Payload> = object : ProtoAdapter<Payload>(
          FieldEncoding.LENGTH_DELIMITED, 
          Payload::class, 
          "type.googleapis.com/zomato.ed_snippets.ChatAccessTokenResponse.Token.Payload", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Example with client_id "ab", uid "xyz" and the rest default. Tag 1 costs 1 key byte, 1
          // length byte and 2 text bytes, 4 in all. Tag 2 costs 1 + 1 + 3 = 5. The total is 9
          // bytes plus any unknown bytes, and Token's adapter uses this for the length prefix of
          // tag 3.
          public override fun encodedSize(`value`: Payload): Int {
            var size = value.unknownFields.size
            if (value.client_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.client_id)
            if (value.uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.uid)
            if (value.display_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.display_name)
            // INT64 is a plain varint, so a negative token_expiry always takes 10 bytes plus the
            // key byte.
            if (value.token_expiry != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.token_expiry)
            return size
          }

          // Ascending tag order with defaults skipped, then the unknown bytes. The checks must
          // match encodedSize one for one.
          public override fun encode(writer: ProtoWriter, `value`: Payload) {
            if (value.client_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_id)
            if (value.uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid)
            if (value.display_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.display_name)
            if (value.token_expiry != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.token_expiry)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills its buffer from the end, so fields go out last tag first.
          public override fun encode(writer: ReverseProtoWriter, `value`: Payload) {
            // Unknown bytes first and then tags 4 down to 1, giving the same final bytes as the
            // forward encode.
            writer.writeBytes(value.unknownFields)
            if (value.token_expiry != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.token_expiry)
            if (value.display_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.display_name)
            if (value.uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid)
            if (value.client_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_id)
          }

          // Missing tags leave the defaults from these locals, and a repeated tag keeps its last
          // value. There are no enum fields, so no tag needs the unknown-enum path used in Button.
          public override fun decode(reader: ProtoReader): Payload {
            var client_id: String = ""
            var uid: String = ""
            var display_name: String = ""
            var token_expiry: Long = 0L
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> client_id = ProtoAdapter.STRING.decode(reader)
                2 -> uid = ProtoAdapter.STRING.decode(reader)
                3 -> display_name = ProtoAdapter.STRING.decode(reader)
                4 -> token_expiry = ProtoAdapter.INT64.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Payload(
              client_id = client_id,
              uid = uid,
              display_name = display_name,
              token_expiry = token_expiry,
              unknownFields = unknownFields
            )
          }

          // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
          public override fun redact(`value`: Payload): Payload = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        // Fixed version id for Java serialization of Payload.
        private const val serialVersionUID: Long = 0L

        // Built from ADAPTER above, which must be initialised first. Android reads this static
        // field by name to rebuild Payload from a Parcel.
        @JvmField
        public val CREATOR: Parcelable.Creator<Payload> = AndroidMessage.newCreator(ADAPTER)
      }
    }

    public companion object {
      /**
       * Token's adapter sizes, writes and reads its own two scalars and hands tag 3 to Payload's
       * adapter.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Token> = object : ProtoAdapter<Token>(
        FieldEncoding.LENGTH_DELIMITED, 
        Token::class, 
        "type.googleapis.com/zomato.ed_snippets.ChatAccessTokenResponse.Token", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Example with token "abc", expires_in 3600 and no payload. Tag 1 is 1 + 1 + 3 = 5 bytes.
        // Tag 2 is 1 key byte plus 2 varint bytes for 3600, 3 in all. The total is 8.
        public override fun encodedSize(`value`: Token): Int {
          var size = value.unknownFields.size
          if (value.token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
          if (value.expires_in != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.expires_in)
          // encodedSizeWithTag on a length-delimited adapter already counts the key and the length
          // prefix of payload, so nothing extra is added for them here.
          if (value.payload != null) size += ChatAccessTokenResponse.Token.Payload.ADAPTER.encodedSizeWithTag(3, value.payload)
          return size
        }

        // Writes present fields in tag order, nests payload as a length-delimited block under tag
        // 3, then appends the unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: Token) {
          if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
          if (value.expires_in != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.expires_in)
          if (value.payload != null) ChatAccessTokenResponse.Token.Payload.ADAPTER.encodeWithTag(writer, 3, value.payload)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: Token) {
          // Unknown bytes first, then payload, expires_in and token, so the buffer ends up in
          // forward order.
          writer.writeBytes(value.unknownFields)
          if (value.payload != null) ChatAccessTokenResponse.Token.Payload.ADAPTER.encodeWithTag(writer, 3, value.payload)
          if (value.expires_in != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.expires_in)
          if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
        }

        // Bytes under tag 3 go to Payload's adapter, which reads only that block. A second tag 3
        // replaces the first payload instead of merging with it.
        public override fun decode(reader: ProtoReader): Token {
          var token: String = ""
          var expires_in: Long = 0L
          var payload: ChatAccessTokenResponse.Token.Payload? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> token = ProtoAdapter.STRING.decode(reader)
              2 -> expires_in = ProtoAdapter.INT64.decode(reader)
              3 -> payload = ChatAccessTokenResponse.Token.Payload.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Token(
            token = token,
            expires_in = expires_in,
            payload = payload,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: Token): Token = value.copy(
          payload = value.payload?.let(ChatAccessTokenResponse.Token.Payload.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed version id for Java serialization of Token.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Parcel creator for Token, built from the adapter above, so it must stay after it.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<Token> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  public companion object {
    /**
     * The outermost adapter hands tag 1 to ApiStatus's adapter and tag 2 to Token's, and deals
     * directly only with the unknown bytes at this level.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ChatAccessTokenResponse> = object : ProtoAdapter<ChatAccessTokenResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChatAccessTokenResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.ChatAccessTokenResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Only present messages are counted, so a response with both fields null and no unknown
      // bytes has size 0 and encodes to no bytes at all.
      public override fun encodedSize(`value`: ChatAccessTokenResponse): Int {
        var size = value.unknownFields.size
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        if (value.access_token != null) size += ChatAccessTokenResponse.Token.ADAPTER.encodedSizeWithTag(2, value.access_token)
        return size
      }

      // status goes first, then access_token, then the unknown bytes. The size computed above must
      // match this output exactly.
      public override fun encode(writer: ProtoWriter, `value`: ChatAccessTokenResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        if (value.access_token != null) ChatAccessTokenResponse.Token.ADAPTER.encodeWithTag(writer, 2, value.access_token)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: ChatAccessTokenResponse) {
        // Reverse of the forward order, so the finished bytes match it.
        writer.writeBytes(value.unknownFields)
        if (value.access_token != null) ChatAccessTokenResponse.Token.ADAPTER.encodeWithTag(writer, 2, value.access_token)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      // A tag other than 1 or 2 is read raw into unknownFields, so tags this class does not map
      // pass through a decode and re-encode unchanged.
      public override fun decode(reader: ProtoReader): ChatAccessTokenResponse {
        var status: ApiStatus? = null
        var access_token: ChatAccessTokenResponse.Token? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> access_token = ChatAccessTokenResponse.Token.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChatAccessTokenResponse(
          status = status,
          access_token = access_token,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: ChatAccessTokenResponse): ChatAccessTokenResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        access_token = value.access_token?.let(ChatAccessTokenResponse.Token.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version id for Java serialization of ChatAccessTokenResponse.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Android reads this static field by name when unparceling. It must stay after ADAPTER because
     * it is built from it.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ChatAccessTokenResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
