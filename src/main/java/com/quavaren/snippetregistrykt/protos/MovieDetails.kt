/*
 * Holds seven proto3 string fields describing a movie showing and converts them to and from
 * protobuf bytes and Android Parcels. All wire logic lives in the companion ADAPTER: encodedSize
 * and both encode methods emit only non-empty strings under tags 1 through 7, followed by any
 * retained unknown bytes, and decode rebuilds an instance while keeping unrecognized tags as
 * unknownFields. Instances are immutable, and newBuilder always throws, so copy is the way to
 * derive changed values. CREATOR delegates to ADAPTER, so parceling uses the same byte encoding.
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
import com.squareup.wire.internal.*
import okio.ByteString

/**
 * Each field defaults to "", which is the proto3 identity value. OMIT_IDENTITY means an empty
 * string is never written, so an empty field and an absent field decode to the same instance.
 * unknownFields holds bytes for tags this class does not recognize, so they can be re-emitted.
 */
class MovieDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val cinema_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val merchant_id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val movie_id: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val screen_format: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val show_date: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val show_time: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val content_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MovieDetails, Nothing>(ADAPTER, unknownFields) {
  /**
   * The return type is Nothing because the call always throws an AssertionError. Callers must use
   * copy instead.
   */
  @Deprecated(message = "Builders are not available")
  public override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  /**
   * Each parameter defaults to the current value, so naming only the changed fields keeps the
   * rest, including unknownFields.
   */
  public fun copy(
    cinema_id: String = this.cinema_id,
    merchant_id: String = this.merchant_id,
    movie_id: String = this.movie_id,
    screen_format: String = this.screen_format,
    show_date: String = this.show_date,
    show_time: String = this.show_time,
    content_id: String = this.content_id,
    unknownFields: ByteString = this.unknownFields,
  ): MovieDetails = MovieDetails(cinema_id, merchant_id, movie_id, screen_format, show_date,
      show_time, content_id, unknownFields)

  /**
   * unknownFields takes part in equality, so two messages with identical named fields but
   * different unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MovieDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (cinema_id != other.cinema_id) return false
    if (merchant_id != other.merchant_id) return false
    if (movie_id != other.movie_id) return false
    if (screen_format != other.screen_format) return false
    if (show_date != other.show_date) return false
    if (show_time != other.show_time) return false
    if (content_id != other.content_id) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means it has not been computed yet. If the combined
    // hash is itself 0, it is recomputed on every call, which is still correct.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step computes result * 37 plus the next field's hash, and Int overflow wraps
      // silently. The field order here must stay fixed, or equal messages built elsewhere could
      // disagree.
      result = result * 37 + cinema_id.hashCode()
      result = result * 37 + merchant_id.hashCode()
      result = result * 37 + movie_id.hashCode()
      result = result * 37 + screen_format.hashCode()
      result = result * 37 + show_date.hashCode()
      result = result * 37 + show_time.hashCode()
      result = result * 37 + content_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Each value passes through sanitize before printing, and unknownFields is left out of the text.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """cinema_id=${sanitize(cinema_id)}"""
    result += """merchant_id=${sanitize(merchant_id)}"""
    result += """movie_id=${sanitize(movie_id)}"""
    result += """screen_format=${sanitize(screen_format)}"""
    result += """show_date=${sanitize(show_date)}"""
    result += """show_time=${sanitize(show_time)}"""
    result += """content_id=${sanitize(content_id)}"""
    return result.joinToString(prefix = "MovieDetails{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * JvmField exposes ADAPTER as a static field to Java callers.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<MovieDetails> = object : ProtoAdapter<MovieDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      MovieDetails::class, 
      "type.googleapis.com/zomato.ed_snippets.MovieDetails", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // This must match what encode writes. For example, cinema_id "ab" costs one key byte, one
      // length byte and two data bytes, 4 in total, and an empty string costs 0.
      public override fun encodedSize(`value`: MovieDetails): Int {
        var size = value.unknownFields.size
        if (value.cinema_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.cinema_id)
        if (value.merchant_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.merchant_id)
        if (value.movie_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.movie_id)
        if (value.screen_format != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.screen_format)
        if (value.show_date != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.show_date)
        if (value.show_time != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.show_time)
        if (value.content_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.content_id)
        return size
      }

      // Fields are written in ascending tag order, and the retained unknown bytes are appended
      // last.
      public override fun encode(writer: ProtoWriter, `value`: MovieDetails) {
        if (value.cinema_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cinema_id)
        if (value.merchant_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_id)
        if (value.movie_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.movie_id)
        if (value.screen_format != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.screen_format)
        if (value.show_date != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.show_date)
        if (value.show_time != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.show_time)
        if (value.content_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.content_id)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run in reverse: unknown
      // bytes first, then tags 7 down to 1. The resulting bytes match the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: MovieDetails): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.content_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.content_id)
        if (value.show_time != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.show_time)
        if (value.show_date != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.show_date)
        if (value.screen_format != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.screen_format)
        if (value.movie_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.movie_id)
        if (value.merchant_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_id)
        if (value.cinema_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cinema_id)
      }

      // Locals start at "" so tags missing from the input leave the defaults. If a tag appears
      // more than once, the later value overwrites the earlier one.
      public override fun decode(reader: ProtoReader): MovieDetails {
        var cinema_id: String = ""
        var merchant_id: String = ""
        var movie_id: String = ""
        var screen_format: String = ""
        var show_date: String = ""
        var show_time: String = ""
        var content_id: String = ""
        // forEachTag loops over every tag in the message and returns the bytes that the else
        // branch collected through readUnknownField. Those bytes become unknownFields on the
        // result.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> cinema_id = ProtoAdapter.STRING.decode(reader)
            2 -> merchant_id = ProtoAdapter.STRING.decode(reader)
            3 -> movie_id = ProtoAdapter.STRING.decode(reader)
            4 -> screen_format = ProtoAdapter.STRING.decode(reader)
            5 -> show_date = ProtoAdapter.STRING.decode(reader)
            6 -> show_time = ProtoAdapter.STRING.decode(reader)
            7 -> content_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MovieDetails(
          cinema_id = cinema_id,
          merchant_id = merchant_id,
          movie_id = movie_id,
          screen_format = screen_format,
          show_date = show_date,
          show_time = show_time,
          content_id = content_id,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknownFields, since no named field is marked redacted. All seven
      // strings are kept unchanged.
      public override fun redact(`value`: MovieDetails): MovieDetails = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Creator reads and writes parcels through ADAPTER, so a parceled instance carries the
     * same bytes as a wire encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<MovieDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
