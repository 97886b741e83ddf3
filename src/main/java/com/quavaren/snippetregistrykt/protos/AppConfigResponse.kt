/*
 * Models an app configuration response as Wire proto3 messages: AppConfigResponse plus the nested
 * NotificationBlockerData, WebConfig (with its own BaseUrl and WebViewCache) and DiningConfig,
 * each an immutable value that can be put in an Android Parcel. Each type has a companion
 * ProtoAdapter. The outer adapter reads tags and hands each nested field's bytes to that type's
 * adapter, including the ApiCommonData and DynamicSplash adapters, then builds the value through
 * the constructor. Encoding delegates the same way, skipping proto3 default values, and
 * encodedSize must skip exactly the same fields so that length prefixes match. Values change only
 * through copy, and hashCode caches its result in the inherited hashCode field.
 */
package com.quavaren.snippetregistrykt.protos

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
 * Fields labelled OMIT_IDENTITY are left off the wire when they hold their proto3 default (null,
 * false, 0 or the empty string), so a decoded message cannot tell an explicit default from an
 * absent field. The three map fields are plain constructor parameters rather than properties. The
 * class body turns each one into a property, and tags 8 to 10 are declared there, which is why the
 * constructor jumps from tag 7 to tag 11.
 */
class AppConfigResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.AppConfigResponse${'$'}WebConfig#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  val web_config: WebConfig? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY
  )
  val api_common_data: ApiCommonData? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY
  )
  val show_hard_app_update: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 3,
    label = WireField.Label.OMIT_IDENTITY
  )
  val max_video_size_to_load: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
    label = WireField.Label.OMIT_IDENTITY
  )
  val playstore_url: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 5,
    label = WireField.Label.OMIT_IDENTITY
  )
  val should_force_skip_login: Boolean = false,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.DynamicSplash#ADAPTER",
    schemaIndex = 6,
    label = WireField.Label.OMIT_IDENTITY
  )
  val splash_config: DynamicSplash? = null,
  notification_blocker_config: Map<String, NotificationBlockerData> = emptyMap(),
  movies_config: Map<String, String> = emptyMap(),
  events_config: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 11,
    adapter = "com.quavaren.snippetregistrykt.protos.AppConfigResponse${'$'}DiningConfig#ADAPTER",
    schemaIndex = 10,
    label = WireField.Label.OMIT_IDENTITY
  )
  val dining_config: DiningConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AppConfigResponse, Nothing>(ADAPTER, unknownFields) {
  // A map field has a keyAdapter and no label. On the wire each entry is its own tag-8 record that
  // holds a string key and a NotificationBlockerData value.
  @field:WireField(
    tag = 8,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.quavaren.snippetregistrykt.protos.AppConfigResponse${'$'}NotificationBlockerData#ADAPTER",
    schemaIndex = 7
  )
  // Wire's immutableCopyOf gives the property a read-only copy, so a mutable map from decode or
  // from a caller cannot change the message afterwards; the first argument names the field.
  val notification_blocker_config: Map<String, NotificationBlockerData> =
      immutableCopyOf("notification_blocker_config", notification_blocker_config)

  @field:WireField(
    tag = 9,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 8
  )
  // Same read-only copy as above; both keys and values are plain strings, written under tag 9.
  val movies_config: Map<String, String> = immutableCopyOf("movies_config", movies_config)

  @field:WireField(
    tag = 10,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 9
  )
  // Same read-only copy as above, for the string-to-string map written under tag 10.
  val events_config: Map<String, String> = immutableCopyOf("events_config", events_config)

  // Every property is a val, so this is the only way to change a field: each argument defaults to
  // the current value, and copy(dining_config = null) changes just that one. The result is a new
  // object, so it computes its own hash on its first hashCode call, and maps passed in are copied
  // again by the constructor. Every adapter's redact relies on this to clear unknownFields.
  fun copy(
    web_config: WebConfig? = this.web_config,
    api_common_data: ApiCommonData? = this.api_common_data,
    show_hard_app_update: Boolean = this.show_hard_app_update,
    max_video_size_to_load: Int = this.max_video_size_to_load,
    playstore_url: String = this.playstore_url,
    should_force_skip_login: Boolean = this.should_force_skip_login,
    splash_config: DynamicSplash? = this.splash_config,
    notification_blocker_config: Map<String, NotificationBlockerData> =
        this.notification_blocker_config,
    movies_config: Map<String, String> = this.movies_config,
    events_config: Map<String, String> = this.events_config,
    dining_config: DiningConfig? = this.dining_config,
    unknownFields: ByteString = this.unknownFields
  ): AppConfigResponse = AppConfigResponse(
      web_config,
      api_common_data,
      show_hard_app_update,
      max_video_size_to_load,
      playstore_url,
      should_force_skip_login,
      splash_config,
      notification_blocker_config,
      movies_config,
      events_config,
      dining_config,
      unknownFields
      )

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  // The base message type declares newBuilder, but here it always throws AssertionError and the
  // HIDDEN deprecation keeps it out of reach of Kotlin source, so callers must use copy instead.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Compares unknownFields first, so two messages with identical known fields still differ when
  // only one of them carried unrecognized tags. Nested messages and maps are compared through
  // their own equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppConfigResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (web_config != other.web_config) return false
    if (api_common_data != other.api_common_data) return false
    if (show_hard_app_update != other.show_hard_app_update) return false
    if (max_video_size_to_load != other.max_video_size_to_load) return false
    if (playstore_url != other.playstore_url) return false
    if (should_force_skip_login != other.should_force_skip_login) return false
    if (splash_config != other.splash_config) return false
    if (notification_blocker_config != other.notification_blocker_config) return false
    if (movies_config != other.movies_config) return false
    if (events_config != other.events_config) return false
    if (dining_config != other.dining_config) return false
    return true
  }

  // The inherited hashCode field serves as a cache, with 0 meaning not yet computed; since every
  // property is a val, the cached value stays valid. Each step multiplies by 37 and adds the next
  // field's hash, with null counting as 0, and Int overflow wraps silently. For example, if
  // unknownFields hashed to 1 and web_config to 2, the first two steps give 1*37+2 = 39. A total
  // that happens to be 0 is recomputed on every call.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (web_config?.hashCode() ?: 0)
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      result = result * 37 + show_hard_app_update.hashCode()
      result = result * 37 + max_video_size_to_load.hashCode()
      result = result * 37 + playstore_url.hashCode()
      result = result * 37 + should_force_skip_login.hashCode()
      result = result * 37 + (splash_config?.hashCode() ?: 0)
      result = result * 37 + notification_blocker_config.hashCode()
      result = result * 37 + movies_config.hashCode()
      result = result * 37 + events_config.hashCode()
      result = result * 37 + (dining_config?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Builds the output from field=value parts. Null nested messages and empty maps are left out,
  // while the four scalar fields are always printed, even at their defaults, so a default instance
  // lists exactly those four. String values go through Wire's sanitize.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (web_config != null) result += """web_config=$web_config"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    result += """show_hard_app_update=$show_hard_app_update"""
    result += """max_video_size_to_load=$max_video_size_to_load"""
    result += """playstore_url=${sanitize(playstore_url)}"""
    result += """should_force_skip_login=$should_force_skip_login"""
    if (splash_config != null) result += """splash_config=$splash_config"""
    if (notification_blocker_config.isNotEmpty()) result +=
        """notification_blocker_config=$notification_blocker_config"""
    if (movies_config.isNotEmpty()) result += """movies_config=$movies_config"""
    if (events_config.isNotEmpty()) result += """events_config=$events_config"""
    if (dining_config != null) result += """dining_config=$dining_config"""
    return result.joinToString(prefix = "AppConfigResponse{", separator = ", ", postfix = "}")
  }

  // Value type of the tag-8 map, holding a single string at tag 1; the empty string is its default
  // and is never written.
  class NotificationBlockerData(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0,
      label = WireField.Label.OMIT_IDENTITY
    )
    val notification_blocker_sheet_title: String = "",
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<NotificationBlockerData, Nothing>(ADAPTER, unknownFields) {
    fun copy(
      notification_blocker_sheet_title: String = this.notification_blocker_sheet_title,
      unknownFields: ByteString = this.unknownFields
    ): NotificationBlockerData =
        NotificationBlockerData(notification_blocker_sheet_title, unknownFields)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown bytes take part in equality here as in the outer message.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is NotificationBlockerData) return false
      if (unknownFields != other.unknownFields) return false
      if (notification_blocker_sheet_title != other.notification_blocker_sheet_title) return false
      return true
    }

    /**
     * Same 37-step cached hash as the outer message, taken over unknownFields and the title.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + notification_blocker_sheet_title.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * The title is printed even when it is empty.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """notification_blocker_sheet_title=${sanitize(notification_blocker_sheet_title)}"""
      return result.joinToString(prefix = "NotificationBlockerData{", separator = ", ", postfix =
          "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<NotificationBlockerData> = object :
          ProtoAdapter<NotificationBlockerData>(
        FieldEncoding.LENGTH_DELIMITED, 
        NotificationBlockerData::class, 
        "type.googleapis.com/zomato.ed_snippets.AppConfigResponse.NotificationBlockerData", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must skip exactly the fields that encode skips, because a parent writes this size as the
        // length prefix in front of the body. A 5-byte ASCII title costs 1 tag byte, 1 length byte
        // and 5 data bytes, 7 in all, plus the size of any preserved unknown bytes.
        override fun encodedSize(value: NotificationBlockerData): Int {
          var size = value.unknownFields.size
          if (value.notification_blocker_sheet_title != "") size +=
              ProtoAdapter.STRING.encodedSizeWithTag(1, value.notification_blocker_sheet_title)
          return size
        }

        // Writes tag 1 only for a non-empty title, then the preserved unknown bytes, so
        // re-encoding a decoded value keeps fields this code does not recognize.
        override fun encode(writer: ProtoWriter, value: NotificationBlockerData) {
          if (value.notification_blocker_sheet_title != "") ProtoAdapter.STRING.encodeWithTag(writer,
              1, value.notification_blocker_sheet_title)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so the steps run opposite to the
        // forward encode: unknown bytes first, then tag 1. The final byte order is the same as the
        // forward encode's.
        override fun encode(writer: ReverseProtoWriter, value: NotificationBlockerData) {
          writer.writeBytes(value.unknownFields)
          if (value.notification_blocker_sheet_title != "")
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.notification_blocker_sheet_title)
        }

        // forEachTag runs the block once per field and returns the bytes of every field that was
        // passed to readUnknownField. If tag 1 appears twice, the later string wins; if it never
        // appears, the title stays empty.
        override fun decode(reader: ProtoReader): NotificationBlockerData {
          var notification_blocker_sheet_title: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> notification_blocker_sheet_title = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return NotificationBlockerData(
            notification_blocker_sheet_title = notification_blocker_sheet_title,
            unknownFields = unknownFields
          )
        }

        // No field is marked redacted, so redaction only drops unknownFields and keeps the title.
        override fun redact(value: NotificationBlockerData): NotificationBlockerData =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      /**
       * Parcelable creator built on ADAPTER: parceling an instance stores its proto encoding, and
       * reading it back goes through decode.
       */
      @JvmField
      val CREATOR = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  // Holds two repeated string lists, a flag and two optional nested messages. As in the outer
  // class, the list parameters become read-only properties in the body, where tags 1 and 2 are
  // declared.
  class WebConfig(
    whitelisted_domains: List<String> = emptyList(),
    pre_cache_urls: List<String> = emptyList(),
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 2,
      label = WireField.Label.OMIT_IDENTITY
    )
    val is_pre_cache_disabled: Boolean = false,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.AppConfigResponse${'$'}WebConfig${'$'}BaseUrl#ADAPTER",
      schemaIndex = 3,
      label = WireField.Label.OMIT_IDENTITY
    )
    val base_url: BaseUrl? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.AppConfigResponse${'$'}WebConfig${'$'}WebViewCache#ADAPTER",
      schemaIndex = 4,
      label = WireField.Label.OMIT_IDENTITY
    )
    val webview_cache: WebViewCache? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<WebConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * A REPEATED string field: each element is written as its own tag-1 record, and an empty list
     * writes nothing.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0,
      label = WireField.Label.REPEATED
    )
    /**
     * Stored as a read-only copy through immutableCopyOf, like the maps in the outer class.
     */
    val whitelisted_domains: List<String> =
        immutableCopyOf("whitelisted_domains", whitelisted_domains)

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1,
      label = WireField.Label.REPEATED
    )
    /**
     * Same read-only copy for the tag-2 list.
     */
    val pre_cache_urls: List<String> = immutableCopyOf("pre_cache_urls", pre_cache_urls)

    fun copy(
      whitelisted_domains: List<String> = this.whitelisted_domains,
      pre_cache_urls: List<String> = this.pre_cache_urls,
      is_pre_cache_disabled: Boolean = this.is_pre_cache_disabled,
      base_url: BaseUrl? = this.base_url,
      webview_cache: WebViewCache? = this.webview_cache,
      unknownFields: ByteString = this.unknownFields
    ): WebConfig = WebConfig(
        whitelisted_domains,
        pre_cache_urls,
        is_pre_cache_disabled,
        base_url,
        webview_cache,
        unknownFields
        )

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Lists compare element by element in order, so the same domains in a different order are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is WebConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (whitelisted_domains != other.whitelisted_domains) return false
      if (pre_cache_urls != other.pre_cache_urls) return false
      if (is_pre_cache_disabled != other.is_pre_cache_disabled) return false
      if (base_url != other.base_url) return false
      if (webview_cache != other.webview_cache) return false
      return true
    }

    /**
     * Same cached 37-step hash; the list hashes also depend on element order.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + whitelisted_domains.hashCode()
        result = result * 37 + pre_cache_urls.hashCode()
        result = result * 37 + is_pre_cache_disabled.hashCode()
        result = result * 37 + (base_url?.hashCode() ?: 0)
        result = result * 37 + (webview_cache?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Lists are printed only when non-empty, through sanitize; the flag is always printed; nested
     * messages are printed only when present.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (whitelisted_domains.isNotEmpty()) result += """whitelisted_domains=${sanitize(whitelisted_domains)}"""
      if (pre_cache_urls.isNotEmpty()) result += """pre_cache_urls=${sanitize(pre_cache_urls)}"""
      result += """is_pre_cache_disabled=$is_pre_cache_disabled"""
      if (base_url != null) result += """base_url=$base_url"""
      if (webview_cache != null) result += """webview_cache=$webview_cache"""
      return result.joinToString(prefix = "WebConfig{", separator = ", ", postfix = "}")
    }

    /**
     * Holds one float at tag 1, written as a fixed 4-byte value unless it equals the default 0.0f.
     */
    class WebViewCache(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY
      )
      val clear_cache_version: Float = 0.0f,
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<WebViewCache, Nothing>(ADAPTER, unknownFields) {
      fun copy(clear_cache_version: Float = this.clear_cache_version, unknownFields: ByteString =
          this.unknownFields): WebViewCache = WebViewCache(clear_cache_version,
          unknownFields)

      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
      )
      override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WebViewCache) return false
        if (unknownFields != other.unknownFields) return false
        // Kotlin compares these statically typed Floats by IEEE rules, so 0.0f and -0.0f count as
        // equal here, and a NaN value is unequal to any other instance; only the identity check
        // above matches it.
        if (clear_cache_version != other.clear_cache_version) return false
        return true
      }

      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + clear_cache_version.hashCode()
          hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """clear_cache_version=$clear_cache_version"""
        return result.joinToString(prefix = "WebViewCache{", separator = ", ", postfix = "}")
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<WebViewCache> = object : ProtoAdapter<WebViewCache>(
          FieldEncoding.LENGTH_DELIMITED, 
          WebViewCache::class, 
          "type.googleapis.com/zomato.ed_snippets.AppConfigResponse.WebConfig.WebViewCache", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Float.equals compares the boxed values, so -0.0f and NaN do not count as the default
          // and are written. For example, -0.0f costs 1 tag byte plus 4 fixed bytes, 5 in all,
          // while 0.0f costs nothing.
          override fun encodedSize(value: WebViewCache): Int {
            var size = value.unknownFields.size
            if (!value.clear_cache_version.equals(0.0f)) size +=
                ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.clear_cache_version)
            return size
          }

          // The condition must match encodedSize exactly, or the parent's length prefix would
          // disagree with the bytes written.
          override fun encode(writer: ProtoWriter, value: WebViewCache) {
            if (!value.clear_cache_version.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.clear_cache_version)
            writer.writeBytes(value.unknownFields)
          }

          // Unknown bytes go in first because the writer works backwards; the float lands ahead of
          // them in the final output.
          override fun encode(writer: ReverseProtoWriter, value: WebViewCache) {
            writer.writeBytes(value.unknownFields)
            if (!value.clear_cache_version.equals(0.0f))
                ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.clear_cache_version)
          }

          // A missing tag 1 leaves 0.0f, and a repeated tag 1 keeps the last value read.
          override fun decode(reader: ProtoReader): WebViewCache {
            var clear_cache_version: Float = 0.0f
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> clear_cache_version = ProtoAdapter.FLOAT.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return WebViewCache(
              clear_cache_version = clear_cache_version,
              unknownFields = unknownFields
            )
          }

          // Keeps the float and clears only unknownFields.
          override fun redact(value: WebViewCache): WebViewCache = value.copy(unknownFields =
              ByteString.EMPTY)
        }

        @JvmField
        val CREATOR = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Two strings at tags 1 and 2. Each is written only when non-empty, so an absent field and an
     * empty one decode to the same value.
     */
    class BaseUrl(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY
      )
      val movies: String = "",
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY
      )
      val events: String = "",
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<BaseUrl, Nothing>(ADAPTER, unknownFields) {
      fun copy(
        movies: String = this.movies,
        events: String = this.events,
        unknownFields: ByteString = this.unknownFields
      ): BaseUrl = BaseUrl(movies, events, unknownFields)

      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
      )
      override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * Unknown bytes are compared first, then both strings.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BaseUrl) return false
        if (unknownFields != other.unknownFields) return false
        if (movies != other.movies) return false
        if (events != other.events) return false
        return true
      }

      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + movies.hashCode()
          result = result * 37 + events.hashCode()
          hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        // Both strings are always printed, empty or not.
        result += """movies=${sanitize(movies)}"""
        result += """events=${sanitize(events)}"""
        return result.joinToString(prefix = "BaseUrl{", separator = ", ", postfix = "}")
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BaseUrl> = object : ProtoAdapter<BaseUrl>(
          FieldEncoding.LENGTH_DELIMITED, 
          BaseUrl::class, 
          "type.googleapis.com/zomato.ed_snippets.AppConfigResponse.WebConfig.BaseUrl", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // With movies "abc" and empty events the size is 1 tag byte + 1 length byte + 3 data
          // bytes = 5, events adds 0, and any unknown bytes are added on top.
          override fun encodedSize(value: BaseUrl): Int {
            var size = value.unknownFields.size
            if (value.movies != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.movies)
            if (value.events != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.events)
            return size
          }

          // Writes tag 1 then tag 2 in ascending order, then the preserved unknown bytes.
          override fun encode(writer: ProtoWriter, value: BaseUrl) {
            if (value.movies != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.movies)
            if (value.events != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.events)
            writer.writeBytes(value.unknownFields)
          }

          // Events (tag 2) is written before movies (tag 1) because the writer works backwards, so
          // tag 1 still comes first in the output.
          override fun encode(writer: ReverseProtoWriter, value: BaseUrl) {
            writer.writeBytes(value.unknownFields)
            if (value.events != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.events)
            if (value.movies != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.movies)
          }

          // Tags may arrive in any order, and each assignment overwrites the last, so a duplicate
          // tag keeps its final string.
          override fun decode(reader: ProtoReader): BaseUrl {
            var movies: String = ""
            var events: String = ""
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> movies = ProtoAdapter.STRING.decode(reader)
                2 -> events = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return BaseUrl(
              movies = movies,
              events = events,
              unknownFields = unknownFields
            )
          }

          // Keeps both strings and clears only unknownFields.
          override fun redact(value: BaseUrl): BaseUrl = value.copy(unknownFields = ByteString.EMPTY)
        }

        @JvmField
        val CREATOR = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<WebConfig> = object : ProtoAdapter<WebConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        WebConfig::class, 
        "type.googleapis.com/zomato.ed_snippets.AppConfigResponse.WebConfig", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The repeated adapters size each element with its own tag, so an empty list adds 0 and
        // ["a", "b"] adds 2 × (1 tag + 1 length + 1 data) = 6 bytes. Each nested message adds its
        // tag, a length prefix and its own encodedSize.
        override fun encodedSize(value: WebConfig): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.whitelisted_domains)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.pre_cache_urls)
          // The flag is written only when true, costing 1 tag byte plus 1 value byte.
          if (value.is_pre_cache_disabled != false) size +=
              ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_pre_cache_disabled)
          if (value.base_url != null) size += BaseUrl.ADAPTER.encodedSizeWithTag(4, value.base_url)
          if (value.webview_cache != null) size += WebViewCache.ADAPTER.encodedSizeWithTag(5, value.webview_cache)
          return size
        }

        // Writes tags 1 to 5 in ascending order, then the unknown bytes, using the same skip rules
        // as encodedSize.
        override fun encode(writer: ProtoWriter, value: WebConfig) {
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.whitelisted_domains)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.pre_cache_urls)
          if (value.is_pre_cache_disabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
              value.is_pre_cache_disabled)
          if (value.base_url != null) BaseUrl.ADAPTER.encodeWithTag(writer, 4, value.base_url)
          if (value.webview_cache != null) WebViewCache.ADAPTER.encodeWithTag(writer, 5, value.webview_cache)
          writer.writeBytes(value.unknownFields)
        }

        // The exact reverse of the forward encode: unknown bytes, then tags 5 down to 1, and
        // within each list the repeated adapter handles element order.
        override fun encode(writer: ReverseProtoWriter, value: WebConfig) {
          writer.writeBytes(value.unknownFields)
          if (value.webview_cache != null) WebViewCache.ADAPTER.encodeWithTag(writer, 5, value.webview_cache)
          if (value.base_url != null) BaseUrl.ADAPTER.encodeWithTag(writer, 4, value.base_url)
          if (value.is_pre_cache_disabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
              value.is_pre_cache_disabled)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.pre_cache_urls)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.whitelisted_domains)
        }

        // Each tag-1 or tag-2 record appends one string, so list order follows the order on the
        // wire. The nested messages at tags 4 and 5 are decoded by their own adapters, and a
        // second occurrence replaces the first.
        override fun decode(reader: ProtoReader): WebConfig {
          val whitelisted_domains = mutableListOf<String>()
          val pre_cache_urls = mutableListOf<String>()
          var is_pre_cache_disabled: Boolean = false
          var base_url: BaseUrl? = null
          var webview_cache: WebViewCache? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> whitelisted_domains.add(ProtoAdapter.STRING.decode(reader))
              2 -> pre_cache_urls.add(ProtoAdapter.STRING.decode(reader))
              3 -> is_pre_cache_disabled = ProtoAdapter.BOOL.decode(reader)
              4 -> base_url = BaseUrl.ADAPTER.decode(reader)
              5 -> webview_cache = WebViewCache.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The mutable lists built above go to the constructor, which stores read-only copies of
          // them.
          return WebConfig(
            whitelisted_domains = whitelisted_domains,
            pre_cache_urls = pre_cache_urls,
            is_pre_cache_disabled = is_pre_cache_disabled,
            base_url = base_url,
            webview_cache = webview_cache,
            unknownFields = unknownFields
          )
        }

        // Redacts the nested messages through their adapters and clears unknownFields; both lists
        // and the flag are kept as they are.
        override fun redact(value: WebConfig): WebConfig = value.copy(
          base_url = value.base_url?.let(BaseUrl.ADAPTER::redact),
          webview_cache = value.webview_cache?.let(WebViewCache.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  // Holds one string at tag 1, written only when non-empty.
  class DiningConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0,
      label = WireField.Label.OMIT_IDENTITY
    )
    val table_reservation_version: String = "",
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<DiningConfig, Nothing>(ADAPTER, unknownFields) {
    fun copy(
      table_reservation_version: String = this.table_reservation_version,
      unknownFields: ByteString = this.unknownFields
    ): DiningConfig = DiningConfig(table_reservation_version, unknownFields)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown bytes are compared first, then the single string.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DiningConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (table_reservation_version != other.table_reservation_version) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + table_reservation_version.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """table_reservation_version=${sanitize(table_reservation_version)}"""
      return result.joinToString(prefix = "DiningConfig{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<DiningConfig> = object : ProtoAdapter<DiningConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        DiningConfig::class, 
        "type.googleapis.com/zomato.ed_snippets.AppConfigResponse.DiningConfig", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must skip the empty string exactly as encode does; a non-empty value of n ASCII bytes
        // under 128 costs 2 + n.
        override fun encodedSize(value: DiningConfig): Int {
          var size = value.unknownFields.size
          if (value.table_reservation_version != "") size +=
              ProtoAdapter.STRING.encodedSizeWithTag(1, value.table_reservation_version)
          return size
        }

        override fun encode(writer: ProtoWriter, value: DiningConfig) {
          if (value.table_reservation_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.table_reservation_version)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes first, then tag 1, because the writer fills from the end.
        override fun encode(writer: ReverseProtoWriter, value: DiningConfig) {
          writer.writeBytes(value.unknownFields)
          if (value.table_reservation_version != "")
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.table_reservation_version)
        }

        // A missing tag leaves the empty string, and a repeated tag keeps the last value.
        override fun decode(reader: ProtoReader): DiningConfig {
          var table_reservation_version: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> table_reservation_version = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return DiningConfig(
            table_reservation_version = table_reservation_version,
            unknownFields = unknownFields
          )
        }

        // Only unknownFields is cleared; the string is kept.
        override fun redact(value: DiningConfig): DiningConfig = value.copy(unknownFields =
            ByteString.EMPTY)
      }

      @JvmField
      val CREATOR = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AppConfigResponse> = object : ProtoAdapter<AppConfigResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      AppConfigResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.AppConfigResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Built on first use through Kotlin's lazy, which is synchronized by default, so concurrent
      // first calls still create a single adapter. Each map entry is encoded as a nested record
      // with the key at tag 1 and the value at tag 2, under the map's own field tag.
      private val notification_blocker_configAdapter: ProtoAdapter<Map<String, NotificationBlockerData>> by lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, NotificationBlockerData.ADAPTER) }

      // Same key and value adapters as the events map, but each map gets its own instance.
      private val movies_configAdapter: ProtoAdapter<Map<String, String>> by lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      private val events_configAdapter: ProtoAdapter<Map<String, String>> by lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      // Mirrors encode field by field. For example, show_hard_app_update = true adds 2 bytes;
      // max_video_size_to_load = 300 adds 1 tag byte plus a 2-byte varint, 3 in all, while any
      // negative value takes a 10-byte varint.
      override fun encodedSize(value: AppConfigResponse): Int {
        var size = value.unknownFields.size
        if (value.web_config != null) size += WebConfig.ADAPTER.encodedSizeWithTag(1,
            value.web_config)
        if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(2, value.api_common_data)
        if (value.show_hard_app_update != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(3, value.show_hard_app_update)
        if (value.max_video_size_to_load != 0) size +=
            ProtoAdapter.INT32.encodedSizeWithTag(4, value.max_video_size_to_load)
        if (value.playstore_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
            value.playstore_url)
        if (value.should_force_skip_login != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(6, value.should_force_skip_login)
        if (value.splash_config != null) size += DynamicSplash.ADAPTER.encodedSizeWithTag(7, value.splash_config)
        // Map sizes are added without a check because the map adapter sums one record per entry,
        // so an empty map adds 0.
        size += notification_blocker_configAdapter.encodedSizeWithTag(8, value.notification_blocker_config)
        size += movies_configAdapter.encodedSizeWithTag(9, value.movies_config)
        size += events_configAdapter.encodedSizeWithTag(10, value.events_config)
        if (value.dining_config != null) size += DiningConfig.ADAPTER.encodedSizeWithTag(11,
            value.dining_config)
        return size
      }

      // Writes fields in ascending tag order, then the preserved unknown bytes. The null, false, 0
      // and empty-string checks must stay in step with encodedSize.
      override fun encode(writer: ProtoWriter, value: AppConfigResponse) {
        if (value.web_config != null) WebConfig.ADAPTER.encodeWithTag(writer, 1, value.web_config)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 2,
            value.api_common_data)
        if (value.show_hard_app_update != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.show_hard_app_update)
        if (value.max_video_size_to_load != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4,
            value.max_video_size_to_load)
        if (value.playstore_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.playstore_url)
        if (value.should_force_skip_login != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
            value.should_force_skip_login)
        if (value.splash_config != null) DynamicSplash.ADAPTER.encodeWithTag(writer, 7,
            value.splash_config)
        notification_blocker_configAdapter.encodeWithTag(writer, 8, value.notification_blocker_config)
        movies_configAdapter.encodeWithTag(writer, 9, value.movies_config)
        events_configAdapter.encodeWithTag(writer, 10, value.events_config)
        if (value.dining_config != null) DiningConfig.ADAPTER.encodeWithTag(writer, 11,
            value.dining_config)
        writer.writeBytes(value.unknownFields)
      }

      // Runs the forward order backwards, from the unknown bytes down to tag 1, so the finished
      // bytes match the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: AppConfigResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.dining_config != null) DiningConfig.ADAPTER.encodeWithTag(writer, 11,
            value.dining_config)
        events_configAdapter.encodeWithTag(writer, 10, value.events_config)
        movies_configAdapter.encodeWithTag(writer, 9, value.movies_config)
        notification_blocker_configAdapter.encodeWithTag(writer, 8, value.notification_blocker_config)
        if (value.splash_config != null) DynamicSplash.ADAPTER.encodeWithTag(writer, 7,
            value.splash_config)
        if (value.should_force_skip_login != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
            value.should_force_skip_login)
        if (value.playstore_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.playstore_url)
        if (value.max_video_size_to_load != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4,
            value.max_video_size_to_load)
        if (value.show_hard_app_update != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.show_hard_app_update)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 2,
            value.api_common_data)
        if (value.web_config != null) WebConfig.ADAPTER.encodeWithTag(writer, 1, value.web_config)
      }

      // Starts every field at its proto3 default, overwrites it as tags arrive, and keeps
      // unrecognized tags as bytes in unknownFields.
      override fun decode(reader: ProtoReader): AppConfigResponse {
        var web_config: WebConfig? = null
        var api_common_data: ApiCommonData? = null
        var show_hard_app_update: Boolean = false
        var max_video_size_to_load: Int = 0
        var playstore_url: String = ""
        var should_force_skip_login: Boolean = false
        var splash_config: DynamicSplash? = null
        val notification_blocker_config = mutableMapOf<String, NotificationBlockerData>()
        val movies_config = mutableMapOf<String, String>()
        val events_config = mutableMapOf<String, String>()
        var dining_config: DiningConfig? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier WebConfig instead of merging with it; the same
            // holds for tags 2, 7 and 11.
            1 -> web_config = WebConfig.ADAPTER.decode(reader)
            2 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            3 -> show_hard_app_update = ProtoAdapter.BOOL.decode(reader)
            4 -> max_video_size_to_load = ProtoAdapter.INT32.decode(reader)
            5 -> playstore_url = ProtoAdapter.STRING.decode(reader)
            6 -> should_force_skip_login = ProtoAdapter.BOOL.decode(reader)
            7 -> splash_config = DynamicSplash.ADAPTER.decode(reader)
            // Each tag-8, 9 or 10 record holds one entry, and putAll adds it, so a key seen twice
            // keeps its later value.
            8 -> notification_blocker_config.putAll(notification_blocker_configAdapter.decode(reader))
            9 -> movies_config.putAll(movies_configAdapter.decode(reader))
            10 -> events_config.putAll(events_configAdapter.decode(reader))
            11 -> dining_config = DiningConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable maps filled above go to the constructor, which stores read-only copies of
        // them.
        return AppConfigResponse(
          web_config = web_config,
          api_common_data = api_common_data,
          show_hard_app_update = show_hard_app_update,
          max_video_size_to_load = max_video_size_to_load,
          playstore_url = playstore_url,
          should_force_skip_login = should_force_skip_login,
          splash_config = splash_config,
          notification_blocker_config = notification_blocker_config,
          movies_config = movies_config,
          events_config = events_config,
          dining_config = dining_config,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested message through its own adapter, and each value of the notification
      // blocker map through redactElements, then drops unknownFields. The scalar fields and the
      // two string maps pass through unchanged, since no field here is marked redacted.
      override fun redact(value: AppConfigResponse): AppConfigResponse = value.copy(
        web_config = value.web_config?.let(WebConfig.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        splash_config = value.splash_config?.let(DynamicSplash.ADAPTER::redact),
        notification_blocker_config =
            value.notification_blocker_config.redactElements(NotificationBlockerData.ADAPTER),
        dining_config = value.dining_config?.let(DiningConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator for the top-level message; parceling goes through ADAPTER's encode and
     * decode, so nested messages travel in their proto form.
     */
    @JvmField
    val CREATOR = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
